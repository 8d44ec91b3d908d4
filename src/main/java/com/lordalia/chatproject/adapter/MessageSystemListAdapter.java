/*
 * Shows system messages in layout_system_message_item rows through view binding. getBinding wraps
 * each inflated item view, and convert fills that binding with the message content and a short
 * time string built from the bean's create_time.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.View;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonBRVAdapter;
import com.lordalia.chatproject.databinding.LayoutSystemMessageItemBinding;
import com.lordalia.chatproject.entity.ChatBean;
import com.lordalia.chatproject.entity.MessageSystemItemBean;
import com.lordalia.chatproject.util.Utils;

public class MessageSystemListAdapter extends CommonBRVAdapter<MessageSystemItemBean, LayoutSystemMessageItemBinding> {
    private Context context;

    public MessageSystemListAdapter(Context context) {
        super(R.layout.layout_system_message_item);
        this.context = context;

    }

    @Override
    protected LayoutSystemMessageItemBinding getBinding(View item) {
        return LayoutSystemMessageItemBinding.bind(item);
    }

    @Override
    protected void convert(LayoutSystemMessageItemBinding binding, MessageSystemItemBean data) {
        binding.systemMessageTvContent.setText(data.getContent());
        // create_time arrives as a string and is parsed to a long here, so a null or non-numeric
        // value throws NumberFormatException when the row binds. The true flag is handed to
        // Utils.getTimeStringAutoShort unchanged.
        binding.systemMessageTvTime.setText(Utils.getTimeStringAutoShort(
                Long.parseLong(data.getCreate_time()), true));
    }


    public interface OnLongClickListener {
        void onLongClick(View view, ChatBean.DataDTO data, int position);
    }
}
