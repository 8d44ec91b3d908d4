/*
 * Binds each followed member to a row the same way as the friend list and adds an unfollow button.
 * After a confirmation modal, the button sends SetFollow with the member's id. On success the
 * row's current position is looked up and handed to the RemoveListener; on failure the server's
 * message is shown in a modal. One loadding flag, shared by every row, makes button taps do
 * nothing while a request is outstanding.
 */
package com.lordalia.chatproject.TfFragment.MyFriend;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.GetGuanzhuBean;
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

public class GuanzhuAdapter extends BaseRecyclerAdapter<GetGuanzhuBean> {
    private Context context;
    private String team;
    /**
     * True from the moment a confirmed unfollow is sent until its reply arrives; it is
     * adapter-wide, so one pending request blocks the button on every row.
     */
    private boolean loadding;

    /**
     * Receives the adapter position of a row to drop after an unfollow succeeds; the owner
     * performs the removal.
     */
    interface RemoveListener{
        void remove(int index);
    }
    /**
     * Must be set before any unfollow succeeds, since onSucceed calls it without a null check.
     */
    private RemoveListener removeListener;

    public GuanzhuAdapter(Context context) {
        super(R.layout.tf_layout_my_guanzhu_item);
        this.context = context;
        this.team = team;
    }

    public void setRemoveItemListener(RemoveListener removeItem){
        this.removeListener = removeItem;
    }
    @Override
    protected void bindView(BaseByViewHolder<GetGuanzhuBean> holder, GetGuanzhuBean data, int viewType) {
        Glide.with(holder.itemView).load(data.getMember().getHeadimg()+"?imageView2/2/w/141/q/50/format/jpg").transform(new CenterCrop(), new RoundedCorners(500)).into(((ImageView)holder.itemView.findViewById(R.id.head_img)));
        ((TfNickName) holder.itemView.findViewById(R.id.nickname)).setText(TextUtils.isEmpty(data.getRemark())?data.getMember().getNickname():data.getRemark());
        Glide.with(holder.itemView).load((data.getMember().getSex() == 1 )? R.drawable.icon_man1: R.drawable.icon_woman1).into(((ImageView)holder.itemView.findViewById(R.id.sex)));

        holder.itemView.findViewById(R.id.item_btn).setOnClickListener(view -> {
            if (loadding){
                return;
            }
            final GetGuanzhuBean item = data;
            // The request is built inside the modal's callback, and the flag is raised only there,
            // not on the tap itself.
            TfUtils.showModal(context,"提示","是否取消关注？","确定", "取消", ()->{
                JSONObject params = new JSONObject();
                try {
                    // The member id is put as getId returns it, without the string conversion that
                    // the avatar tap applies.
                    params.put("id", data.getMember().getId());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                LogUtil.d("tfgg", Constants.UID);
                LogUtil.d("tfgg", params.toString());
                loadding = true;
                ServerApi.getInstance(context).SetFollow(params, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> data, String sig) {
                        loadding = false;
                        LogUtil.d("tfgg", data.toString());
                        // The row is found by its item when the reply arrives, so rows removed or
                        // reloaded in the meantime don't shift it.
                        int position = getData().indexOf(item);
                        if (position >= 0) {
                            removeListener.remove(position);
                        }
                    }

                    @Override
                    public void onFail(String sig) {
                        loadding = false;
                        // sig carries the failure text shown to the user; the modal's single
                        // button does nothing more.
                        TfUtils.showModal(context,"提示",sig,"确定", ()->{

                        });
                    }
                });
            });
        });
        holder.itemView.findViewById(R.id.item_box).setOnClickListener(view -> {
        });
        holder.itemView.findViewById(R.id.head_img).setOnClickListener(v -> {
            ((AwesomeActivity)context).presentFragment(PersonDetailsFragment.newInstance(data.getMember().getId()+""));
        });

    }
}
