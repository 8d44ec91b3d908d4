/*
 * Feeds a RecyclerView from a list of SmsBean, with an optional header view pinned at position 0.
 * When a header is set, every message position is shifted by one, both in getItemViewType and in
 * getRealPosition. The view type comes from each message's getType value. onCreateViewHolder then
 * builds either a message holder from the inflated item binding or a plain holder around the
 * header view. The list is held by reference, so a caller that changes it must notify the adapter
 * itself.
 */
package com.lordalia.chatproject.entity.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.adapter.base.BaseViewBindingViewHolder;
import com.lordalia.chatproject.adapter.base.ViewHolder;
import com.lordalia.chatproject.databinding.FragChatListItemLeftBinding;
import com.lordalia.chatproject.entity.SmsBean;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Supplied by the constructor and shared with the caller; the adapter does not copy it.
     */
    private ArrayList<SmsBean> chatArrayList;

    /**
     * Null means there is no header; this field alone decides the one-row offset used throughout.
     */
    private View mHeaderView;

    public  final static int TYPE_SEND = 0;
    public  final static int TYPE_RECEIVE = 1;
    public  final static int TYPE_HEADER = 2;


    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Tells the RecyclerView that a row appeared at the top, so existing rows move down by
        // one.
        notifyItemInserted(0);
    }

    public ChatAdapter(Context mContext, ArrayList<SmsBean> chatArrayList) {
        this.context = mContext;
        this.chatArrayList = chatArrayList;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        // The header holds adapter position 0, so with a header, position 3 reads message index 2;
        // without one, position 3 reads index 3.
        int index = mHeaderView == null ? position : position - 1;
        if (chatArrayList.get(index).getType() == 0) {
            return TYPE_SEND;
        } else if (chatArrayList.get(index).getType() == 1) {
            return TYPE_RECEIVE;
        }
        // Any other getType value falls back to the base adapter's default of 0, the same value as
        // TYPE_SEND.
        return super.getItemViewType(position);
    }

    /**
     * Turns a holder's layout position into a list index by undoing the header offset, for example
     * layout position 1 with a header gives index 0.
     */
    public int getRealPosition(ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }


    /**
     * The send and receive branches inflate the same left-side layout and return SendViewHolder;
     * the header branch wraps the stored header view. As a result, onBindViewHolder only ever
     * receives SendViewHolder instances for messages.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEND) {
            FragChatListItemLeftBinding  view = FragChatListItemLeftBinding.inflate(LayoutInflater.from(context), parent,false);
            return new  SendViewHolder(view);
        } else if (viewType == TYPE_RECEIVE) {
            FragChatListItemLeftBinding  view = FragChatListItemLeftBinding.inflate(LayoutInflater.from(context), parent,false);
            return new  SendViewHolder(view);
        } else {
            // Reached only for TYPE_HEADER, which getItemViewType returns only while mHeaderView
            // is non-null; the anonymous subclass is needed because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(mHeaderView) {};
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses the binding path by the holder's class, since onCreateViewHolder decides the
        // class from the view type.
        if (holder instanceof SendViewHolder) {
            SendViewHolder bindHolder = (SendViewHolder) holder;


        } else if (holder instanceof ReceiveViewHolder) {
            ReceiveViewHolder bindHolder = (ReceiveViewHolder) holder;

        }
    }


    @Override
    public int getItemCount() {
        // Counts list entries plus one for the header when it is set.
        return mHeaderView == null ? chatArrayList.size() : chatArrayList.size() + 1;
    }

    /**
     * Wraps the generated item binding through BaseViewBindingViewHolder; onCreateViewHolder
     * returns this class for both message types.
     */
    private class SendViewHolder extends BaseViewBindingViewHolder<FragChatListItemLeftBinding> {


        public SendViewHolder(FragChatListItemLeftBinding binding) {
            super(binding);
        }
    }

    /**
     * Uses the same binding type as SendViewHolder.
     */
    private class ReceiveViewHolder extends BaseViewBindingViewHolder<FragChatListItemLeftBinding> {

        public ReceiveViewHolder(FragChatListItemLeftBinding binding) {
            super(binding);
        }
    }


    /**
     * Takes an item binding like the message holders; the header row itself is built from
     * mHeaderView in onCreateViewHolder.
     */
    private class HeadViewHolder extends BaseViewBindingViewHolder<FragChatListItemLeftBinding> {

        public HeadViewHolder(FragChatListItemLeftBinding binding) {
            super(binding);
        }
    }

}
