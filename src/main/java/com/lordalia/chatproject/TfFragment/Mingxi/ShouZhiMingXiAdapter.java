/*
 * Binds each wallet record to a four-text row: the content text, a signed amount with a unit
 * label, the creation time, and the balance with the same unit label.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.content.Context;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.GetWalletSendBean;
import com.lordalia.chatproject.util.Utils;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class ShouZhiMingXiAdapter extends BaseRecyclerAdapter<GetWalletSendBean> {

    private Context context;
    private String team;

    public ShouZhiMingXiAdapter(Context context) {
        super(R.layout.tf_layout_item_mingxi);

        this.context = context;
        this.team = team;
    }

    @Override
    protected void bindView(BaseByViewHolder<GetWalletSendBean> holder, GetWalletSendBean item, int position) {
        TextView left_top = holder.itemView.findViewById(R.id.left_top);

        left_top.setText(item.getContent());
        // Status 2 gives a "-" prefix, and every other status value, including unknown ones, gives
        // "+".
        String flag = item.getStatus() == 2 ? "-" : "+";

        String price = item.getPrice();
        // Send types 2 and 1 pick their own labels, and any other value falls through to the third
        // label; the chosen label is reused on the balance line below.
        String v=item.getSend_type() == 2 ?"积分" : (item.getSend_type()==1?"金币":"赠送金币");
        TextView right_top = holder.itemView.findViewById(R.id.right_top);
        right_top.setText(flag+price+v);

        TextView left_bottom = holder.itemView.findViewById(R.id.left_bottom);

        // create_time arrives as a string, and Long.parseLong throws NumberFormatException if it
        // is null or not a plain whole number, which would fail the bind.
        left_bottom.setText(Utils.longToDate(Long.parseLong(item.getCreate_time()),"yyyy-MM-dd HH:mm:ss"));
        TextView right_bottom = holder.itemView.findViewById(R.id.right_bottom);

        right_bottom.setText("余额:"+item.getBalance()+v);

    }
}
