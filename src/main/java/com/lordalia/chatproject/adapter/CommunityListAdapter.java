/*
 * Binds community posts into rows and handles each row's actions. A row shows the author's avatar
 * and name (remark preferred over nickname), the post text, a relative time, a tag, a like toggle,
 * a greet/private-chat button and an image grid; a delete menu appears only on the current user's
 * own posts. Delete, like and greet each call the server and change the list or the bean only in
 * the response callbacks, so later rebinds keep the result. The type field enables or disables the
 * greet button, and the three constructors choose between two row layouts.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Settings.DaShanYuFragment;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.entity.CommunityListItemBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.TabDynamicGridLayout;
import com.lordalia.chatproject.view.TfNickName;
import com.lordalia.chatproject.view.bottomdialog.CustomBottomDialog;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityListAdapter extends BaseRecyclerAdapter<CommunityListItemBean> {
    private Context context;
    private boolean isHome = true;
    /**
     * 0 enables the greet/chat button on every row; any other value disables it (see initView).
     */
    private int type = 0;

    public CommunityListAdapter(Context context) {
        super(R.layout.frag_community_list_item);
        this.context = context;
    }

    public CommunityListAdapter(Context context,int type) {
        super(R.layout.frag_community_list_item);
        this.context = context;
        this.type = type;
    }
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Uses the alternate row layout; the other two constructors share the standard one.
     */
    public CommunityListAdapter(boolean isHome, Context context,int type) {
        super(R.layout.frag_community_list_item_p);
        this.context = context;
        this.type = type;
        this.isHome = isHome;
    }


    @Override
    protected void bindView(BaseByViewHolder<CommunityListItemBean> holder, final CommunityListItemBean data, final int position) {
        initView(holder, data, position, null);

    }

    @Override
    protected void bindViewPayloads(BaseByViewHolder<CommunityListItemBean> holder, final CommunityListItemBean data, final int position, List<Object> payloads) {
        // An empty payload list means a full bind. With payloads, initView still redraws the whole
        // row, because it does not read them.
        if (payloads.isEmpty()) {
            bindView(holder, data, position);
        } else {
            initView(holder, data, position, payloads);
        }
    }

    /**
     * Looks up each view by id on every bind, then fills in the content and wires the listeners;
     * the payloads argument is accepted but not used.
     */
    private void initView(BaseByViewHolder<CommunityListItemBean> holder, CommunityListItemBean data, int position, List<Object> payloads) {
        LinearLayout llRoot = (LinearLayout) holder.itemView.findViewById(R.id.ll_root);
        ImageView imgHead = (ImageView) holder.itemView.findViewById(R.id.img_head);
        TfNickName tvName = (TfNickName) holder.itemView.findViewById(R.id.tv_name);
        TextView tvTagReal = (TextView) holder.itemView.findViewById(R.id.tv_tag_real);
        TextView tvDate = (TextView) holder.itemView.findViewById(R.id.tv_date);
        TextView tvContent = (TextView) holder.itemView.findViewById(R.id.tv_content);
        TextView tvMore = (TextView) holder.itemView.findViewById(R.id.tv_more);
        CheckBox tv_upvote = (CheckBox) holder.itemView.findViewById(R.id.tv_upvote);
        TextView tvChatUp = (TextView) holder.itemView.findViewById(R.id.tv_chatup);
        TabDynamicGridLayout gridPics = holder.itemView.findViewById(R.id.grid_pics);
        //填充数据
        ImageUtils.getInstance().loadCircleImage(imgHead.getContext(), data.getMember().getHeadimg(), imgHead);
        // A null or empty remark falls back to the nickname, and is_vip equal to 1 is passed to
        // the name view as true.
        String remark = TextUtils.isEmpty(data.getMember().getRemark()) ? data.getMember().getNickname() : data.getMember().getRemark();
        tvName.setText(remark, data.getMember().getIs_vip() == 1);
        tvContent.setText(data.getTitle());
        tvDate.setText(Utils.getTimeStringAutoShort(data.getCreate_time(), true));
        // Objects.equals compares the post's uid with the logged-in user's id, so only the author
        // sees the more button.
        if (Objects.equals(data.getUid(), ChatApp.getApp().getUser_2().getId())) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
        tvMore.setOnClickListener(new ClickProxy(v -> {
            DialogUtil.showBottomDialog(context, "删除动态", "", new CustomBottomDialog.OnItemClickListener() {
                @Override
                public void onFun1Click(View view) {
                    //删除动态
                    ServerApi.getInstance(context).delDynamic(ApplicationLifecycle.getInstance(), String.valueOf(data.getId())
                            , new OnResponseListener<BasicResponse<JSONObject>>() {
                                @Override
                                public void onSucceed(BasicResponse<JSONObject> basicResponse, String msg) {
                                    // The post is removed only after the server confirms. Its
                                    // index is looked up at reply time rather than taken from
                                    // position, because rows may have moved while the request was
                                    // in flight.
                                    removeData(getData().indexOf(data));
                                }

                                @Override
                                public void onFail(String errMsg) {

                                }
                            });
                }

                @Override
                public void onFun2Click(View view) {

                }
            });
        }));
        tvTagReal.setVisibility(TextUtils.isEmpty(data.getMember().getMerge()) ? View.GONE : View.VISIBLE);
        holder.addOnClickListener(R.id.img_head);
        // Greeting needs type 0; in other modes the button is disabled but still labelled.
        tvChatUp.setEnabled(type==0);

        // gift_log is set to 1 after a successful greeting (see chatUp). So 0 shows the greet
        // action, and any other value shows the private-chat action.
        if(data.getGift_log()==0){

            tvChatUp.setText("搭讪");
            tvChatUp.setOnClickListener(new ClickProxy(v -> chatUp(data,position,data.getUid())));
        }else{
            tvChatUp.setText("私聊");
            tvChatUp.setOnClickListener(new ClickProxy(v -> toChatList(data,position)));
        }

        // thumbs equal to 1 shows the post as liked; any other value shows it as not liked.
        boolean thumbed = false;
        if (data.getThumbs() == 1) {
            thumbed = true;
        }
        thumbState(thumbed, tv_upvote);
        tv_upvote.setOnClickListener(new ClickProxy(v -> {
            // A CheckBox flips its checked state before the click listener runs, so unchecked here
            // means the post was liked before the tap, and the tap asks to remove the like.
            if (!tv_upvote.isChecked()) {
                //无点赞状态
                thumbsUp(data.getId(), "api/Dynamic/delThumbs", new OnResponseListener<String>() {
                    @Override
                    public void onSucceed(String data1, String msg) {
                        // Updating the bean keeps the new state when this row is rebound later.
                        data.setThumbs(0);
                        thumbState(false, tv_upvote);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the box goes back to the state it had before the tap.
                        thumbState(true, tv_upvote);

                    }
                });
            } else {
                //有点赞状态
                thumbsUp(data.getId(), "api/Dynamic/setThumbs", new OnResponseListener<String>() {
                    @Override
                    public void onSucceed(String data1, String msg) {
                        data.setThumbs(1);
                        thumbState(true, tv_upvote);

                    }

                    @Override
                    public void onFail(String msg) {
                        thumbState(false, tv_upvote);
                    }
                });
            }
        }));
        // img holds one URL or several joined by commas. For example, "a.jpg,b.mp4" becomes
        // ["a.jpg", "b.mp4"], while a value with no comma becomes a one-element list.
        List<String> urls;
        if (TextUtils.isEmpty(data.getImg())) {
            gridPics.setVisibility(View.GONE);
            // With no images the grid is hidden and the rest of the grid setup is skipped.
            return;
        }
        if (data.getImg().contains(",")) {
            urls = Arrays.asList(data.getImg().split(","));
        } else {
            urls = new ArrayList<>();
            urls.add(data.getImg());
        }
        gridPics.setUrlList(urls);
        gridPics.setListener((index, imageIndex, imageUrl, imageUrls, imageView) -> {
            // URLs ending in .mp4 are not previewed here; they are posted as event code 10004,
            // carrying the URL as data, for whichever subscriber handles that code.
            if (imageUrl.endsWith(".mp4")) {
                //视频地址通过事件分发
                MessageEvent<String> event = new MessageEvent<>();
                event.setCode(10004);
                event.setData(imageUrl);
                EventBusUtil.sendEvent(event);
            } else {
                //跳转到图片预览
                ImageUtils.getInstance().showLargeImage(context, urls, imageIndex, imageView);
            }
        });

    }

    /**
     * Posts {"id": id} to the given sub-URL and maps the reply onto the caller's listener.
     * Response codes 1 and 2 count as success and pass on the data and message. Any other code, or
     * a transport failure, shows a toast and calls onFail with the message.
     */
    private void thumbsUp(int id, String subUrl, OnResponseListener<String> listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).postRequestASync(subUrl, params, new OnResponseListener<BasicResponse<String>>() {
            @Override
            public void onSucceed(BasicResponse<String> stringBasicResponse, String msg) {
                if (stringBasicResponse.getCode() == 1 || stringBasicResponse.getCode() == 2) {
                    listener.onSucceed(stringBasicResponse.getData(), stringBasicResponse.getMsg());
                } else {
                    ToastUtil.showToast(stringBasicResponse.getMsg());
                    listener.onFail(stringBasicResponse.getMsg());
                }
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtil.showToast(errMsg);
                listener.onFail(errMsg);
            }
        });

    }

    /**
     * Sets the checked state, the label and the colour together, so the box always shows one of
     * two looks: the accent-coloured liked label or the semi-transparent black like label.
     */
    private void thumbState(boolean state, CheckBox checkBox) {
        if (state) {
            checkBox.setChecked(true);
            checkBox.setText("已点赞");
            checkBox.setTextColor(Color.parseColor("#844BFB"));
        } else {
            checkBox.setChecked(false);
            checkBox.setText("点赞");
            checkBox.setTextColor(Color.parseColor("#80000000"));

        }
    }

    /**
     * Asks the server to send a greeting to uid. On success, gift_log becomes 1 and the row is
     * redrawn, so the button turns into private chat. On failure, the returned message decides
     * what happens: the message asking for a greeting to be set opens the screen for setting one.
     * Any other message is shown in a hint dialog, and the already-greeted message also sets
     * gift_log to 1.
     */
    private void chatUp(CommunityListItemBean data, int position, int uid) {
        ServerApi.getInstance(context).setAccostIM(ApplicationLifecycle.getInstance(), uid, new ResultCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                data.setGift_log(1);
                notifyItemChanged(position);
                LogUtil.e("setAccostS", object + "");
            }

            @Override
            public void onFailed(String message) {
                LogUtil.e("setAccostF", message + "");
                // These exact server message strings select the branch, so a change in the
                // server's wording sends that case to the hint dialog instead.
                if ("请设置搭讪语".equals(message)) {
                    ((BaseActivity) context).presentFragment(new DaShanYuFragment());
                } else {
                    DialogUtil.showHintDialog(context, message);
                    if("您已搭讪过".equals(message)){
                        data.setGift_log(1);
                        notifyItemChanged(position);
                    }
                }
            }
        });

    }

    /**
     * Opens the chat screen for the post's author; the context must be a BaseActivity, or the cast
     * fails.
     */
    private void toChatList(CommunityListItemBean data, int position) {
        MemberBean member = data.getMember();
        ((BaseActivity)context).presentFragment(ChatMessageFragment.newInstance(member));
    }
    @Override
    public void setNewData(List<CommunityListItemBean> newData) {
        super.setNewData(newData);
    }
    @Override
    public long getItemId(int position) {
        // Using the position as the item id ties each id to a slot in the list, not to a
        // particular post.
        return position;
    }

    /**
     * Refills the adapter's own list in place and redraws it (the row count may change). If
     * getData() is null, nothing happens.
     */
    public void setNewList(List<CommunityListItemBean> list) {
        List<CommunityListItemBean> dataBeans = getData();
        if(dataBeans!=null){
            dataBeans.clear();
            dataBeans.addAll(list);
            notifyDataSetChanged();
        }
    }
}
