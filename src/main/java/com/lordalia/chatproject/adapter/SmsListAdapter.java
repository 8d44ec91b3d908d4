/*
 * Shows each SmsBean as a left-side chat row. onCreateViewHolder inflates a fresh
 * FragChatListItemLeftBinding for each holder, and bindView writes the message content and
 * installs a long-press handler. The handler passes the row view, its SmsBean and the bound
 * position to the listener from setListener, which must be set before any row is long-pressed.
 */
package com.lordalia.chatproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.adapter.base.BaseVBindingAdapter;
import com.lordalia.chatproject.adapter.base.BaseVBindingHolder;
import com.lordalia.chatproject.databinding.FragChatListItemLeftBinding;
import com.lordalia.chatproject.entity.SmsBean;

public class SmsListAdapter extends BaseVBindingAdapter<SmsBean, FragChatListItemLeftBinding> {

    private OnLongClickListener listener;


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


    @Override
    public BaseVBindingAdapter<SmsBean, FragChatListItemLeftBinding>.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent with attachToRoot false. This resolves the
        // root's layout params against the RecyclerView while leaving it to add the view itself.
        return new BaseVBindingAdapter.BaseViewHolder(FragChatListItemLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindView(BaseVBindingHolder holder, SmsBean data, FragChatListItemLeftBinding binding, int position) {
        binding.tvContentText.setText(data.getContent());
        // The handler keeps the position from this bind call. Returning false leaves the long
        // press unconsumed, so other long-click handling on the view can still run.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(v, data, position);
                return false;
            }
        });
    }

    public interface OnLongClickListener {
        void onLongClick(View view, SmsBean data, int position);
    }

}
