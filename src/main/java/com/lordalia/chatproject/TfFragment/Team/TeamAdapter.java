/*
 * Binds team member rows for a RecyclerView. The team key given to the constructor picks one of
 * two row layouts; when the key is empty, the adapter also fills the four income and count totals
 * shown in that list. Each bind loads the avatar, nickname, ID, registration day and a level
 * badge, then registers a click target on the item box.
 */
package com.lordalia.chatproject.TfFragment.Team;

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

public class TeamAdapter extends BaseRecyclerAdapter<TeamListItemBean.Data> {
    private Context context;
    private String team;
    public TeamAdapter(Context context, String team) {
        // The layout is chosen once for each adapter, so one adapter shows only one kind of row;
        // team must not be null, since equals is called on it here.
        super(team.equals("") ? R.layout.tf_layout_team_main_zhitui : R.layout.tf_layout_team_main_tuandui);
        this.context = context;
        this.team = team;
    }

    @Override
    protected void bindView(BaseByViewHolder<TeamListItemBean.Data> holder, TeamListItemBean.Data model, int position) {
        Glide.with(holder.itemView).load(model.getHeadimg()+"?imageView2/2/w/141/q/50/format/jpg").transform(new CenterCrop(), new RoundedCorners(500)).into((ImageView) holder.itemView.findViewById(R.id.head_img));
        TfNickName nickname = holder.itemView.findViewById(R.id.nickname);
        nickname.setText(model.getNickname());

        TextView userId = holder.itemView.findViewById(R.id.user_id);
        userId.setText("ID:"+model.getUserId());

        long timestam = model.getCreate_time();
            // create_time is in seconds; multiplying by 1000 gives milliseconds, which are
            // formatted as a day in the device's default time zone.
            String createdTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestam*1000));
        TextView createdTimeText = holder.itemView.findViewById(R.id.created_time);
        createdTimeText.setText("注册时间:"+createdTime);

        TextView levelText = holder.itemView.findViewById(R.id.levelText);
        // cjtg == 1 takes precedence over member_type. Other member_type values clear the badge.
        if(model.getCjtg()==1){
            levelText.setText("股东");
            levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_hhr));
            levelText.setTextColor(Color.parseColor("#d82f40"));
        }else{
            if(model.getMember_type()==1){
                levelText.setText("推广员");
                levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_cjhy));
                levelText.setTextColor(Color.parseColor("#30D8B5"));
            }else if(model.getMember_type()==2){
                levelText.setText("推广达人");
                levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_yys));
                levelText.setTextColor(Color.parseColor("#FFC340"));
            }else if(model.getMember_type()==3){
                levelText.setText("推广大使");
                levelText.setBackground(context.getDrawable(R.drawable.tf_team_bg_hhr));
                levelText.setTextColor(Color.parseColor("#d82f40"));
            }else{
                // Rows are recycled, so clearing the text and background keeps an unknown member
                // type from showing the previous row's badge.
                levelText.setText("");
                levelText.setBackground(null);
            }
        }
        // The totals are written only for the empty team key, matching the layout chosen in the
        // constructor.
        if(team.equals("")){
            ((DoubleTextView)holder.itemView.findViewById(R.id.shejiao_jiangli)).setTopText(model.getChat_income_total()+"");
            ((DoubleTextView)holder.itemView.findViewById(R.id.chongzhi_jiangli)).setTopText(model.getTuiguang_income_total()+"");
            ((DoubleTextView)holder.itemView.findViewById(R.id.tuiguang_jiangli)).setTopText(model.getFencheng_income_total()+"");
            ((DoubleTextView)holder.itemView.findViewById(R.id.zhitui_jiangli)).setTopText(model.getSub_user_num()+"");
        }
        // Registers the whole item box as this row's click target with the adapter.
        holder.addOnClickListener(R.id.item_box);
    }
}
