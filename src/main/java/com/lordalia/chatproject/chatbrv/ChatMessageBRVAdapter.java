/*
 * Binds chat messages to RecyclerView rows through BRVAH's multi-item adapter, choosing one of
 * four layouts by view type: 1 the right layout, 2 the left layout, 3 a notice row, 4 a hidden
 * placeholder. On each bind, convert copies the entity into a new ChatParams and passes it to that
 * layout's init method. The init method wires listeners, shows the date header, sizes text to the
 * app font level and toggles child views by message type. Taps reach the listener from setListener
 * with an action code (the message type, 10 avatar, 11 gift button, 20 complaint) and that
 * ChatParams; long presses on right rows go to the optional long-press listener with a JSON
 * payload. The add methods insert messages at either end of the data depending on isReverse, and
 * addToEnd and addDataToEnd then scroll to the bottom item.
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
import com.lordalia.chatproject.databinding.FragChatListItemLeft2Binding;
import com.lordalia.chatproject.databinding.FragChatListItemRight2Binding;
import com.lordalia.chatproject.im.ChatIMUtil.OnItemClickListener;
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
 * 两侧消息，系统消息 适配器
 */
public class ChatMessageBRVAdapter extends BaseMultiItemQuickAdapter<ChatMultiItemEntity, BaseViewHolder>  {


    /**
     * Kept only for scrolling: scrollToBottom reads its LinearLayoutManager and measured height,
     * and both scroll methods post work to it.
     */
    private final RecyclerView recyclerView;
    /**
     * Must be set through setListener before the user taps a row, because every click lambda calls
     * it without a null check.
     */
    private OnItemClickListener chatItemClickListener;
    /**
     * Optional: each long-press handler checks it for null before use.
     */
    private OnItemClickListener onItemLongClickLister;

    public void setListener(OnItemClickListener listener) {
        chatItemClickListener = listener;
    }

    public void setOnItemLongClickLister(OnItemClickListener onItemLongClickLister) {
        this.onItemLongClickLister = onItemLongClickLister;
    }

    /**
     * Registers view type to layout pairs; each entity's item type must be one of 1 to 4, and
     * convert dispatches on the same numbers.
     */
    public ChatMessageBRVAdapter(RecyclerView recyclerView, List<ChatMultiItemEntity> data) {
        super(data);
        this.recyclerView = recyclerView;
        addItemType(1, R.layout.frag_chat_list_item_right_2);
        addItemType(2, R.layout.frag_chat_list_item_left_2);
        addItemType(3, R.layout.frag_chat_list_item_im);
        addItemType(4, R.layout.frag_chat_list_item_empty);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMultiItemEntity item) {
        // A new ChatParams is built on every bind, and the listeners set below capture it. The
        // voice, complaint and long-press handlers overwrite its extraData just before forwarding
        // it, so its final value depends on which handler ran last.
        ChatParams params = new ChatParams();
        params.setGiftId(item.getG_id());
        params.setUrl(item.getUrl());
        params.setVoiceTime(item.getVoiceTime());
        params.setGiftSvga(item.getGift_svg());
        params.setGiftImage(item.getGift_img());
        params.setGiftNum(item.getG_num());
        params.setContent(item.getContent());
        params.setType(item.getType());
        // The numeric uid becomes a String here, e.g. 42 becomes "42".
        params.setUid(item.getUid() + "");
        params.setTime(item.getTime());
        // Dispatches on the registered view type, not on the message type. A view type outside 1
        // to 4 binds nothing, so the row keeps whatever the recycled holder last showed.
        switch (helper.getItemViewType()) {
            case 4:
                initEmptyView(helper.itemView, item, params);
                break;
            case 3:
                initIMView(helper.itemView, item, params);
                break;
            case 2:
                initLeftView(helper.itemView, item, params);
                break;
            case 1:
                setRightViewVisibility(helper.itemView, item, params);
                break;
        }
    }

    private void initEmptyView(View itemView,
                               ChatMultiItemEntity item,
                               ChatParams params) {
        FragChatListItemEmptyBinding binding =
                FragChatListItemEmptyBinding.bind(itemView);
        // GONE keeps the placeholder row's content from being shown or taking layout space.
        binding.getRoot().setVisibility(View.GONE);
    }

    private void initIMView(View itemView,
                            ChatMultiItemEntity item,
                            ChatParams params) {
        FragChatListItemImBinding binding =
                FragChatListItemImBinding.bind(itemView);
        // Text, visibility and colour are reset on every bind because holders are recycled, and
        // the branches below may change them.
        binding.tvWarning1Im.setText(item.getContent());
        binding.tvWarning1Im.setVisibility(View.VISIBLE);
        binding.tvWarning1Im.setTextColor(Color.parseColor("#000000"));
        // A revoked flag of 1 takes priority over the type check. The content is replaced by the
        // own or other withdrawal string, chosen by comparing the sender uid with the current
        // user's id; the icon and background are reset to transparent.
        if (item.getIsRevoked() == 1) {
            if (item.getUid() == ChatApp.getApp().getUser_2().getId()) {
                binding.tvWarning1Im.setText(R.string.withdraw_message_own);
            } else {
                binding.tvWarning1Im.setText(R.string.withdraw_message_other);
            }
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

    private void initLeftView(View itemView,
                              ChatMultiItemEntity item,
                              final ChatParams params) {
        final FragChatListItemLeft2Binding binding =
                FragChatListItemLeft2Binding.bind(itemView);
        // Action code 10 marks an avatar tap; the receiver tells it apart from message types by
        // this code.
        binding.imgHeadLeft.setOnClickListener(v -> chatItemClickListener.onClick(v, 10, params));
        binding.rlShow.setOnClickListener(v -> {
            if (item.getType() == 1) {
                String url = item.getUrl();
            } else if (item.getType() == 3) {
                String gift_svg = item.getGift_svg();
            }
            // The image view, not the tapped container, is passed on, together with the message
            // type as the action code.
            chatItemClickListener.onClick(binding.ivImg, item.getType(),
                    params);

        });
        binding.tvContentVoice.setOnClickListener(v -> {
            // The row's position in the adapter data, as a string, travels in extraData, e.g. the
            // fourth message gives "3". It is looked up at tap time, so inserts made after binding
            // are already counted.
            String tag = String.valueOf(getData().indexOf(item));
            params.setExtraData(tag);
            chatItemClickListener.onClick(binding.tvContentVoice, item.getType(),
                    params);
        });
        // ClickProxy wraps this handler; code 20 with the item's is_type in extraData marks a
        // complaint-card tap.
        binding.llTousu.setOnClickListener(new ClickProxy(v -> {
            params.setExtraData(String.valueOf(item.getIs_type()));
            chatItemClickListener.onClick(v, 20, params);
        }));
        binding.tvContentText.setOnClickListener(v -> chatItemClickListener.onClick(binding
                .tvContentText, item.getType(), params));
        binding.tvGifContent.setBottomTextNormalStyle();
        ImageUtils.getInstance().loadCircleImage(binding.getRoot().getContext(),
                item.getMember().getHeadimg(),
                binding.imgHeadLeft);
        // Hidden first; setDateView then shows it again only when the time gap to the next data
        // item is large enough.
        binding.tvMessageTimeL.setVisibility(View.GONE);
        setDateView(item, binding.tvMessageTimeL);
        // Font level 1 maps to 16, level 2 to 18, and any other value to 13, in
        // TextView.setTextSize's default scaled-pixel unit.
        int fontSize = ChatApp.getApp().getFontSizeLevel();
        if (fontSize == 1) {
            binding.tvContentText.setTextSize(16);
        } else if (fontSize == 2) {
            binding.tvContentText.setTextSize(18);
        } else {
            binding.tvContentText.setTextSize(13);
        }
        // Every case sets the visibility of each child it uses, because a recycled row may still
        // show the views of another type. A message type not listed here leaves all of them as the
        // previous bind set them.
        switch (item.getType()) {
            case 1:
                // Type 1, picture or video: setPicType decides which of the two image views and
                // the play icon end up visible.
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
                setPicType(item, binding.ivImg,
                        binding.ivImgVideo, binding.ivVideoPlay);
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
                // Type 2, voice: the label is the duration followed by two apostrophes, e.g.
                // "12''" for voiceTime "12".
                binding.tvContentVoice.setText(item.getVoiceTime() + "''");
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
                // Type 3, gift: the caption joins the gift text and count, e.g. content "Rose"
                // with count 3 gives "Rosex3".
                binding.tvGifContent.setBottomText(item.getContent() + "x" + item.getG_num());
                ImageUtils.getInstance().loadImage(binding.ivImg.getContext(),
                        item.getGift_img(),
                        binding.ivImg);
                binding.llTousu.setVisibility(View.GONE);
                break;
            case 20:
                binding.llMessageL.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                binding.tvContentText.setVisibility(View.GONE);
                binding.tvContentVoice.setVisibility(View.GONE);
                binding.llTousu.setVisibility(View.VISIBLE);
                binding.rlShow.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.GONE);
                binding.tvGifContent.setVisibility(View.GONE);
                binding.ivImgVideo.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                // Type 20, complaint: the url field carries the reason text and the content field
                // carries the extra note.
                binding.tvTousuTitle.setText("投诉原因:\t" + item.getUrl());
                binding.tvTousuContent.setText("补充说明:\t" + item.getContent());

                break;
            case 5:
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
                // setCompoundDrawables does not size the drawable itself, so bounds are set to its
                // intrinsic size first; without them the icon would not appear. Left rows place
                // the icon before the text.
                Drawable drawable = ChatApp.getApp().getDrawable(R.drawable.icon_lt_video);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.tvContentText.setCompoundDrawables(drawable, null, null, null);
                break;
            case 4:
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
                Drawable drawable_1 = ChatApp.getApp().getDrawable(R.drawable.icon_lt_voice);
                drawable_1.setBounds(0, 0, drawable_1.getIntrinsicWidth(), drawable_1.getIntrinsicHeight());
                binding.tvContentText.setCompoundDrawables(drawable_1, null, null, null);
                break;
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
                // Plain text clears any icon a recycled row may still carry from a type 4 or 5
                // bind.
                binding.tvContentText.setCompoundDrawables(null, null, null, null);
                break;
        }
        // Runs after the type switch, so the remarks line is evaluated for every message type.
        setReMarks(item, binding.tvRemarksL);
    }

    /**
     * Sets the layout only for message type 0, matching the left row's plain-text case; any other
     * type returns without touching a view.
     */
    private void setItemTypeView(ChatMultiItemEntity item,
                                 LinearLayout llMessageL, LinearLayout llContentL,
                                 TextView tvContentText, TextView tvContentVoice,
                                 RelativeLayout rlShowL, ImageView ivImgL,
                                 LinearLayout llGifContentR, ImageView ivImgVideoL) {
        if (item.getType() == 0) {
            llMessageL.setVisibility(View.VISIBLE);
            llContentL.setVisibility(View.VISIBLE);
            tvContentText.setVisibility(View.VISIBLE);
            tvContentVoice.setVisibility(View.GONE);
            rlShowL.setVisibility(View.GONE);
            ivImgL.setVisibility(View.GONE);
            llGifContentR.setVisibility(View.GONE);
            ivImgVideoL.setVisibility(View.GONE);

            tvContentText.setText(item.getContent());
            tvContentText.setCompoundDrawables(null, null, null, null);
        }
    }

    private void setRightViewVisibility(View itemView, ChatMultiItemEntity item, ChatParams params) {
        final FragChatListItemRight2Binding binding = FragChatListItemRight2Binding.bind(itemView);
        // Right-row listeners mirror the left row's action codes: 10 avatar, 20 complaint, and the
        // message type for content taps.
        binding.imgHeadR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatItemClickListener.onClick(v, 10, params);
            }
        });
        binding.llTousuR.setOnClickListener(new ClickProxy(v -> {
            params.setExtraData(String.valueOf(item.getIs_type()));
            chatItemClickListener.onClick(v, 20, params);
        }));
        binding.rlShowR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    String url = item.getUrl();
                } else if (item.getType() == 3) {
                    String gift_svg = item.getGift_svg();
                }
                chatItemClickListener.onClick(binding.ivImgR, item.getType(), params);
            }
        });
        binding.tvContentTextR.setOnClickListener(v -> chatItemClickListener.onClick(binding
                .tvContentTextR, item.getType(), params));
        // Returning true consumes the long press, so this view's click listener does not run
        // when the finger lifts.
        binding.tvContentTextR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickLister != null) {
                    int index = getData().indexOf(item);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The payload identifies the message for the long-press receiver: its id,
                        // v2MsgId, local flag and current position in the data, e.g.
                        // {"msgId":5,"v2MsgId":...,"isLocalMsg":false,"index":3}.
                        jsonObject.put("msgId", item.getId());
                        jsonObject.put("v2MsgId", item.getV2MsgId());
                        jsonObject.put("isLocalMsg", item.isLocalMsg());
                        jsonObject.put("index", index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setExtraData(jsonObject.toString());
                    onItemLongClickLister.onClick(binding.tvContentTextR, item.getType(),
                            params);
                }
                return true;
            }
        });
        // The voice bubble sends the same JSON payload as the text bubble and consumes the long
        // press in the same way.
        binding.tvContentVoiceR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickLister != null) {
                    int index0 = getData().indexOf(item);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("msgId", item.getId());
                        jsonObject.put("v2MsgId", item.getV2MsgId());
                        jsonObject.put("isLocalMsg", item.isLocalMsg());
                        jsonObject.put("index", index0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setExtraData(jsonObject.toString());
                    onItemLongClickLister.onClick(binding.tvContentVoiceR, item.getType(),
                            params);
                }
                // Returns true even when no long-press listener is set, so the long press is
                // consumed either way.
                return true;
            }
        });
        // The picture or gift container gets the same long-press payload as the text and voice
        // bubbles.
        binding.rlShowR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickLister != null) {
                    int index0 = getData().indexOf(item);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("msgId", item.getId());
                        jsonObject.put("v2MsgId", item.getV2MsgId());
                        jsonObject.put("isLocalMsg", item.isLocalMsg());
                        jsonObject.put("index", index0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setExtraData(jsonObject.toString());
                    onItemLongClickLister.onClick(binding.rlShowR, item.getType(),
                            params);
                }
                return true;
            }
        });
        // Action code 11 marks a tap on the gift row's send button; the button's own text is shown
        // as a toast first.
        binding.tvGifSend.setOnClickListener(v -> {
            ToastUtil.showToast(binding.tvGifSend.getText().toString());
            chatItemClickListener.onClick(binding.tvGifSend,
                    11,
                    params);
        });

        // As on the left row, the current data position travels in extraData as a string.
        binding.tvContentVoiceR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = getData().indexOf(item);
                final String tag = String.valueOf(index);
                params.setExtraData(tag);
                chatItemClickListener.onClick(binding.tvContentVoiceR, item.getType(),
                        params);
            }
        });
        binding.tvGifContentR.setBottomTextNormalStyle();
        ImageUtils.getInstance().loadCircleImage(binding.getRoot().getContext(),
                item.getMember().getHeadimg(),
                binding.imgHeadR);
        binding.tvMessageTimeR.setVisibility(View.GONE);
        setDateView(item, binding.tvMessageTimeR);
        // Item status 2 shows the status icon, while statuses 1 and any other value hide it. The
        // progress view is hidden in all three branches.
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
        int fontSize = ChatApp.getApp().getFontSizeLevel();
        if (fontSize == 1) {
            binding.tvContentTextR.setTextSize(16);
        } else if (fontSize == 2) {
            binding.tvContentTextR.setTextSize(18);
        } else {
            binding.tvContentTextR.setTextSize(13);
        }

        // Same type mapping as the left row. The right row also resets the container background
        // per type, because it differs between pictures and gifts and holders are recycled.
        switch (item.getType()) {
            case 1:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.GONE);
                binding.tvContentTextR.setVisibility(View.GONE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.GONE);
                binding.rlShowR.setVisibility(View.VISIBLE);
                binding.rlShowR.setBackgroundResource(R.color.transparent);
                binding.ivImgR.setVisibility(View.VISIBLE);
                binding.llGifContentR.setVisibility(View.GONE);
                setPicType(item, binding.ivImgR,
                        binding.ivImgVideoR, binding.ivVideoPlayR);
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
                // The send button is hidden when the gift id equals the app's getGift_Price_0
                // value; e.g. if both are 7 it is GONE, otherwise it is shown.
                binding.tvGifSend.setVisibility(params.getGiftId()
                        == ChatApp.getApp().getGift_Price_0() ? View.GONE : View.VISIBLE);
                binding.tvGifContentR.setBottomText(item.getContent() + "x" + item.getG_num());
                ImageUtils.getInstance().loadImage(binding.ivImgR.getContext(), item.getGift_img()
                        , binding.ivImgR);
                break;
            case 20:
                binding.llMessageR.setVisibility(View.VISIBLE);
                binding.llContentR.setVisibility(View.GONE);
                binding.tvContentTextR.setVisibility(View.GONE);
                binding.tvContentVoiceR.setVisibility(View.GONE);
                binding.llTousuR.setVisibility(View.VISIBLE);
                binding.rlShowR.setVisibility(View.GONE);
                binding.ivImgR.setVisibility(View.GONE);
                binding.llGifContentR.setVisibility(View.GONE);
                binding.ivImgVideoR.setVisibility(View.GONE);
                binding.tvTousuTitleR.setText("投诉原因:\t" + item.getUrl());
                binding.tvTousuContentR.setText("补充说明:\t" + item.getContent());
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
                Drawable drawable = ChatApp.getApp().getDrawable(R.drawable.icon_lt_video);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // On right rows the icon sits at the end of the text, mirroring the left row.
                binding.tvContentTextR.setCompoundDrawables(null, null, drawable, null);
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
                Drawable drawable_1 = ChatApp.getApp().getDrawable(R.drawable.icon_lt_voice);
                drawable_1.setBounds(0, 0, drawable_1.getIntrinsicWidth(), drawable_1.getIntrinsicHeight());
                binding.tvContentTextR.setCompoundDrawables(null, null, drawable_1, null);
                break;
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
        }
        setReMarks(item, binding.tvRemarks);
    }

    /**
     * Shows a time header unless the next data item is close in time. pos is this item's data
     * index; the last item has no successor, so nextTime stays 0 and the header shows whenever its
     * time is above 60.
     */
    private void setDateView(ChatMultiItemEntity item, TextView tvMessageTime) {
        final int pos = getData().indexOf(item);
        int currentTime = item.getTime();
        int nextTime = 0;
        if (pos != getData().size() - 1) {
            try {
                nextTime = getData().get(pos + 1).getTime();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

        // Example: current 1000 and next 950 give 50, so the header is hidden; next 900 gives 100
        // and next 1010 gives -10, and both show it. Only gaps from 0 to 60 inclusive hide it.
        int interval = currentTime - nextTime;
        String t = Utils.getTimeStringAutoShort(currentTime, true);
        if (interval > 60 || interval < 0) {
            tvMessageTime.setText(t);
            tvMessageTime.setVisibility(View.VISIBLE);
        } else {
            tvMessageTime.setVisibility(View.GONE);
        }
    }

    private void setPicType(ChatMultiItemEntity item, ImageView contentView, ImageView videoView,
                            ImageView iconPlay) {
        // A play icon marks any url ending in ".mp4", independent of which image view is used
        // below.
        if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().endsWith(".mp4")) {
            iconPlay.setVisibility(View.VISIBLE);
        } else {
            iconPlay.setVisibility(View.GONE);
        }
        // For these two placeholder contents the url is loaded into the video view with the
        // chat-list loader setting, and the plain image view is hidden. Any other content loads
        // into the plain image view instead.
        if ("[图片]".equals(item.getContent()) || "[视频]".equals(item.getContent())) {//图片或视频
            contentView.setVisibility(View.GONE);
            ImageUtils.getInstance().isChatList(true).loadImage(contentView.getContext(),
                    item.getUrl(),
                    videoView);
            videoView.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
            ImageUtils.getInstance().loadImage(contentView.getContext(),
                    item.getUrl(),
                    contentView);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When isReverse is true the data order runs opposite to the display, so items meant for the
     * start are reversed and appended at the end of the data. Otherwise they are inserted at index
     * 0 in their given order. Collections.reverse changes the caller's list in place. No scroll
     * follows.
     */
    public void addToStart(List<ChatMultiItemEntity> newData, boolean isReverse) {
        if (isReverse) {
            Collections.reverse(newData);
            super.addData(newData);
        } else {
            super.addData(0, newData);
        }
    }

    /**
     * An empty list returns at once, so no scroll to a nonexistent position happens. Otherwise
     * this is the mirror of addToStart: with isReverse the reversed batch goes to index 0, else it
     * is appended, and the list then scrolls to the bottom.
     */
    public void addToEnd(List<ChatMultiItemEntity> newData, boolean isReverse) {
        if (newData.isEmpty()) {
            return;
        }
        if (isReverse) {
            Collections.reverse(newData);
            super.addData(0, newData);
        } else {
            super.addData(newData);
        }
        scrollToBottom(isReverse);
    }

    /**
     * Single-item form of addToEnd: index 0 when isReverse, else appended, followed by the same
     * scroll.
     */
    public void addDataToEnd(ChatMultiItemEntity newData, boolean isReverse) {
        if (isReverse) {
            super.addData(0, newData);
        } else {
            super.addData(newData);
        }
        scrollToBottom(isReverse);
    }

    /**
     * 滚到底部
     *
     * @param isReverse true反向列表,滚动到第0个
     */
    @Deprecated
    public void scrollToBottom0(boolean isReverse) {
        // The position is computed now, but the scroll is posted so it runs after pending layout.
        // It is skipped if a layout pass is in progress when it runs.
        final int finalBottomPos = isReverse ? 0 : getItemCount() - 1;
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
     * 滚到底部
     *
     * @param isReverse true反向列表,滚动到第0个
     */
    public void scrollToBottom(boolean isReverse) {
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass; with no
        // manager set, nothing happens.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        final int finalBottomPos = isReverse ? 0 : getItemCount() - 1;
        if (layoutManager != null) {
            // First pass brings the target to the top so it is laid out. The posted second pass
            // runs after that layout, once the view can be found and measured.
            layoutManager.scrollToPositionWithOffset(finalBottomPos, 0);
            recyclerView.post(() -> {
                final View targetView = layoutManager.findViewByPosition(finalBottomPos);
                if (targetView != null) {
                    LogUtil.e("scrollToBottom", finalBottomPos + "target");
                    // The offset aligns the item's bottom with the list's bottom, e.g. a 1600 px
                    // list and a 200 px row give an offset of 1400. When the row is not laid out
                    // yet, the first pass stands.
                    layoutManager.scrollToPositionWithOffset(finalBottomPos, recyclerView.getMeasuredHeight() - targetView.getMeasuredHeight());
                }
            });
        }
    }

    private void playVoiceAnim(ChatMultiItemEntity item, TextView tvContentVoice, String voiceTime) {
        // Index 2 is the end (right) compound drawable, which the voice views are expected to hold
        // as an AnimationDrawable; null is handled below.
        AnimationDrawable anim = (AnimationDrawable) tvContentVoice.getCompoundDrawables()[2];
        // The animation runs only for voice messages with voiceStatus 1 and a duration; in every
        // other case it is stopped and reset to frame 0. That reset matters because a recycled
        // view may still be animating from another row.
        if (!TextUtils.isEmpty(voiceTime) && item.getType() == 2 && item.getVoiceStatus() == 1) {
            if (anim != null) {
                anim.start();
            }
            // After the clip length, e.g. "3.5" gives 3500 ms, the status drops to 0 and the row
            // is rebound, which takes the stop branch. voiceTime must parse as a float here, and
            // the Handler uses the looper of the binding thread.
            new Handler().postDelayed(() -> {
                item.setVoiceStatus(0);
                ChatMessageBRVAdapter.this.notifyItemChanged(getData().indexOf(item));
            }, (long) (Float.valueOf(voiceTime) * 1000));
        } else {
            if (anim != null) {
                anim.stop();
                anim.selectDrawable(0);
            }
        }
    }

    private void setReMarks(ChatMultiItemEntity data, TextView tvRemarks) {
        // Remarks show only when the message's beneficiary id matches the current user's id in
        // string form, e.g. "42" against user id 42, and the remarks are not empty. If no user is
        // set, the null check hides the line.
        if (!TextUtils.isEmpty(data.getBeneficiary_id())
                && ChatApp.getApp().getUser_2() != null
                && data.getBeneficiary_id().equals(String.valueOf(ChatApp.getApp().getUser_2().getId()))
                && !TextUtils.isEmpty(data.getRemarks())) {
            tvRemarks.setText(data.getRemarks());
            tvRemarks.setVisibility(View.VISIBLE);
        } else {
            tvRemarks.setVisibility(View.GONE);
        }
    }

}
