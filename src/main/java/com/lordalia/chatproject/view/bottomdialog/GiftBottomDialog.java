/*
 * Builds a bottom sheet that shows gifts in a four-column grid, lets the user pick one and a
 * count, and hands the chosen gift out through callbacks. Both constructors inflate the layout and
 * wire every handler at once in createDialog, so listeners may be set at any time before the user
 * taps. A tap on a grid item records it in selGifBean and forwards it to onItemClickListener. The
 * send action on numberAdd writes the count onto that bean and forwards it to
 * onSubmitClickListener. setMoney and setHeadImage fill the header, while show and disMiss drive
 * the one BottomSheetDialog.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.ChongZhiActivity;
import com.lordalia.chatproject.adapter.GiftAdapter;
import com.lordalia.chatproject.databinding.DialogBottomGiftBinding;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.util.ImageUtils;

import java.util.List;

public class GiftBottomDialog {
    private Context context;
    private List<GiftBean> giftBeanList;
    private DialogBottomGiftBinding binding;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private GiftAdapter adapter;
    /**
     * Gift last tapped in the grid; while it is still null, the send handler asks the adapter for
     * its own selection instead.
     */
    private GiftBean selGifBean;
    private OnItemClickListener onItemClickListener;
    private OnDelClickListener delClickListener;
    private OnSubmitClickListener onSubmitClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDelClickListener(OnDelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public GiftBottomDialog(Context context, List<GiftBean> list) {
        this.context = context;
        this.giftBeanList = list;
        createDialog(context);
    }


    /**
     * Leaves giftBeanList null, so the adapter is built without a list.
     */
    public GiftBottomDialog(Context context) {
        this.context = context;
        createDialog(context);
    }

    private void createDialog(Context context) {
        binding = DialogBottomGiftBinding.inflate(LayoutInflater.from(context));
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        binding.rvGifContent.setLayoutManager(manager);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are off so that re-binding a changed item redraws it in place instead
        // of cross-fading the old and new views.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.rvGifContent.setItemAnimator(itemAnimator);
        adapter = new GiftAdapter(context, giftBeanList);
        adapter.setOnItemClickListener(gift -> {
            selGifBean = gift;
            if (onItemClickListener != null) {
                onItemClickListener.click(gift);
            }
        });
        binding.rvGifContent.setAdapter(adapter);
        // Once selGifBean has been set, later sends use it directly and no longer consult the
        // adapter's selection.
        binding.numberAdd.setSendGiftListener(giftNum -> {
            if (selGifBean == null) {
                selGifBean = adapter.getSelGiftBean();
            }
            // The count is written onto the selected bean object itself, and that same object is
            // what onSubmitClickListener receives.
            selGifBean.setGiftNum(giftNum);
            if (onSubmitClickListener != null) {
                onSubmitClickListener.click(selGifBean);
            }
        });
        binding.tvChargeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChongZhiActivity.class);
                // Opens ChongZhiActivity from the dialog's context, then closes the sheet so it
                // does not stay open behind the new screen.
                context.startActivity(intent);
                disMiss();
            }
        });
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.getWindow().setDimAmount(0.5f);
        bottomSheetDialog.setContentView(binding.getRoot());
        // Must follow setContentView, because only then does the root have the sheet container as
        // its parent, which BottomSheetBehavior.from needs.
        bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
    }

    public void setMoney(String money) {
        // Null or empty text is ignored, so the amount shown before stays on screen.
        if(!TextUtils.isEmpty(money)){
            binding.tvMoney.setText(money);
        }
    }

    public void setHeadImage(String url){
        ImageUtils.getInstance().loadCircleImage(context,url,binding.imgHead);
    }

    public void show() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    public void disMiss() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    //条目点击事件
    public interface OnItemClickListener {
        void click(GiftBean gift);
    }

    //删除点击事件
    public interface OnDelClickListener {
        void click(GiftBean gift);
    }

    public interface OnSubmitClickListener {
        void click(GiftBean gift);
    }
}
