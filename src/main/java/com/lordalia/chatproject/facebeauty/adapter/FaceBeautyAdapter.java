/*
 * Lists face beauty options as icon-and-label rows with one selection driven by taps. The
 * superclass inflates beauty_item rows and calls bindData, which draws each bean from its selected
 * flag. A tap runs setSelected, which rewrites every bean's flag, rebinds all rows and then
 * reports the bean to the listener.
 */
package com.lordalia.chatproject.facebeauty.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;

import java.util.List;

public class FaceBeautyAdapter extends CommonRecycleAdapter<FaceBeautyBean> {

    private List<FaceBeautyBean> datas;
    private FaceBeautyAdapter.OnItemClickListener onItemClickListener;
    private FaceBeautyBean selectedBean;

    /**
     * Kept so that setSelected updates the same beans the rows are bound from.
     */
    public FaceBeautyAdapter(Context context, List<FaceBeautyBean> datas) {
        super(context, datas, R.layout.beauty_item);
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void bindData(ViewHolder holder, FaceBeautyBean rec) {
        TextView tv_emoji = holder.itemView.findViewById(R.id.tv_emoji);
        tv_emoji.setTextSize(14);
        tv_emoji.setVisibility(View.VISIBLE);
        ImageView img_emoji = holder.itemView.findViewById(R.id.img_emoji);
        img_emoji.setImageResource(rec.getOpenRes());
        tv_emoji.setText(rec.getDesRes());
        // Selected rows show the open image on the highlight background, and other rows show the
        // close image on a transparent one.
        if (rec.selected) {
            img_emoji.setImageResource(rec.getOpenRes());
            img_emoji.setBackgroundResource(R.drawable.gift_bg_sel);
        } else {
            img_emoji.setImageResource(rec.getCloseRes());
            img_emoji.setBackgroundResource(R.color.transparent);
        }
        // Taps do nothing until setOnItemClickListener has registered a listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                setSelected(rec);
            }
        });
    }

    public void setOnItemClickListener(FaceBeautyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(FaceBeautyBean bean);
    }

    private void setSelected(FaceBeautyBean bean) {
        int pos = datas.indexOf(bean);
        selectedBean = bean;
        for (FaceBeautyBean b : datas) {
            // Matching is by key, so every bean that shares the tapped key is marked and the rest
            // are cleared. Rebinding the whole range then removes the old highlight.
            b.selected = bean.getKey().equals(b.getKey());
        }
        notifyItemRangeChanged(0, datas.size());
        if (onItemClickListener != null) {
            onItemClickListener.onClick(bean);
        }
    }

    /**
     * Null until the first tap.
     */
    public FaceBeautyBean getSelectedBean() {
        return selectedBean;
    }
}
