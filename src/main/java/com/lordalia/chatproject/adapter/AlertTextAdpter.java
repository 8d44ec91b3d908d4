/*
 * Lists strings as rich-text rows, rendering each item's markup into the row's text view. An
 * alignment string is given once at construction; when it equals "left", every row is
 * left-aligned.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class AlertTextAdpter extends CommonRecycleAdapter<String> {
    private OnItemClickListener onItemClickListener;
    private final String align;

    public AlertTextAdpter(Context context, List<String> data, String align) {
        super(context, data, R.layout.item_alert_text);
        this.align = align;
    }

    @Override
    public void bindData(ViewHolder holder, String item) {

        TextView msg = holder.itemView.findViewById(R.id.alert_msg);
        // Only "left" changes the gravity; any other value keeps the layout's own gravity. Because
        // align is fixed for the adapter's lifetime, a recycled row never needs its gravity reset.
        if (align.equals("left")) {
            msg.setGravity(Gravity.LEFT);
        }
        RichText.from(item).bind(holder.itemView).into(msg);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    public interface OnItemClickListener {
        void onClick(String data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
