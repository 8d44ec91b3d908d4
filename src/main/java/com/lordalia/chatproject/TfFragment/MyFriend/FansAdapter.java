/*
 * Binds each fan record to a row with an avatar, the remark or nickname, a sex icon, and one of
 * two follow buttons chosen by is_guanzhu. Tapping the follow button sends SetFollow for that
 * member while a progress dialog is shown. On success the adapter passes the item's current
 * position to ChangeListener, and the owning list flips the flag and redraws. Tapping the avatar
 * opens that member's details. The context is cast to BaseActivity and to AwesomeActivity, so it
 * must be both.
 */
package com.lordalia.chatproject.TfFragment.MyFriend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.GetFansBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.view.TfNickName;
import com.navigation.androidx.AwesomeActivity;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class FansAdapter extends BaseRecyclerAdapter<GetFansBean> {

    /**
     * Called back to the owning list after a follow toggle succeeds, with the adapter position of
     * the changed item.
     */
    interface ChangeListener {
        void change(int position);
    }

    private Context context;
    private String team;

    /**
     * Must be set before any follow request succeeds, because onSucceed calls it without a null
     * check.
     */
    private ChangeListener changeListener;

    /**
     * The context is later cast to BaseActivity for the dialog and to AwesomeActivity for
     * navigation.
     */
    public FansAdapter(Context context) {
        super(R.layout.tf_layout_my_fans_item);

        this.context = context;
        this.team = team;
    }

    public void setChangeItemListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    protected void bindView(BaseByViewHolder<GetFansBean> holder, GetFansBean item, int position) {
        //头像
        Glide.with(holder.itemView)
                .load(item.getMember().getHeadimg()+"?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500))
                .into((ImageView) holder.itemView.findViewById(R.id.head_img));

        TfNickName tfNickName = holder.itemView.findViewById(R.id.nickname);
        //设置昵称或者备注
        tfNickName.setText(!TextUtils.isEmpty(item.getRemark())?item.getRemark():item.getMember().getNickname());
        // Sex 1 gets the first icon, and every other value gets the second.
        Glide.with(holder.itemView).load(item.getMember().getSex() == 1 ? R.drawable.icon_man1 : R.drawable.icon_woman1).into((ImageView) holder.itemView.findViewById(R.id.sex));

        // Both branches set both buttons, because recycled rows would otherwise keep the
        // visibility from a previous item.
        if(item.getIs_guanzhu() == 1){
            holder.itemView.findViewById(R.id.item_btn1).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.item_btn2).setVisibility(View.GONE);
        }else{
            holder.itemView.findViewById(R.id.item_btn1).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.item_btn2).setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so it always captures the item currently shown
        // in this row.
        holder.itemView.findViewById(R.id.item_btn).setOnClickListener(view -> {
            JSONObject obj = new JSONObject();
            try {
                // The request carries the member's id taken from the nested member object.
                obj.put("id",item.getMember().getId());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            LogUtil.d("tfgg",Constants.UID);
            LogUtil.d("tfgg",obj.toString());
            ((BaseActivity)context).showDialog();
            ServerApi.getInstance(context).SetFollow(obj,  new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> response, String message) {
                    ((BaseActivity)context).hiddenDialog();
                    LogUtil.d("tfgg",response.toString());
                    // The position is looked up from the item when the response arrives, so it
                    // still points at this fan even if the holder was recycled or the list shifted.
                    int itemPosition = getData().indexOf(item);
                    if (itemPosition >= 0) {
                        changeListener.change(itemPosition);
                    }
                }

                @Override
                public void onFail(String error) {
                    // On failure a modal shows the server's error with an empty confirm action;
                    // the item is left unchanged, so its buttons keep the old state.
                    TfUtils.showModal(context,"提示",error,"确定",()->{

                    });
                    ((BaseActivity)context).hiddenDialog();

                }
            });
        });
        holder.itemView.findViewById(R.id.item_box).setOnClickListener(view -> {

        });
        // The member id is turned into a string before it is passed to
        // PersonDetailsFragment.newInstance.
        holder.itemView.findViewById(R.id.head_img).setOnClickListener(view -> {
            ((AwesomeActivity)context).presentFragment(PersonDetailsFragment.newInstance("" + item.getMember().getId()));
        });
    }
}
