/*
 * Shows a list of emoji strings as text-only cells and passes the tapped emoji to an optional
 * listener. The emoji_item layout also contains an image view, which this adapter hides on every
 * bind so only the text shows. The click lambda reads the listener field when the tap happens, not
 * when the row is bound, so a listener set after the list is displayed still applies to rows
 * already on screen.
 */
package com.lordalia.chatproject.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;

import java.util.List;

public class EmojiAdapter extends CommonRecycleAdapter<String> {

    public EmojiAdapter(Context context, List<String> mData) {
        super(context, mData, R.layout.emoji_item);
    }


    @Override
    public void bindData(ViewHolder viewHolder, String item) {
        TextView tv_emoji = viewHolder.itemView.findViewById(R.id.tv_emoji);
        ImageView img_emoji = viewHolder.itemView.findViewById(R.id.img_emoji);
        // Both visibilities are set on every bind, so a row shows text only whatever the layout's
        // defaults are.
        img_emoji.setVisibility(View.GONE);
        tv_emoji.setVisibility(View.VISIBLE);
        tv_emoji.setText(item);
        viewHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(item);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(viewHolder, position);
    }


    // 2. 定义一个点击接口
    public interface OnItemClickListener {
        /**
         * Receives the emoji exactly as it is stored in the data list, with no conversion.
         */
        void onClick(String emoji);
    }

    // 3. 外部使用时需要传入点击事件
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
