/*
 * Binds common-phrase entries into single-line rows that each carry a delete icon. A tap on the
 * row goes to the item-click listener and a tap on the icon goes to the delete listener. Entries
 * of type 1 show no delete icon. Both listeners are optional and are read at tap time, so setting
 * them after binding still works.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;
import com.lordalia.chatproject.entity.CommonWordBean;

import java.util.List;

public class CommonWordAdapter extends CommonRecycleAdapter<CommonWordBean> {
    private OnItemClickListener onItemClickListener;
    private OnDelListener delListener;

    public void setDelListener(OnDelListener delListener) {
        this.delListener = delListener;
    }

    public CommonWordAdapter(Context context, List<CommonWordBean> data) {
        super(context, data, R.layout.item_bottom_dialog);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public void bindData(ViewHolder holder, CommonWordBean item) {
        TextView tvItem = holder.itemView.findViewById(R.id.tv_item);
        // One line with a trailing ellipsis, so long phrases never wrap onto a second line.
        tvItem.setMaxLines(1);
        tvItem.setEllipsize(TextUtils.TruncateAt.END);
        tvItem.setText(item.getName());
        ImageView imgDel = holder.itemView.findViewById(R.id.img_del);
        imgDel.setOnClickListener(v -> {
            if (delListener != null) {
                delListener.onClick(item);
            }
        });
        // Visibility is set in both branches because rows are recycled; setting it only for type 1
        // would leave the icon hidden on a later row of another type.
        if (item.getType() == 1) {
            imgDel.setVisibility(View.GONE);
        } else {
            imgDel.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(item);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(CommonWordBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnDelListener {
        void onClick(CommonWordBean data);
    }
}
