package com.lordalia.chatproject.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.BaseVBindingAdapter;
import com.lordalia.chatproject.adapter.base.BaseVBindingHolder;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.databinding.FragMessageListItemBinding;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.im.conversation.ConversationInfo;
import com.lordalia.chatproject.im.conversation.ConversationParams;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.CrashUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.OnViewClickListener;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation list rows built from IM SDK conversations. Extra display flags come from
 * ConversationParams as "1"/"2" strings.
 */
public class IMConversationListAdapter extends BaseVBindingAdapter<ConversationInfo, FragMessageListItemBinding> {

    private OnViewClickListener<ConversationInfo> clickListener;
    private OnViewClickListener<String> headClickListener;

    public void setClickListener(OnViewClickListener<ConversationInfo> clickListener) {
        this.clickListener = clickListener;
    }

    public void setHeadClickListener(OnViewClickListener<String> headClickListener) {
        this.headClickListener = headClickListener;
    }

    private OnLongClickListener listener;

    public void setListener(OnLongClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(FragMessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindView(BaseVBindingHolder holder, ConversationInfo conversationInfo, FragMessageListItemBinding binding, int position) {
        V2TIMConversation data = conversationInfo.getConversation();
        ImageUtils.getInstance().loadCircleImage(binding.imgHead.getContext(), data.getFaceUrl(), binding.imgHead);
        binding.imgHead.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headClickListener != null) {
                    headClickListener.onClick(view, data.getUserID());
                }
            }
        }));
        binding.tvName.setText(conversationInfo.getTitle());
        // Reset before the params check so a reused row never keeps the badge when params are
        // null.
        binding.tvTagReal.setVisibility(View.GONE);
        // The unread badge shows the count only when it is nonzero.
        if (data.getUnreadCount() != 0) {
            binding.tvNum.setText(String.valueOf(data.getUnreadCount()));
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
        ConversationParams params = conversationInfo.getParams();
        if (params != null) {
            String zaixian = params.getZaiXian();
            //认证  参数 .zhenren==1
            String zhenren = params.getZhenren();
            String dengji = params.getDengji();
            //等级称号
            String chenghao = params.getChenghao();
            //是否vip 1-是
            String isVip = params.getIsVip();
            String isKefu = params.getIsKefu();
            String level = params.getLevel();
            String online = params.getOnline();

            binding.tvTagReal.setVisibility("1".equals(zhenren) ? View.VISIBLE : View.GONE);
            // The online dot shows only when zaixian is not "1" and online is exactly "2"; any
            // other combination hides it.
            binding.viewOnline.setVisibility(("1".equals(zaixian) || !"2".equals(online)) ? View.GONE : View.VISIBLE);
            binding.imgVip.setVisibility("1".equals(isVip) ? View.VISIBLE : View.GONE);
            // The name is set again, this time with the VIP flag that decides how it is drawn.
            binding.tvName.setText(conversationInfo.getTitle(), "1".equals(isVip));
            // With no current user loaded, the stored user is serialized and reported, and binding
            // stops here. Listeners, background and last-message text are then not set for this
            // row.
            if (ChatApp.getApp().getUser_2() == null) {
                UserInfoUserInfoBean userInfoUserInfoBean = MMKV.defaultMMKV().decodeParcelable("user", UserInfoUserInfoBean.class);
                String string = GsonFactory.getSingletonGson().toJson(userInfoUserInfoBean);
                String txt = "";
                if (TextUtils.isEmpty(string)) {
                    txt = "没有获取到信息";
                } else {
                    txt = string;
                }
                CrashUtil.reportCrash(txt);
                return;
            }
            binding.tvTagLv.setVisibility(View.GONE);
            binding.tvRankTitle.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view, conversationInfo);
                }
            }
        }));

        // Returning false leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.onLongClick(view, conversationInfo, position);
                return false;
            }
        });
        // Either the local top flag or the SDK pin flag highlights the row. Both branches set a
        // background because rows are reused.
        if (conversationInfo.isTop() || data.isPinned()) {
            binding.messageListItemRoot.setBackgroundResource(R.drawable.bg_red_radus);
        } else {
            binding.messageListItemRoot.setBackgroundResource(R.drawable.bg_write_radus);
        }
        V2TIMMessage lastMessage = data.getLastMessage();

        // No last message: blank the preview and stop.
        if (lastMessage == null) {
            binding.tvContent.setText("");
            return;

        }
        binding.tvDate.setText(Utils.getTimeStringAutoShort(lastMessage.getTimestamp(), true));
        String jsonStr = "";
        // Only custom and text elements are read. Custom data is decoded with the platform default
        // charset; any other type leaves the string empty, which fails to parse below and leaves
        // the preview empty.
        if (lastMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            jsonStr = new String(lastMessage.getCustomElem().getData());
        } else if (lastMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            jsonStr = lastMessage.getTextElem().getText();
        }

        String content = "";
        int type = -1;
        int isRevoked = 0;
        // Call messages are recognised by the "av_call" substring. actionType "2" reads as
        // cancelled, "4" as rejected, and anything else as ended. If parsing fails, the preview
        // stays empty.
        if (jsonStr.contains("av_call")) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String actionType = jsonObject.optString("actionType");
                String dataStr = jsonObject.optString("data");
                JSONObject dataJson = new JSONObject(dataStr);
                String inviter = dataJson.optString("inviter");
                if ("2".equals(actionType)) {
                    content = "通话已取消";
                } else if ("4".equals(actionType)) {
                    content = "通话已拒绝";
                } else {
                    content = "通话已结束";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Other payloads are expected to be JSON with content, type and isRevoked. Missing
            // fields fall back to "", 0 and 0.
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                content = jsonObject.optString("content");
                type = jsonObject.optInt("type");
                isRevoked = jsonObject.optInt("isRevoked");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A message counts as withdrawn if the SDK marks it locally revoked or the payload says
        // isRevoked 1. The sender id is compared as a string with the current user's id to pick
        // the wording.
        if (lastMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED || isRevoked == 1) {
            if (String.valueOf(ChatApp.getApp().getUser_2().getId()).equals(lastMessage.getSender())) {
                binding.tvContent.setText(R.string.withdraw_message_own);
            } else {
                binding.tvContent.setText(R.string.withdraw_message_other);
            }
        } else {
            // Type 3 content is wrapped in brackets, e.g. "x" becomes "[x]".
            binding.tvContent.setText(type == 3 ? "[" + content + "]" : content);
        }

    }

    public interface OnLongClickListener {
        void onLongClick(View v, ConversationInfo bean, int position);
    }
}
