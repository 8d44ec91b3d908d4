/*
 * Binds each row of a member list to the item_tf_hei_ming_dan layout, showing the member's avatar
 * and nickname and passing taps on the row's delete button on to the list.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.HeiMingDanListBean;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class HeiMingDanAdapter extends BaseRecyclerAdapter<HeiMingDanListBean> {


    private  Context context;
    private String team ;

    public HeiMingDanAdapter(Context context) {
        super(R.layout.item_tf_hei_ming_dan);
        this.context = context;
    }

    /**
     * The avatar URL gets a fixed image-processing query appended, and the image is then cropped
     * to the view and given a 500 px corner radius, which turns a square crop up to 1000 px wide
     * into a circle.
     */
    @Override
    protected void bindView(BaseByViewHolder<HeiMingDanListBean> holder, HeiMingDanListBean model, int position) {
        //头像
        Glide.with(holder.itemView)
                .load(model.getMember().getHeadimg()+"?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500))
                .into((ImageView) holder.itemView.findViewById(R.id.head_img));
        ((TextView)holder.itemView.findViewById(R.id.nickname)).setText(model.getMember().getNickname());
        // Registers del_btn so its taps reach the list's item-child click listener with this row's
        // position, which HeiMingDanListFragment uses to remove the member.
        holder.addOnClickListener(R.id.del_btn);
    }

}
