/*
 * Binds chat messages to RecyclerView rows, choosing one of four layouts from each entity's item
 * type: 1 for messages the user sent, 2 for received messages, 3 for centered notice lines and 4
 * for a hidden row. On every bind, convert copies the entity into a fresh ChatParams and hands it
 * to a per-layout binder. The binder sets visibility per message type, shows the timestamp and
 * remark, and wires click handlers that report back through chatItemClickListener with a code. The
 * add and scroll methods share an isRTL flag: when it is true, the newest message sits at index 0,
 * so new items are prepended and "bottom" means position 0.
 */
package com.lordalia.chatproject.chatbrv;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.databinding.FragChatListItemEmptyBinding;
import com.lordalia.chatproject.databinding.FragChatListItemImBinding;
import com.lordalia.chatproject.databinding.FragChatListItemLeftBinding;
import com.lordalia.chatproject.databinding.FragChatListItemRightBinding;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面recycler view适配器
 */
public class ChatMessageBRVAdapter0 extends BaseMultiItemQuickAdapter<ChatMultiItemEntity, BaseViewHolder> {

    /**
     * Kept so the scroll methods can post work to the list and reach its LinearLayoutManager.
     */
    private final RecyclerView recyclerView;
    /**
     * Receives taps from bound rows. The code passed is 10 for an avatar, 20 for the complaint
     * panel, 11 for the gift send button, and otherwise the message type. The handlers call it
     * with no null check, so it must be set before the user can tap a row.
     */
    private ChatIMUtil.OnItemClickListener chatItemClickListener;
    /**
     * Receives long presses on the sent-message text, voice and media views. It may stay null; the
     * long-press handlers then do nothing and return false, so the press is not consumed.
     */
    private ChatIMUtil.OnItemClickListener onItemLongClickLister;

    public void setListener(ChatIMUtil.OnItemClickListener listener) {
        this.chatItemClickListener = listener;
    }

    public void setOnItemLongClickLister(ChatIMUtil.OnItemClickListener onItemLongClickLister) {
        this.onItemLongClickLister = onItemLongClickLister;
    }

    /**
     * Each addItemType call maps an item type value returned by the entity to the layout inflated
     * for it. The values 1 to 4 must match those the entities report, and the same numbers drive
     * the switch in convert.
     */
    public ChatMessageBRVAdapter0(RecyclerView recyclerView, List<ChatMultiItemEntity> mList) {
        super(mList);
        this.recyclerView = recyclerView;
        addItemType(1, R.layout.frag_chat_list_item_right);
        addItemType(2, R.layout.frag_chat_list_item_left);
        addItemType(3, R.layout.frag_chat_list_item_im);
        addItemType(4, R.layout.frag_chat_list_item_empty);
    }


    /**
     * Delegates unchanged to the base class, which inflates the layout registered for viewType in
     * the constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * A new ChatParams is built on every bind and captured by the listeners created in this same
     * bind, so a later tap reports the values the item had when the row was last bound. The voice
     * and long-press handlers write setExtraData into this shared object just before they invoke a
     * listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMultiItemEntity item) {
        ChatParams params = new ChatParams();
        params.setGiftId(item.getG_id());
        params.setUrl(item.getUrl());
        params.setVoiceTime(item.getVoiceTime());
        params.setGiftSvga(item.getGift_svg());
        params.setGiftImage(item.getGift_img());
        params.setContent(item.getContent());
        params.setType(item.getType());
        params.setUid(String.valueOf(item.getUid()));
        params.setTime(item.getTime());
        // Switches on the registered view type, not on the message type; the binders below switch
        // on item.getType() separately. A view type with no case gets no binding here.
        switch (helper.getItemViewType()) {
            case 1:
                //我发的
                setRightViewVisibility(helper.itemView, item, params);
                break;
            case 2:
                //他发的
                initLeftView(helper.itemView, item, params);
                break;
            case 3:
                initIMView(helper.itemView, item, params);
                break;
            case 4:
                initEmptyView(helper.itemView, item, params);
                break;
        }
    }

    /**
     * Hides the row's root, so type-4 items take up no visible content whatever their fields hold.
     */
    private void initEmptyView(View inflate, ChatMultiItemEntity item, ChatParams params) {
        FragChatListItemEmptyBinding binding = FragChatListItemEmptyBinding.bind(inflate);
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Notice rows start as visible white text holding the item's content. The branches below then
     * pick an icon, a color and a background.
     */
    private void initIMView(View inflate, ChatMultiItemEntity item, ChatParams params) {
        FragChatListItemImBinding binding = FragChatListItemImBinding.bind(inflate);
        binding.tvWarning1Im.setText(item.getContent());
        binding.tvWarning1Im.setVisibility(View.VISIBLE);
        binding.tvWarning1Im.setTextColor(Color.parseColor("#FFFFFF"));
        // The revoked check comes first, so a revoked type-7 notice shows the withdrawal wording,
        // not the orange warning style.
        if (item.getIsRevoked() == 1) {
            // Compares the sender uid with the logged-in user's id to choose between the
            // own-message and the other-party withdrawal string.
            if (item.getUid() == ChatApp.getApp().getUser_2().getId()) {
                binding.tvWarning1Im.setText(R.string.withdraw_message_own);
            } else {
                binding.tvWarning1Im.setText(R.string.withdraw_message_other);
            }
            // Passing the transparent color as the left drawable and the background replaces the
            // icon and bubble a recycled row may still carry from a type-7 or default notice.
            ViewUtils.setDrawableLeft(R.color.transparent, binding.tvWarning1Im);
            binding.tvWarning1Im.setBackgroundResource(R.color.transparent);
        } else if (item.getType() == 7) {
            ViewUtils.setDrawableLeft(R.drawable.icon_lt_tz, binding.tvWarning1Im);
            binding.tvWarning1Im.setTextColor(Color.parseColor("#E75C24"));
            binding.tvWarning1Im.setBackgroundResource(R.drawable.shape_chat_warn);
        } else {
            ViewUtils.setDrawableLeft(R.drawable.icon_lt_tzzf, binding.tvWarning1Im);
            binding.tvWarning1Im.setTextColor(Color.parseColor("#00AE9D"));
            binding.tvWarning1Im.setBackgroundResource(R.drawable.shape_chat_warn_2);
        }

    }

    /**
     * Binds a received message. It re-registers every listener on each bind, replacing those from
     * the row's previous item. It then resets the timestamp, applies the font size level, shows
     * only the views for the message type, and finally sets the remark line.
     */
    private void initLeftView(View inflate, ChatMultiItemEntity item, ChatParams params) {
        FragChatListItemLeftBinding binding = FragChatListItemLeftBinding.bind(inflate);
        binding.imgHeadLeft.setOnClickListener(v -> chatItemClickListener.onClick(v, 10, params));
        binding.rlShow.setOnClickListener(v -> {
            if (item.getType() == 1) {
                item.getUrl();
            } else if (item.getType() == 3) {
                item.getGift_svg();
            }
            // Reports ivImg as the source view even though the tap landed on rlShow, with the
            // message type as the code.
            chatItemClickListener.onClick(binding.ivImg, item.getType(), params);
        });
        binding.tvContentVoice.setOnClickListener(v -> {
            // getData().indexOf(item) gives the item's current position in the list, passed as a
            // string such as "7". The listener can then find the row; indexOf yields "-1" if the
            // item is no longer in the list.
            String first = String.valueOf(getData().indexOf(item));
            params.setExtraData(first);
            chatItemClickListener.onClick(binding.tvContentVoice, item.getType(), params);
        });
        // The complaint panel reports code 20, with the item's getIs_type() value as string extra
        // data.
        binding.llTousu.setOnClickListener(new ClickProxy(v -> {
            params.setExtraData(String.valueOf(item.getIs_type()));
            chatItemClickListener.onClick(v, 20, params);
        }));
        binding.tvContentText.setOnClickListener(v -> chatItemClickListener.onClick(binding.tvContentText, item.getType(), params));
        binding.tvGifContent.setBottomTextNormalStyle();
        ImageUtils.getInstance().loadCircleImage(binding.getRoot().getContext(), item.getMember().getHeadimg(), binding.imgHeadLeft);
        // Hidden first, so setDateView alone decides whether this row shows a time.
        binding.tvMessageTimeL.setVisibility(View.GONE);
        setDateView(item, binding.tvMessageTimeL);
        // Level 1 sets 16, level 2 sets 18, and any other value falls back to 13.
        // TextView.setTextSize(float) reads these as sp.
        int fontSizeLevel = ChatApp.getApp().getFontSizeLevel();
        if (fontSizeLevel == 1) {
            //大
            binding.tvContentText.setTextSize(16);
        } else if (fontSizeLevel == 2) {
            //极大
            binding.tvContentText.setTextSize(18);
        } else {
            //默认
            binding.tvContentText.setTextSize(13);
        }
        // Beyond the 0 to 3 in the note, 4 and 5 show text with a voice or video icon, and 20
        // shows a complaint panel. Each case sets visibility for every view it touches, because a
        // recycled row may keep views shown by another type.
        switch (item.getType()) {
            //  type 0文字、1图片、2声音、3礼物
            case 0:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.tvContentText.setVisibility(View.VISIBLE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.llTousu.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.tvContentText.setText(item.getContent());
                // Clears any voice or video icon that a type-4 or type-5 bind left on this
                // recycled TextView.
                binding.tvContentText.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                binding.tvContentText.setVisibility(View.GONE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.llTousu.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.VISIBLE);
                binding.ivImg.setVisibility(View.VISIBLE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);

                // 获取图片
                setPicType(item, binding.ivImg, binding.ivImgVideo, binding.ivVideoPlay);
                break;
            case 2:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.tvContentText.setVisibility(View.GONE);
                binding.tvContentVoice.setVisibility(View.VISIBLE);
                binding.llTousu.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                // 获取声音
                binding.tvContentVoice.setText(item.getVoiceTime() + "''");
                // Starts or resets the voice animation on this TextView depending on the item's
                // voice status.
                playVoiceAnim(item, binding.tvContentVoice, item.getVoiceTime());
                break;
            case 3:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                binding.tvContentText.setVisibility(View.GONE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.VISIBLE);
                binding.ivImg.setVisibility(View.VISIBLE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.VISIBLE);
                // Joins the content and count with an "x", so content "Rose" with g_num 3 shows
                // "Rosex3".
                binding.tvGifContent.setBottomText(item.getContent() + "x" + item.getG_num());
                ImageUtils.getInstance().loadImage(binding.ivImg.getContext(), item.getGift_img(), binding.ivImg);
                binding.llTousu.setVisibility(View.GONE);
                break;
            case 4:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.tvContentText.setVisibility(View.VISIBLE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.tvContentText.setText(item.getContent());
                // setCompoundDrawables draws a drawable at the bounds already set on it, so
                // setBounds to the intrinsic size is needed or the icon would have empty bounds.
                // Received rows place it on the left, while sent rows use a white icon on the
                // right.
                Drawable voicedra = ChatApp.getApp().getDrawable(R.drawable.icon_lt_voice);
                voicedra.setBounds(0, 0, voicedra.getIntrinsicWidth(), voicedra.getIntrinsicHeight());
                binding.tvContentText.setCompoundDrawables(voicedra, null, null, null);
                binding.llTousu.setVisibility(View.GONE);
                break;
            case 5:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.tvContentText.setVisibility(View.VISIBLE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.tvContentText.setText(item.getContent());
                Drawable videodra = ChatApp.getApp().getDrawable(R.drawable.icon_lt_video);
                videodra.setBounds(0, 0, videodra.getIntrinsicWidth(), videodra.getIntrinsicHeight());
                binding.tvContentText.setCompoundDrawables(videodra, null, null, null);
                binding.llTousu.setVisibility(View.GONE);
                break;
            // A complaint row reuses two fields: url carries the complaint reason and content
            // carries the supplementary note. They are shown behind the labels "投诉原因" (reason) and
            // "补充说明" (additional note).
            case 20://投诉
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                binding.tvContentText.setVisibility(View.GONE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                // 获取文字
                binding.llTousu.setVisibility(View.VISIBLE);
                binding.tvTousuTitle.setText("投诉原因:\t" + item.getUrl());
                binding.tvTousuContent.setText("补充说明:\t" + item.getContent());
                break;
        }

        //用来判断是否有备注
        setReMarks(item, binding.tvRemarksL);

    }

    /**
     * Handles only message type 0, with the same visibility pattern as the type-0 case in the
     * binders. For any other type it changes nothing.
     */
    private void setItemTypeView(ChatMultiItemEntity item,
                                 LinearLayout llMessage,
                                 LinearLayout llContent,
                                 TextView tvContentText,
                                 TextView tvContentVoice,
                                 RelativeLayout rlShowR,
                                 ImageView ivImg,
                                 LinearLayout llGifContent,
                                 ImageView ivImgVideo) {
        switch (item.getType()) {
            //  type 0文字
            case 0:
                llMessage.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.VISIBLE);
                tvContentText.setVisibility(View.VISIBLE);
                tvContentVoice.setVisibility(View.GONE);
                rlShowR.setVisibility(View.GONE);
                ivImg.setVisibility(View.GONE);
                llGifContent.setVisibility(View.GONE);
                ivImgVideo.setVisibility(View.GONE);
                tvContentText.setText(item.getContent());
                tvContentText.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    /*
     * @des 我发送的消息样式
     */
    private void setRightViewVisibility(View inflate, ChatMultiItemEntity item, ChatParams params) {

        // Binds a message the user sent. It wires the same tap codes as received rows, adds
        // long-press reporting on text, voice and media, and adds a gift send button. It also
        // shows a status icon from the item's send status, and the gift case sets a dedicated
        // background on rlShowR.
        FragChatListItemRightBinding binding = FragChatListItemRightBinding.bind(inflate);
        binding.imgHeadR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatItemClickListener.onClick(v, 10, params);
            }
        });
        // Same complaint reporting as the received row: code 20, with getIs_type() as string extra
        // data.
        binding.llTousuR.setOnClickListener(new ClickProxy(v -> {
            params.setExtraData(String.valueOf(item.getIs_type()));
            chatItemClickListener.onClick(v, 20, params);
        }));
        binding.rlShowR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    item.getUrl();
                } else if (item.getType() == 3) {
                    item.getGift_svg();
                }
                // As in the received row, the reported view is the image view, not the tapped
                // container.
                chatItemClickListener.onClick(binding.ivImgR, item.getType(), params);
            }
        });
        binding.tvContentTextR.setOnClickListener(v -> {

            chatItemClickListener.onClick(binding.tvContentTextR, item.getType(), params);
        });
        // A long press packs msgId, v2MsgId, isLocalMsg and the current list index into a JSON
        // string in the extra data, then reports it to the long-press listener with the message
        // type as code. If a put throws, the exception is printed and the keys added so far are
        // still sent.
        binding.tvContentTextR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickLister != null) {
                    int indexOf = getData().indexOf(item);
                    //长按消息
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("msgId", item.getId());
                        jsonObject.put("v2MsgId", item.getV2MsgId());
                        jsonObject.put("isLocalMsg", item.isLocalMsg());
                        jsonObject.put("index", indexOf);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setExtraData(jsonObject.toString());
                    onItemLongClickLister.onClick(binding.tvContentTextR, item.getType(), params);
                }
                // The long press is consumed when a listener handles it, so the view's click
                // listener does not also fire when the finger is lifted.
                return onItemLongClickLister != null;
            }
        });
        // Same JSON payload as the text long press, reported with the voice view as source.
        binding.tvContentVoiceR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickLister != null) {
                    int indexOf = getData().indexOf(item);
                    //长按消息
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("msgId", item.getId());
                        jsonObject.put("v2MsgId", item.getV2MsgId());
                        jsonObject.put("isLocalMsg", item.isLocalMsg());
                        jsonObject.put("index", indexOf);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setExtraData(jsonObject.toString());
                    onItemLongClickLister.onClick(binding.tvContentVoiceR, item.getType(), params);
                }
                return onItemLongClickLister != null;
            }
        });
        // Same payload again for the image or gift container. Its return value also decides
        // whether the tap listener on rlShowR fires on release.
        binding.rlShowR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickLister != null) {
                    int indexOf = getData().indexOf(item);
                    //长按消息
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("msgId", item.getId());
                        jsonObject.put("v2MsgId", item.getV2MsgId());
                        jsonObject.put("isLocalMsg", item.isLocalMsg());
                        jsonObject.put("index", indexOf);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setExtraData(jsonObject.toString());
                    onItemLongClickLister.onClick(binding.rlShowR, item.getType(), params);
                }
                return onItemLongClickLister != null;
            }
        });
        // Shows the button's own text as a toast, then reports code 11 to the tap listener.
        binding.tvGifSend.setOnClickListener(v -> {
            ToastUtil.showToast(binding.tvGifSend.getText().toString());
            chatItemClickListener.onClick(binding.tvGifSend, 11, params);
        });
        binding.tvContentVoiceR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's list position as string extra data, as the received voice view
                // does, so the listener can locate the row.
                int indexOf = getData().indexOf(item);
                params.setExtraData(String.valueOf(indexOf));
                chatItemClickListener.onClick(binding.tvContentVoiceR, item.getType(), params);
            }
        });
        binding.tvGifContentR.setBottomTextNormalStyle();
        ImageUtils.getInstance().loadCircleImage(binding.getRoot().getContext(), item.getMember().getHeadimg(), binding.imgHeadR);
        binding.tvMessageTimeR.setVisibility(View.GONE);
        setDateView(item, binding.tvMessageTimeR);
        // Status 2 shows the status icon, and status 1 or any other value hides it. The progress
        // view is hidden in all three branches.
        if (item.getItemStatus() == 1) {
            binding.progressLeft.setVisibility(View.GONE);
            binding.imgStatus.setVisibility(View.GONE);
        } else if (item.getItemStatus() == 2) {
            binding.progressLeft.setVisibility(View.GONE);
            binding.imgStatus.setVisibility(View.VISIBLE);
        } else {
            binding.progressLeft.setVisibility(View.GONE);
            binding.imgStatus.setVisibility(View.GONE);
        }
        int fontSizeLevel = ChatApp.getApp().getFontSizeLevel();
        if (fontSizeLevel == 1) {
            //大
            binding.tvContentTextR.setTextSize(16);
        } else if (fontSizeLevel == 2) {
            //极大
            binding.tvContentTextR.setTextSize(18);
        } else {
            //默认
            binding.tvContentTextR.setTextSize(13);
        }

        // The same message-type switch as received rows, with three differences: gift and image
        // cases set rlShowR's background, a gift may show the send button, and voice and video
        // icons go on the right side in white.
        switch (item.getType()) {
            //  type 0文字、1图片、2声音、3礼物
            case 0:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.VISIBLE);
                binding.tvContentTextR.setVisibility(View.VISIBLE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                binding.tvContentTextR.setText(item.getContent());
                binding.tvContentTextR.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.GONE);
                binding.tvContentTextR.setVisibility(View.GONE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.VISIBLE);
                // rlShowR is shared by the image and gift cases. Each sets its own background so a
                // recycled row does not keep the gift bubble behind a plain image.
                binding.rlShowR.setBackgroundResource(R.color.transparent);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.VISIBLE);
                // 获取图片
                setPicType(item, binding.ivImgR, binding.ivImgVideoR, binding.ivVideoPlayR);
                break;
            case 2:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.VISIBLE);
                binding.tvContentTextR.setVisibility(View.GONE);
                binding.tvContentVoiceR.setVisibility(View.VISIBLE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                // 获取声音
                binding.tvContentVoiceR.setText(item.getVoiceTime() + "''");
                playVoiceAnim(item, binding.tvContentVoiceR, item.getVoiceTime());
                break;
            case 3:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.GONE);
                binding.tvContentTextR.setVisibility(View.GONE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.VISIBLE);
                binding.rlShowR.setBackgroundResource(R.drawable.chat_item_bg_gift);
                binding.ivImgR.setVisibility(View.VISIBLE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                binding.ivVideoPlayR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.VISIBLE);
                // The send button shows only when the gift id differs from the value returned by
                // getGift_Price_0().
                binding.tvGifSend.setVisibility(params.getGiftId() != ChatApp.getApp().getGift_Price_0() ? View.VISIBLE : View.GONE);
                binding.tvGifContentR.setBottomText(item.getContent() + "x" + item.getG_num());
                ImageUtils.getInstance().loadImage(binding.ivImgR.getContext(), item.getGift_img(), binding.ivImgR);
                break;
            case 4:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.VISIBLE);
                binding.tvContentTextR.setVisibility(View.VISIBLE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                binding.tvContentTextR.setText(item.getContent());
                Drawable voiceRight = ChatApp.getApp().getDrawable(R.drawable.icon_lt_voice_white);
                voiceRight.setBounds(0, 0, voiceRight.getIntrinsicWidth(), voiceRight.getIntrinsicHeight());
                // The icon goes in the right-hand slot here, unlike the received row's left slot.
                binding.tvContentTextR.setCompoundDrawables(null, null, voiceRight, null);
                break;
            case 5:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.VISIBLE);
                binding.tvContentTextR.setVisibility(View.VISIBLE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                binding.tvContentTextR.setText(item.getContent());
                Drawable videoRight = ChatApp.getApp().getDrawable(R.drawable.icon_lt_video_white);
                videoRight.setBounds(0, 0, videoRight.getIntrinsicWidth(), videoRight.getIntrinsicHeight());
                binding.tvContentTextR.setCompoundDrawables(null, null, videoRight, null);
                break;
            case 20://投诉
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.GONE);
                binding.tvContentTextR.setVisibility(View.GONE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.VISIBLE);
                binding.rlShowR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                // 获取文字
                binding.tvTousuTitleR.setText("投诉原因:\t" + item.getUrl());
                binding.tvTousuContentR.setText("补充说明:\t" + item.getContent());
                break;
        }
        // The remark line is handled the same way for sent and received rows.
        setReMarks(item, binding.tvRemarks);

    }

    /*
    @des 设置时间的显示规则
    1、在第一条消息上面显示时间
    2、与下一条消息间隔大于60秒（或为负）时显示消息的时间
    */
    private void setDateView(ChatMultiItemEntity item, TextView tvMessageTimeL) {
        //判断当前索引
        int indexOf = getData().indexOf(item);
        // The item's time is compared with the next entry in the list (index + 1), not the
        // previous one. For the last entry the comparison value stays 0, so the difference equals
        // the item's own time. For example, with times 1000 and 950 the difference is 50 and the
        // time stays hidden. With 1000 and 900 it is 100, and with 1000 and 1100 it is -100, so
        // both of those show it.
        int oldSendTime = item.getTime();
        int tempSendTime = 0;
        if (indexOf != getData().size() - 1) {
            try {
                // The ClassCastException catch leaves tempSendTime at 0, which then behaves like
                // the last-entry case.
                ChatMultiItemEntity chatMultipleItem = getData().get(indexOf + 1);
                tempSendTime = chatMultipleItem.getTime();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        int seconds = oldSendTime - tempSendTime;
        String timeStringAutoShort2 = Utils.getTimeStringAutoShort(oldSendTime, true);
        if (seconds > 60 || seconds < 0) {
            tvMessageTimeL.setText(timeStringAutoShort2);
            tvMessageTimeL.setVisibility(View.VISIBLE);
        } else {
            tvMessageTimeL.setVisibility(View.GONE);
        }
    }

    /**
     * 设置封面
     *
     * @param item
     * @param ivImg
     * @param ivImgVideo
     * @param imgPlay
     */
    private void setPicType(ChatMultiItemEntity item, ImageView ivImg, ImageView ivImgVideo, ImageView imgPlay) {
        // The play badge depends only on the url ending in ".mp4", a case-sensitive test. An empty
        // url hides it.
        if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().endsWith(".mp4")) {
            imgPlay.setVisibility(View.VISIBLE);
        } else {
            imgPlay.setVisibility(View.GONE);
        }
        // When the content is exactly one of the placeholder strings "[图片]" or "[视频]", the url
        // loads into the cover view with isChatList(true) and the plain image view is hidden. Any
        // other content loads the url into the plain image view.
        if ("[图片]".equals(item.getContent()) || "[视频]".equals(item.getContent())) {
            ivImg.setVisibility(View.GONE);
            ImageUtils.getInstance().isChatList(true).loadImage(ivImg.getContext(), item.getUrl(), ivImgVideo);
            ivImgVideo.setVisibility(View.VISIBLE);
        } else {
            ivImgVideo.setVisibility(View.GONE);
            ImageUtils.getInstance().loadImage(ivImg.getContext(), item.getUrl(), ivImg);
            ivImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inserts a batch at the older end of the conversation. With isRTL, Collections.reverse
     * reorders the caller's list in place and the reversed batch is appended, so [a, b, c] lands
     * as c, b, a at the end. Otherwise the batch is inserted at index 0 in its given order. No
     * scroll follows.
     */
    public void addToStart(List<ChatMultiItemEntity> items, boolean isRTL) {
        if (isRTL) {
            Collections.reverse(items);
            super.addData(items);
        } else {
            super.addData(0, items);
        }
    }

    /**
     * Inserts a batch at the newer end and then scrolls to it. An empty list returns before any
     * insert or scroll. With isRTL, the caller's list is reversed in place and inserted at index
     * 0; otherwise it is appended.
     */
    public void addToEnd(List<ChatMultiItemEntity> items, boolean isRTL) {
        if (items.isEmpty()) return;
        if (isRTL) {
            Collections.reverse(items);
            super.addData(0, items);
        } else {
            super.addData(items);
        }
        scrollToBottom(isRTL);
    }

    /**
     * The flag plays the same role as isRTL: true inserts the item at index 0, false appends it.
     * The scroll direction then follows the same flag.
     */
    public void addDataToEnd(ChatMultiItemEntity item, boolean isUshiftIfNeeded) {
        if (isUshiftIfNeeded) {
            super.addData(0, item);
        } else {
            super.addData(item);
        }
        scrollToBottom(isUshiftIfNeeded);
    }

    @Deprecated
    public void scrollToBottom0(boolean isRTL) {
        // The target is computed before posting, so the posted runnable scrolls to the position
        // that was last when the call was made. The scroll is skipped if RecyclerView is
        // mid-layout when the runnable runs.
        final int finalBottomPos;
        if (!isRTL) {
            finalBottomPos = getItemCount() - 1;
        } else {
            finalBottomPos = 0;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout()) {
                    recyclerView.scrollToPosition(finalBottomPos);
                }
            }
        });
    }

    /**
     * The cast requires the list to use a LinearLayoutManager. The first
     * scrollToPositionWithOffset puts the target's top at the top edge. After layout, the posted
     * runnable shifts it by the list height minus the item's height, so the item sits against the
     * bottom: a 1600 px list and a 200 px row give an offset of 1400. If the target view is not
     * laid out when the runnable runs, only the first scroll applies.
     */
    public void scrollToBottom(boolean isRTL) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int bottomPos;
        if (!isRTL) {
            bottomPos = getItemCount() - 1;
        } else {
            bottomPos = 0;
        }
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(bottomPos, 0);

            // 布局完成后再次定位，使目标条目贴底显示
            int finalBottomPos = bottomPos;
            recyclerView.post(() -> {
                View lastView = layoutManager.findViewByPosition(finalBottomPos);
                if (lastView != null) {
                    LogUtil.e("scrollToBottom", finalBottomPos + "target");
                    layoutManager.scrollToPositionWithOffset(finalBottomPos, recyclerView.getMeasuredHeight() - lastView.getMeasuredHeight());
                }
            });
        }
    }

    /**
     * 播放声音时动画与长度设置
     *
     * @param item
     * @param tvContentVoice
     */
    private void playVoiceAnim(ChatMultiItemEntity item, TextView tvContentVoice, String voiceTime) {
        // Index 2 of getCompoundDrawables() is the right-hand drawable. The cast expects the
        // layout to put an AnimationDrawable there; a null slot skips every start and stop below.
        AnimationDrawable drawable = (AnimationDrawable) tvContentVoice.getCompoundDrawables()[2];
        //判断声音的时长不为空、消息类型为声音、声音处于播放状态
        if (!TextUtils.isEmpty(voiceTime) && item.getType() == 2) {
            // While voiceStatus is 1 the animation runs. A Handler created on the binding thread
            // then resets the status after the duration converted to milliseconds, so "3.5" gives
            // 3500 ms. notifyItemChanged then rebinds the row, which lands in the stop branch and
            // shows frame 0. Each bind while the status is 1 posts another reset. A voiceTime that
            // Float.valueOf cannot parse throws.
            if (item.getVoiceStatus() == 1) {
                if (drawable != null) {
                    drawable.start();
                }
                //播放时长结束后重置状态
                new Handler().postDelayed(() -> {
                    item.setVoiceStatus(0);
                    notifyItemChanged(getData().indexOf(item));
                }, (long) ((Float.valueOf(voiceTime)) * 1000));
            } else {
                // Stopping alone would leave whichever frame was showing. selectDrawable(0)
                // returns the icon to its first frame, which matters on recycled rows.
                if (drawable != null) {
                    drawable.stop();
                    drawable.selectDrawable(0);
                }
            }
        } else {
            // Any non-voice item, or a voice item with an empty duration, also gets the animation
            // stopped and reset to frame 0, because recycled rows may carry a running one.
            if (drawable != null) {
                drawable.stop();
                drawable.selectDrawable(0);
            }
        }
    }

    /**
     * The given TextView shows the remark only when four conditions hold: the beneficiary id is
     * non-empty, a current user exists, that id equals the user's id as a string, and the remark
     * is non-empty. For example, beneficiary "42" shows for user id 42. Otherwise the view is
     * hidden, clearing any remark a recycled row had shown.
     */
    private void setReMarks(ChatMultiItemEntity item, TextView ivImgVideo) {
        if (!TextUtils.isEmpty(item.getBeneficiary_id()) &&
                ChatApp.getApp().getUser_2() != null &&
                item.getBeneficiary_id().equals(String.valueOf(ChatApp.getApp().getUser_2().getId())) &&
                !TextUtils.isEmpty(item.getRemarks())) {
            ivImgVideo.setText(item.getRemarks());
            ivImgVideo.setVisibility(View.VISIBLE);
        } else {
            ivImgVideo.setVisibility(View.GONE);
        }
    }

}
