/*
 * Binds animated emoji entries, each with a name and an image source, into view-binding cells and
 * passes the tapped entry to an optional listener. getBinding inflates one cell from
 * EmojiItemBinding, and bindData shows both the name label and the image. It loads the image
 * through the shared ImageUtils helper with the constructor's context. The click lambda reads the
 * listener field at tap time, so setOnItemClickListener can be called before or after the rows are
 * bound.
 */
package com.lordalia.chatproject.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.adapter.base.CommonViewBindingAdapter;
import com.lordalia.chatproject.databinding.EmojiItemBinding;
import com.lordalia.chatproject.entity.AnimEmojiBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.view.OnItemClickListener;

import java.util.List;

@SuppressLint("CheckResult")
public class EmojiAnimAdapter extends CommonViewBindingAdapter<AnimEmojiBean, EmojiItemBinding> {
    /**
     * Kept so bindData can pass it to ImageUtils when loading each image.
     */
    private Context context;

    public EmojiAnimAdapter(Context context, List<AnimEmojiBean> mData) {
        super(context, mData);
        this.context = context;
    }

    @Override
    protected EmojiItemBinding getBinding(LayoutInflater from, ViewGroup viewGroup) {
        // Passing false leaves the row unattached so RecyclerView can add it itself, while the
        // parent still supplies layout params.
        return EmojiItemBinding.inflate(from, viewGroup, false);
    }


    @Override
    protected void bindData(EmojiItemBinding binding, final AnimEmojiBean bean) {
        binding.imgEmoji.setVisibility(View.VISIBLE);
        binding.tvEmoji.setVisibility(View.VISIBLE);
        // setTextSize(float) takes scaled pixels, so this is 14 sp and follows the user's
        // font-size setting.
        binding.tvEmoji.setTextSize(14);
        binding.tvEmoji.setText(bean.getName());
        ImageUtils.getInstance().loadGifToPic(context, bean.getImg(), binding.imgEmoji);
        binding.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Passes the whole bean, so the listener gets the image source as well as the
                // name.
                onItemClickListener.onClick(bean);
            }
        });
    }


    // 3. 外部使用时需要传入点击事件
    private OnItemClickListener<AnimEmojiBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<AnimEmojiBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
