/*
 * RecyclerView adapter that binds team member rows, choosing one of two row layouts from the team
 * string passed in. Each bind loads the rounded avatar, nickname, ID, registration date and level
 * badge. For the direct-referral layout it also fills four earnings and count fields, and item_box
 * is registered for click reporting.
 */
package com.lordalia.chatproject.test.team;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.TeamListItemBean;
import com.lordalia.chatproject.view.DoubleTextView;
import com.lordalia.chatproject.view.TfNickName;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 * 团队成员列表Adapter
 */
public class TeamTestAdapter extends BaseRecyclerAdapter<TeamListItemBean.Data> {

    private Context context;
    /**
     * An empty string marks the direct-referral list and any other value the team list; it must
     * not be null, since equals is called on it.
     */
    private String team;

    public TeamTestAdapter(Context context, String team) {
        // The layout is fixed at construction: "" picks the direct layout, while a value such as
        // "1" picks the team layout.
        super(team.equals("") ? R.layout.tf_layout_team_main_zhitui : R.layout.tf_layout_team_main_tuandui);
        this.context = context;
        this.team = team;
    }

    @Override
    protected void bindView(BaseByViewHolder<TeamListItemBean.Data> holder, TeamListItemBean.Data item, int position) {
        Glide.with(holder.itemView).load(item.getHeadimg()).transform(new CenterCrop(), new RoundedCorners(500)).into((ImageView) holder.itemView.findViewById(R.id.head_img));
        ((TfNickName) holder.itemView.findViewById(R.id.nickname)).setText(item.getNickname());
        ((TextView) holder.itemView.findViewById(R.id.user_id)).setText("ID:" + item.getUserId());
        // 将秒级时间戳转换为指定格式的日期字符串
        long timestamp = item.getCreate_time();
        // create_time is in seconds, so it is multiplied by 1000 for Date; the day is formatted in
        // the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(timestamp * 1000));
        ((TextView) holder.itemView.findViewById(R.id.created_time)).setText("注册时间:" + date);
        TextView levelText = ((TextView) holder.itemView.findViewById(R.id.levelText));
        // cjtg == 1 takes precedence over member_type, which matches how TeamTest derives the
        // user's own shareholder level.
        if (item.getCjtg() == 1) {
            levelText.setText("股东");
            levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_hhr));
            levelText.setTextColor(Color.parseColor("#d82f40"));
        }else {
            // Any other member type clears the badge text and background.
            if (item.getMember_type() == 1) {
                levelText.setText("推广员");
                levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_cjhy));
                levelText.setTextColor(Color.parseColor("#30D8B5"));
            } else if (item.getMember_type() == 2) {
                levelText.setText("推广达人");
                levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_yys));
                levelText.setTextColor(Color.parseColor("#FFC340"));
            } else if (item.getMember_type() == 3) {
                levelText.setText("推广大使");
                levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_hhr));
                levelText.setTextColor(Color.parseColor("#d82f40"));
            } else {
                levelText.setText("");
                levelText.setBackground(null);
            }
        }
        //直推页面
        if (team.equals("")) {
            ((DoubleTextView) holder.itemView.findViewById(R.id.shejiao_jiangli)).setTopText(item.getChat_income_total()+"");
            ((DoubleTextView) holder.itemView.findViewById(R.id.chongzhi_jiangli)).setTopText(item.getTuiguang_income_total()+"");
            ((DoubleTextView) holder.itemView.findViewById(R.id.tuiguang_jiangli)).setTopText(item.getFencheng_income_total()+"");
            ((DoubleTextView) holder.itemView.findViewById(R.id.zhitui_jiangli)).setTopText(item.getSub_user_num()+"");
        }
        // Registers item_box for the adapter's child-click handling on every bind.
        holder.addOnClickListener(R.id.item_box);
    }
}
