/*
 * Lists plain strings in item_bottom_dialog rows. bindData writes each string into tv_item and
 * makes the whole row report that string to the listener set through setOnItemClickListener.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;

import java.util.List;

public class StringAdapter extends CommonRecycleAdapter<String> {
    private OnItemClickListener onItemClickListener;

    public StringAdapter(Context context, List<String> mData) {
        super(context, mData, R.layout.item_bottom_dialog);

    }

    @Override
    public void bindData(ViewHolder holder, String data) {
        TextView tv = holder.itemView.findViewById(R.id.tv_item);
        tv.setText(data);
        // The listener field is read at tap time, so one set after binding still gets clicks. Taps
        // before any listener is set do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(data);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onClick(String data);
    }
}
