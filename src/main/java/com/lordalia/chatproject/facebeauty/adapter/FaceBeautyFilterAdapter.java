/*
 * Lists face filter options as image-and-label rows with one selection driven by taps. The
 * superclass inflates beauty_item rows and calls bindData, which draws each bean from its selected
 * flag. A tap runs setSelected, which rewrites every bean's flag, rebinds all rows and then
 * reports the bean to the listener.
 */
package com.lordalia.chatproject.facebeauty.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;

import java.util.List;

public class FaceBeautyFilterAdapter extends CommonRecycleAdapter<FaceBeautyFilterBean> {

    private List<FaceBeautyFilterBean> datas;
    private FaceBeautyFilterAdapter.OnItemClickListener onItemClickListener;
    private FaceBeautyFilterBean selectedBean;

    /**
     * Kept so that setSelected updates the same beans the rows are bound from.
     */
    public FaceBeautyFilterAdapter(Context context, List<FaceBeautyFilterBean> datas) {
        super(context, datas, R.layout.beauty_item);
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void bindData(ViewHolder holder, FaceBeautyFilterBean rec) {
        TextView tv_emoji = holder.itemView.findViewById(R.id.tv_emoji);
        tv_emoji.setTextSize(14);
        tv_emoji.setVisibility(View.VISIBLE);
        ImageView img_emoji = holder.itemView.findViewById(R.id.img_emoji);
        img_emoji.setImageResource(rec.getImageRes());
        tv_emoji.setText(rec.getDesRes());
        // The image stays the same whatever the state, so only the highlight background marks the
        // selected row.
        if (rec.selected) {
            img_emoji.setBackgroundResource(R.drawable.gift_bg_sel);
        } else {
            img_emoji.setBackgroundResource(R.color.transparent);
        }
        // Taps do nothing until setOnItemClickListener has registered a listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                setSelected(rec);
            }
        });
    }

    public void setOnItemClickListener(FaceBeautyFilterAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(FaceBeautyFilterBean bean);
    }

    private void setSelected(FaceBeautyFilterBean bean) {
        int pos = datas.indexOf(bean);
        selectedBean = bean;
        for (FaceBeautyFilterBean b : datas) {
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
    public FaceBeautyFilterBean getSelectedBean() {
        return selectedBean;
    }
}
