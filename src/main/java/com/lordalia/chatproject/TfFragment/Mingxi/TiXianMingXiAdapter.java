/*
 * Binds each withdrawal record to the shared row layout: a fixed title, the amount with a currency
 * sign, the creation time, and a status label whose text colour follows the status code.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.GetWithdrawalBean;
import com.lordalia.chatproject.util.Utils;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class TiXianMingXiAdapter extends BaseRecyclerAdapter<GetWithdrawalBean> {

    private Context context;
    private String team;

    public TiXianMingXiAdapter(Context context) {
        super(R.layout.tf_layout_item_mingxi);

        this.context = context;
        this.team = team;
    }

    @Override
    protected void bindView(BaseByViewHolder<GetWithdrawalBean> holder, GetWithdrawalBean item, int position) {
        TextView left_top = holder.itemView.findViewById(R.id.left_top);

        left_top.setText("提现");
        TextView right_bottom = holder.itemView.findViewById(R.id.right_bottom);

        // Statuses 1, 2 and 3 each set a label and a colour; any other value shows an empty label
        // and sets no colour.
        String status="";
        if(item.getStatus()==1){
            right_bottom.setTextColor(Color.parseColor("#ffa500"));
            status="审核中";
        }
        if(item.getStatus()==2){
            right_bottom.setTextColor(Color.parseColor("#008000"));
            status="提现成功";

        }
        if(item.getStatus()==3){
            right_bottom.setTextColor(Color.parseColor("#ff0000"));
            status="提现拒绝";

        }
        TextView right_top = holder.itemView.findViewById(R.id.right_top);
        right_top.setText("¥"+item.getPrice());

        TextView left_bottom = holder.itemView.findViewById(R.id.left_bottom);

        // Here create_time is passed straight through as a number, so no string parsing happens
        // before formatting.
        left_bottom.setText(Utils.longToDate(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));


        right_bottom.setText(status);

    }
}
