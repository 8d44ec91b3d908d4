/*
 * Binds each ChatBean.DataDTO conversation to a frag_message_list_item row, showing the member's
 * avatar, nickname, the last message text and a date built from create_time. Long presses on a row
 * go to the listener set through setListener, along with that row's data and position. setListener
 * must be called before any row is long-pressed, because the press handler calls the listener
 * directly.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.ChatBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.Utils;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class MessageListAdapterOld extends BaseRecyclerAdapter<ChatBean.DataDTO> {

    private OnLongClickListener listener;

    public MessageListAdapterOld(Context context) {
        super(R.layout.frag_message_list_item);

    }

    @Override
    protected void bindView(BaseByViewHolder<ChatBean.DataDTO> holder, ChatBean.DataDTO data, int position) {

        ImageView head = holder.itemView.findViewById(R.id.img_head);
        TextView name = holder.itemView.findViewById(R.id.tv_name);
        TextView tvTag = holder.itemView.findViewById(R.id.tv_tag_real);
        TextView date = holder.itemView.findViewById(R.id.tv_date);
        TextView content = holder.itemView.findViewById(R.id.tv_content);
        ImageUtils.getInstance().loadRoundImage(head.getContext(), data.getMemberData().getHeadimg(), head, true);
        name.setText(data.getMemberData().getNickname());
        content.setText(data.getLastMsg().getContent());
        // Utils.longToDate receives the int value of create_time. Prefixing an empty string turns
        // whatever it returns into text for setText.
        date.setText("" + Utils.longToDate(data.getCreate_time().intValue()));
        // The handler captures the position passed to this bind call. Returning false leaves the
        // long press unconsumed, so the view's own long-click handling can still run afterwards.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onLongClick(v, data, position);
            return false;
        });

    }


    private void setView(TextView tv, String str) {
        if (str.length() < 2) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(str);
        }
    }

    public void setListener(OnLongClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the pressed row view, the item bound to it, and the position captured when the row
     * was bound.
     */
    public interface OnLongClickListener {
        void onLongClick(View view, ChatBean.DataDTO data, int position);
    }
}
