/*
 * Lists system messages as single text rows, reusing a gift-item row layout and showing each
 * bean's content in its tv_item view. bindData only sets the text and an empty click listener. The
 * base class's onBindViewHolder is called without changes.
 */
package com.lordalia.chatproject.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;
import com.lordalia.chatproject.entity.ImSystemMessageBean;

import java.util.List;

public class IMSystemAdapter extends CommonRecycleAdapter<ImSystemMessageBean> {

    public IMSystemAdapter(Context context, List<ImSystemMessageBean> mData) {
        super(context, mData, R.layout.layout_gift_item_tonghua);

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void bindData(ViewHolder viewHolder, final ImSystemMessageBean item) {
        TextView contentTv = viewHolder.itemView.findViewById(R.id.tv_item);
        // TextView shows an empty line for null content, so a bean without content still yields a
        // blank row.
        contentTv.setText(item.getContent());
        // The empty listener makes the row clickable, so it takes the tap, but nothing else
        // happens.
        viewHolder.itemView.setOnClickListener(view -> {
        });
    }


}
