/*
 * Binds each MemberFengListBean to one tf_layout_fengjin_item row: a formatted time, the user id,
 * the reason text and a fixed ban-status label. The reason falls back to a fixed default when
 * empty, and any exception raised while binding is caught and logged, so a bad row keeps whatever
 * views were already filled instead of crashing the list.
 */
package com.lordalia.chatproject.TfFragment.FengList;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.MemberFengListBean;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.Utils;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class FengJinAdapter extends BaseRecyclerAdapter<MemberFengListBean> {

    private Context context;

    public FengJinAdapter(Context context) {
        super(R.layout.tf_layout_fengjin_item);
        this.context = context;

    }

    @Override
    protected void bindView(final BaseByViewHolder<MemberFengListBean> holder, final MemberFengListBean officialNews, final int position) {
        try {

            // getFTime is a numeric string passed to Utils.longToDate, so a non-numeric value
            // throws NumberFormatException and a null one throws NullPointerException; both land
            // in the catch below.
            if(!officialNews.getFTime().equals("")){
                ((TextView)holder.itemView.findViewById(R.id.fj_time)).setText(Utils.longToDate(Long.parseLong(officialNews.getFTime()), "MM-dd HH:mm"));

            }else {
                ((TextView)holder.itemView.findViewById(R.id.fj_time)).setText("");
            }
            ((TextView)holder.itemView.findViewById(R.id.fj_user_id)).setText(officialNews.getUser_id()+"");
            ((TextView)holder.itemView.findViewById(R.id.fj_content)).setText(TextUtils.isEmpty(officialNews.getFContent())?"严重违规":officialNews.getFContent());
            ((TextView)holder.itemView.findViewById(R.id.fj_status)).setText("永久封禁");

        } catch (Exception e) {
            LogUtil.d("fengjin",e.toString());

        }
    }
}
