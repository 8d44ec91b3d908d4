/*
 * Runs a one-to-one chat screen for the member passed in the arguments, on top of
 * ChatBaseFragmentNewCall. History comes from the IM SDK one page at a time whenever the list is
 * scrolled to the top. When a page comes back short or empty, getUserInfo fetches the peer
 * profile, pulls older messages from the server or from a cached copy, and puts them at the start
 * of the list. An outgoing message is shown at once with a pending status, posted to the server,
 * and then relayed through the IM SDK as a JSON custom message; its row status changes with each
 * result. Event-bus codes append, revoke or refresh rows. Shared state includes the inherited page
 * counter, autoLoadMore, the two price strings, and a lazily created handler for delayed tasks
 * that onDestroyView clears.
 */
package com.lordalia.chatproject.call;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.CommonWordsListAdapter;
import com.lordalia.chatproject.adapter.UserImageAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatMessageBRVAdapter;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemResponseEntity;
import com.lordalia.chatproject.chatbrv.ChatParams;
import com.lordalia.chatproject.databinding.FragChatHeadBinding;
import com.lordalia.chatproject.entity.CommonWordBean;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MemberImageBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserInfoBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MediaPlayerUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.CommonWordDialog;
import com.lordalia.chatproject.view.PressedView;
import com.lordalia.chatproject.view.bottomdialog.CommonWordBottomDialog;
import com.lordalia.chatproject.view.bottomdialog.CustomBottomDialog;
import com.lordalia.chatproject.web.WebFragment;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageNewCallFragment extends ChatBaseFragmentNewCall {


    /**
     * Stores only the member, under the key "Member"; no conversation id or accost flag is put
     * into the arguments.
     */
    public static ChatMessageNewCallFragment newInstance(MemberBean memberData) {
        Bundle args = new Bundle();
        args.putSerializable("Member", memberData);
        ChatMessageNewCallFragment fragment = new ChatMessageNewCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the member plus the conversation id and accost flag under the keys "Member", "Cid"
     * and "isAccost".
     */
    public static ChatMessageNewCallFragment newInstance(MemberBean memberData, String cid, boolean isAccost) {
        Bundle args = new Bundle();
        args.putSerializable("Member", memberData);
        args.putString("Cid", cid);
        args.putBoolean("isAccost", isAccost);
        ChatMessageNewCallFragment fragment = new ChatMessageNewCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ChatMessageBRVAdapter adapter;
    private CommonWordBottomDialog bottomDialog;
    private List<ChatMultiItemEntity> list;
    /**
     * Gates paging when the list reaches the top. It is cleared when a load starts and by every
     * getUserInfo call, and set back to true in both getListData callbacks.
     */
    private boolean autoLoadMore = true;     //滚动到顶部时是否允许加载更多
    private CommonWordsListAdapter commonWordsListAdapter;
    private CommonWordDialog dialogFragment;
    private UserImageAdapter userImageAdapter;
    private View headView;
    private FragChatHeadBinding chatHeadBinding;
    private boolean isNetWork = true;
    /**
     * Set once the IM SDK returns any message for this peer. While it stays false,
     * getListDataFromServer reports an empty server page as a failure instead of delivering an
     * empty list.
     */
    private boolean hasChatRecord = false;

    /**
     * Price templates filled by the isStart call of getUserInfo. String.format replaces the field,
     * so after the first success no %s remains (for example a video charge of 30 makes the text
     * read 30 inside the brackets), and later formats leave the text unchanged. chooseTongHua
     * relies on the %s still being there to know that prices have not arrived.
     */
    private String videoPrice = "视频通话(%s金币/分钟)";
    private String voicePrice = "语音通话(%s金币/分钟)";

    @Override
    protected <T> void receiveEvent(MessageEvent<T> event) {
        // Dispatches event-bus codes: 10014 appends a message addressed to this peer, 40001
        // refreshes the gift dialog, 101001 appends an incoming message for this conversation, and
        // 101005 marks a message revoked by its IM id.
        switch (event.getCode()){
            case 10014:
                ChatMultiItemEntity data1 = (ChatMultiItemEntity) event.getData();
                // Only events whose recipient is the open peer are appended; messages meant for
                // other conversations are ignored.
                if (uid.equals(String.valueOf(data1.getTo_uid()))){
                    adapter.addDataToEnd(data1,true);
                }
                break;
            case 40001://刷新礼物
                refreshGiftDialog();
                break;
            case 101005://消息被撤回
            case 101001:
                // The two codes share one case body and are split here because their payloads
                // differ: 101001 carries a ChatMultiItemEntity, while 101005 carries the IM
                // message id as a plain String.
                if (event.getCode() == 101001) {
                    ChatMultiItemEntity data = (ChatMultiItemEntity) event.getData();
                    LogUtil.e("ChatMessage disposeData","" + new Gson().toJson(data));
                    if (uid.equals(String.valueOf(data.getUid())) || uid.equals(String.valueOf(data.getTo_uid()))){//判断是否为当前会话
                        // Type 3 is a gift message, so its animation starts before the row is
                        // added and the unread count is cleared.
                        if (data.getType() == 3) playGiftAnim(data.getUid(), data.getGift_svg());
                        ChatIMUtil.cleanUnreadMessageCount(false, uid);//标记已读
                        adapter.addDataToEnd(data, true);

                    }
                }else {
                    String data = (String) event.getData();
                    // The loop does not stop at the first match, so every row with this IM id is
                    // marked. Item type 3 is the same row type that disposeList gives to revoked
                    // messages.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ChatMultiItemEntity entity = adapter.getItem(i);
                        if (data.equals(entity.getV2MsgId())){
                            entity.setIsRevoked(1);
                            entity.setItemType(3);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initView(View view){
        // Returns before super.initView when there is no member, so no list, adapter or listener
        // is set up at all.
        if (memberDataDTO == null) return;
        super.initView(view);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean isTop = !recyclerView.canScrollVertically(-1);//判断是否到顶部
                if (isTop) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {//改变后的状态
                        if (autoLoadMore) {
                            // Cleared before the request so repeated idle events at the top do not
                            // start parallel loads. It is set back to true when getListData's
                            // request completes.
                            autoLoadMore = false;
                            getListData(uid);
                        }
                    }
                }

            }
        });

        ImageUtils.getInstance().showBlurBackground(activity, memberDataDTO.getHeadimg(), binding.imgBg);


        // The adapter wraps this list. Later code always goes through adapter.getData() and finds
        // rows by object identity or equality.
        list = new ArrayList<>();
        adapter = new ChatMessageBRVAdapter(binding.chatList, list);
        // A long press on click types 0, 1 or 2 opens a two-action sheet. Only type 0 gets a copy
        // label (the other first label is empty), and the second action withdraws the message
        // using the params' JSON extra data and send time.
        adapter.setOnItemLongClickLister(new ChatIMUtil.OnItemClickListener() {
            @Override
            public void onClick(View view, int type, ChatParams params) {
                if (type == 0||type == 1||type == 2){
                    DialogUtil.showBottomDialog(activity, (type == 0 ? "复制" : ""), "撤回", new CustomBottomDialog.OnItemClickListener() {
                        @Override
                        public void onFun1Click(View tvFun1) {
                            Utils.copyText(params.getContent());
                        }

                        @Override
                        public void onFun2Click(View tvFun2) {
                            withdrawMSg(params.getExtraData(),params.getTime());
                        }
                    });
                }
            }
        });
        // The type here is the click kind reported by the adapter, not the message type. Each case
        // maps one kind to media viewing, voice playback, a gift animation, a call, a profile
        // page, a gift resend or a complaint page.
        adapter.setListener(new ChatIMUtil.OnItemClickListener() {
            @Override
            public void onClick(View view, int type, ChatParams params) {
                switch (type) {
                    case 1:
                        // A URL ending in mp4 goes out as event 10004 for video playback
                        // elsewhere; any other URL opens as a large image.
                        if (params.getUrl().endsWith("mp4")) {
                            MessageEvent<String> event = new MessageEvent<>();
                            event.setCode(10004);
                            event.setData(params.getUrl());
                            EventBusUtil.sendEvent(event);
                        } else {
                            ImageUtils.getInstance().showLargeImage(activity, params.getUrl());
                        }
                        break;
                    case 2:
                        // The extra data holds the row index. If that row is already playing
                        // (voiceStatus 1), playback stops and the row resets. Otherwise any player
                        // is released, the new clip starts, every row is reset to 0 and only this
                        // row gets 1. For example, tapping row 5 while row 2 plays leaves only row
                        // 5 marked.
                        int position = -1;
                        try {
                            position = Integer.parseInt(params.getExtraData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ChatMultiItemEntity chatMultiItemEntity = adapter.getData().get(position);
                        if (position != -1 && chatMultiItemEntity.getVoiceStatus() == 1) {
                            MediaPlayerUtil.getInstance().releaseMediaPlayer();
                            adapter.getData().get(position).setVoiceStatus(0);
                            adapter.notifyItemRangeChanged(position, 1);
                        } else {
                            try {
                                MediaPlayerUtil.getInstance().releaseMediaPlayer();
                                MediaPlayerUtil.getInstance().playVoice(params.getUrl());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            for (ChatMultiItemEntity chatMultiItemEntity1 : adapter.getData()) {
                                chatMultiItemEntity1.setVoiceStatus(0);
                            }
                            adapter.getData().get(Integer.parseInt(params.getExtraData())).setVoiceStatus(1);
                            adapter.notifyItemRangeChanged(0, adapter.getData().size());
                        }
                        break;
                    case 3://礼物点击
                        // The gift whose id equals getGift_Price_0 never animates; disposeAnimList
                        // excludes the same id.
                        if (params.getGiftId() == ChatApp.getApp().getGift_Price_0()) break;
                        playGiftAnim(Integer.parseInt(params.getUid()), params.getGiftSvga());
                        break;
                    case 4://打电话
                        // Click kinds 4 and 5 pass 1 and 2 unchanged to the inherited tonghua.
                        tonghua(1);
                        break;
                    case 5:
                        tonghua(2);
                        break;
                    case 10:
                        //跳转用户主页
                        if (!isKefu || !params.getUid().equals(uid)) {
                            presentFragment(PersonDetailsFragment.newInstance(params.getUid(), 1), 0);
                        }
                        break;
                    case 11:
                        // Resends the tapped content as a gift message (type 3) with the same
                        // params, which carry the gift image, svga, id and count.
                        sendMsg(3, params.getContent(), params);
                        break;
                    case 20://打开投诉链接
                        // The complaint URL combines the share base from ChatApp, a fixed path,
                        // the extra data as the id and Constants.UID as the token.
                        String url = ChatApp.getApp().getFenxiang() + "/quxunaiWap/#/pages/tousu/details?id=" +params.getExtraData()+"&token="+Constants.UID;
                        LogUtil.e("投诉跳转连接",""+url);
                        presentFragment(WebFragment.newInstance("详情",url),0);
                        break;
                }
            }
        });
        binding.chatList.setAdapter(adapter);
    }

    private void initHeadView(View headRoot) {
        // Binds the header view that initData inflates; getUserInfo later attaches it to the
        // adapter as its footer.
        chatHeadBinding = FragChatHeadBinding.bind(headRoot);
        // Under "ChatTitleWarn", "0" (also the default) means the warning has not been dismissed
        // and the hint stays INVISIBLE, keeping its space; any other value, such as the "1"
        // written by the close button, hides it with GONE.
        String chatTitleWarn = (String) SPUtils.get("ChatTitleWarn", "0");
        if ("0".equals(chatTitleWarn)) {
            chatHeadBinding.chatListItemHint.rlChatTitleWarnNo.setVisibility(View.INVISIBLE);
        } else {
            chatHeadBinding.chatListItemHint.rlChatTitleWarnNo.setVisibility(View.GONE);
        }

        chatHeadBinding.tvMore.setOnClickListener(v -> {
            presentFragment(PersonDetailsFragment.newInstance(uid, 1), 0);
        });
        // The manager is built as vertical and then switched to horizontal, so the photo gallery
        // scrolls sideways.
        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false);
        imageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chatHeadBinding.chatGallery.setLayoutManager(imageLayoutManager);
        ServerApi.getInstance(activity).getUserImg(this, uid, new OnResponseListener<BasicResponse<List<MemberImageBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<MemberImageBean>> data, String code) {
                LogUtil.e("getUserImg", "" + data.toString());
                userImageAdapter = new UserImageAdapter(binding.getRoot().getContext(), data.getData());
                chatHeadBinding.chatGallery.setAdapter(userImageAdapter);
                // The gallery is hidden when the image list is empty and also when the request
                // fails.
                chatHeadBinding.chatGallery.setVisibility(data.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String msg) {
                chatHeadBinding.chatGallery.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void initData() {
        if (memberDataDTO == null) return;
        super.initData();
        if (!isKefu) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.frag_chat_head, null, false);
            headView = inflate;
            initHeadView(inflate);
        }
        getListData(uid);
        getUserInfo(true, uid, null);
        getCommonWord(0);
        // Each gift chosen through getGift is turned into a type 3 message whose params carry the
        // image, svga, count and id, and the gift name becomes the content.
        getGift(new ResultCallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean data) {
                ChatParams param = new ChatParams();
                param.setGiftImage(data.getImg());
                param.setGiftSvga(data.getSvg());
                param.setGiftNum(data.getGiftNum());
                param.setGiftId(data.getId());
                sendMsg(3, data.getName(), param);
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
        LogUtil.e("当前用户", memberDataDTO.getNickname()+"\t"+uid);
    }

    /**
     * Does nothing in isKefu mode. An empty result keeps the previous dialog and labels; otherwise
     * both the bottom dialog and the label row are rebuilt from the new list.
     */
    private void getCommonWord(long p) {
        if (isKefu) return;
        ServerApi.getInstance(activity).getCommonWords(this, p, new OnResponseListener<BasicResponse<List<CommonWordBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<CommonWordBean>> data, String code) {
                if (data.getData().size() == 0) {
                    return;
                }
                if (bottomDialog != null) {
                    bottomDialog = null;
                }
                bottomDialog = new CommonWordBottomDialog(activity, data.getData());
                bottomDialog.setOnItemClickListener(new CommonWordBottomDialog.OnItemClickListener() {
                    @Override
                    public void click(CommonWordBean item) {
                        sendMsg(0, item.getName(), null);
                        bottomDialog.disMiss();
                    }
                });
                // Submitting from the bottom dialog closes it and opens CommonWordDialog; the
                // phrase entered there goes to addCommonWord, which reloads the list.
                bottomDialog.setOnSubmitClickListener(() -> {
                    bottomDialog.disMiss();
                    dialogFragment = new CommonWordDialog();
                    dialogFragment.show(getChildFragmentManager(), "");
                    dialogFragment.setOnSubmitListener((ID, str) -> {
                        addCommonWord(str);
                    });
                });
                bottomDialog.setDelClickListener(item -> delCommonWord(item));
                initLables(data.getData());
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void initLables(List<CommonWordBean> data) {
        // Tapping a quick label sends its text as a normal text message (type 0), without opening
        // the bottom dialog.
        commonWordsListAdapter = new CommonWordsListAdapter(activity, data);
        commonWordsListAdapter.setOnItemClickListener(item -> {
            sendMsg(0, item.getName(), null);
        });
        binding.chatBottom.labCommonExpressionList.setAdapter(commonWordsListAdapter);
    }

    @Override
    protected void initEvent() {
        // Same early return as initView, so no listener is attached when there is no member.
        if (memberDataDTO == null) return;
        super.initEvent();
        // Closing the warning saves "1" under "ChatTitleWarn", so initHeadView hides the hint with
        // GONE on later visits.
        binding.imgClose.setOnClickListener(v -> {
            binding.rlChatTitleWarn.setVisibility(View.GONE);
            SPUtils.put("ChatTitleWarn", "1");
            // chatHeadBinding exists only when headView was inflated, which happens outside isKefu
            // mode.
            if (headView != null) {
                chatHeadBinding.chatListItemHint.rlChatTitleWarnNo.setVisibility(View.GONE);
            }
        });
        // Both common-word buttons do nothing until getCommonWord has returned a non-empty list
        // and built the dialog.
        binding.chatBottom.tvCommonWord.setOnClickListener(v -> {
            if (bottomDialog != null) {
                bottomDialog.show();
            }
        });
        binding.tvCommonWord.setOnClickListener(v -> {
            if (bottomDialog != null) {
                bottomDialog.show();
            }
        });

        binding.chatBottom.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button appears only while the input has text, so an empty box cannot be
                // sent from here.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.chatBottom.tvSubmit.setVisibility(View.GONE);
                } else {
                    binding.chatBottom.tvSubmit.setVisibility(View.VISIBLE);
                }
            }
        });
        //发送文字消息
        binding.chatBottom.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before sending; checkRule still rejects a result that is
                // blank.
                String content = binding.chatBottom.editContent.getText().toString().trim();
                sendMsg(0, content, null);
            }
        });
        binding.chatTitle.tvTitle.setOnClickListener(v -> {
            // Tapping the title removes accost messages that were stored only locally (isLocalMsg
            // 2) from IM storage.
            delLocalDaShanMsg(uid);
        });
        // The image button calls selectPicVideo with 1 and the video button with 2; the boolean
        // picks camera or gallery, after the matching permission is granted.
        binding.chatBottom.imgGetPic.setOnClickListener(v -> {
            DialogUtil.showChoosePicDialog(activity, new DialogUtil.OnSelectListener() {
                @Override
                public void onFile() {
                    PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于聊天是发送图片附件，并且开启后才能使用手机相册图片上传", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            selectPicVideo(false, 1);
                        }

                        @Override
                        public void onFailed(String msg) {
                        }
                    });
                }

                @Override
                public void onCamera() {
                    // The camera is refused while Constants.isConnected is set, so no capture can
                    // start during a call.
                    if (Constants.isConnected){
                        ToastUtil.showToast("通话过程中不能拍摄");
                    }else {
                        PermissionUtils.getCameraPermission(activity, "用于聊天时发送实时拍摄的图片以及视频，并且开启后才能使用相机进行录制", new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                selectPicVideo(true, 1);
                            }

                            @Override
                            public void onFailed(String msg) {
                            }
                        });
                    }
                }
            });
        });
        binding.chatBottom.imgGetVideo.setOnClickListener(v -> {
            DialogUtil.showChoosePicDialog(activity, new DialogUtil.OnSelectListener() {
                @Override
                public void onFile() {
                    PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于聊天是发送图片视频附件，并且开启后才能使用手机相册图片视频上传", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            selectPicVideo(false, 2);
                        }

                        @Override
                        public void onFailed(String msg) {
                        }
                    });
                }

                @Override
                public void onCamera() {
                    if (Constants.isConnected){
                        ToastUtil.showToast("通话过程中不能拍摄");
                    }else {
                        PermissionUtils.getCameraPermission(activity, "用于聊天时发送实时拍摄的图片以及视频，并且开启后才能使用相机进行录制", new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                selectPicVideo(true, 2);
                            }

                            @Override
                            public void onFailed(String msg) {
                            }
                        });
                    }
                }
            });
        });

        //选择视频或语音通话
        binding.chatBottom.imgVideo.setOnClickListener(v -> {
            chooseTongHua();
        });

        //按住录制语音消息
        binding.chatBottom.pressVoice.setCallback(new PressedView.PressCallback() {
            @Override
            public void onStartRecord(Dialog dlg) {
                // Recording starts only after the audio permission is granted. A 60000 ms task on
                // the handler then forces a stop, which caps a voice message at about 60 seconds.
                PermissionUtils.getRecordAudioPermission(activity, "用于录制发送的语音消息", new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        resolveRecord();
                        if (mHandler == null) {
                            mHandler = new FragmentHandler(ChatMessageNewCallFragment.this);
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("最大语音消息不能超过60秒");
                                onStopRecord(dlg);
                            }
                        }, 60000);
                    }

                    @Override
                    public void onFailed(String msg) {
                        DialogUtil.showHintDialog(activity, msg);
                    }
                });
            }

            @Override
            public void onStopRecord(Dialog dlg) {
                // Dismisses the record dialog if it is showing, then stops recording. The
                // inherited duration, in milliseconds, decides what follows.
                if (dlg != null && dlg.isShowing()) {
                    dlg.dismiss();
                }
                resolveStopRecord();
                LogUtil.e("onStopRecord",""+duration);

                // Under 1000 ms counts as too short, and the 60-second task is removed. Over 60600
                // ms the file is dropped; anything in between is uploaded.
                if (duration < 1000){
                    if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
                    ToastUtil.showToast("录音时间太短");
                } else if (duration > 60600){
                    // 超时录音不上传
                } else {
                    // filePathMP3 remembers the last file queued for upload. If a second stop
                    // arrives for the same file (for example the 60-second task and the user's
                    // release), it returns so the file is not uploaded twice.
                    if (filePath.equals(filePathMP3)) return;
                    filePathMP3 = filePath;
                    if (mHandler == null) {
                        mHandler = new FragmentHandler(ChatMessageNewCallFragment.this);
                    }else mHandler.removeCallbacksAndMessages(null);

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            uploadFile(3, true, filePath);
                        }
                    }, 250);
                }
            }

            @Override
            public void onCancelRecord() {
                // Cancelling removes every pending task, including the forced stop and a queued
                // upload, then discards the recording.
                if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
                resolveDelRecord();
            }
        });


    }

    /**
     * Holds the fragment only through a WeakReference. Runnables posted with postDelayed run on
     * this handler's thread without going through handleMessage.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<ChatMessageNewCallFragment> mWeakReference;

        public FragmentHandler(ChatMessageNewCallFragment fragment) {
            mWeakReference = new WeakReference<ChatMessageNewCallFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatMessageNewCallFragment hostFragment = mWeakReference.get();
            if (hostFragment == null) {
                return;
            } else {
                switch (msg.what) {
                    case 1:

                        break;
                    case 2:

                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * 处理返回逻辑
     */
    @Override
    protected boolean onBackPressed() {
        // An open llBq panel is closed first and the back press is consumed; only when it is
        // hidden does the base class handle back.
        if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
            binding.chatBottom.llBq.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * 获取消息列表
     */
    @Override
    protected void getListData(String targetUid) {
        // With 20 as the full-page size: on page 1, a full page is appended and page moves to 2,
        // while a short page (say 12) means IM history has run out, so getUserInfo merges server
        // history. On later pages, a full page is prepended and a short one goes to getUserInfo.
        // An empty result calls getUserInfo with no local list.
        ChatIMUtil.getMessageListC2C(targetUid, new OnResponseListener<List<ChatMultiItemEntity>>() {
            @Override
            public void onSucceed(List<ChatMultiItemEntity> data, String code) {
                // Paging is re-enabled whatever the result. The getUserInfo call made for short or
                // empty pages clears it again, so top scrolling stops loading once history runs
                // out.
                autoLoadMore = true;
                if (data.size() > 0) {
                    hasChatRecord = true;
                    List<ChatMultiItemEntity> chatList = disposeList(data);
                    if (page == 1) {
                        if (data.size() < 20) {
                            getUserInfo(false, uid, chatList);
                        } else {
                            page++;
                            adapter.addToEnd(chatList, true);
                        }
                        // Only the first page is checked for an unread gift animation.
                        disposeAnimList(chatList);
                    } else {
                        if (data.size() < 20) {
                            getUserInfo(false, uid, chatList);
                        } else {
                            adapter.addToStart(chatList, true);
                        }
                        page++;
                    }
                } else {
                    getUserInfo(false, uid, null);
                }
                smsStatus();
            }

            @Override
            public void onFail(String msg) {
                autoLoadMore = true;
                smsStatus();
            }
        });
    }

    /**
     *从服务器获取消息
     */
    protected void getListDataFromServer(String uid, ResultCallBack<List<ChatMultiItemEntity>> callBack){
        // The cache key combines "DaShan", the peer uid and the user's own id. Once a server reply
        // is stored under it, later calls for this peer read the cache instead of the server,
        // whatever the page.
        String key = "DaShan" + uid +"-" + ChatApp.getApp().getUser_2().getId();
        if (SPUtils.containsKeyMMKV(key)) {
            String localMsg = SPUtils.decodeString(key);
            // A stored but empty value returns without calling the callback, so the caller gets
            // neither result.
            if (TextUtils.isEmpty(localMsg)) return;
            Type type1 = new TypeToken<BasicResponse<List<ChatMultiItemEntity>>>(){}.getType();
            BasicResponse<List<ChatMultiItemEntity>> data1 = GsonFactory.getSingletonGson().fromJson(localMsg, type1);
            LogUtil.e("getListDataFromServerS2",""+data1.getData().size());
            List<ChatMultiItemEntity> chatList = disposeList(data1.getData());
            if (callBack != null) callBack.onSuccess(chatList);
        }else {
            ServerApi.getInstance(activity).getSmsList(this, uid, page, true, new OnResponseListener<BasicResponse<List<ChatMultiItemEntity>>>() {
                @Override
                public void onSucceed(BasicResponse<List<ChatMultiItemEntity>> data, String code) {
                    String toJson = GsonFactory.getSingletonGson().toJson(data, BasicResponse.class);
                    LogUtil.e("getListDataFromServerS",toJson);
                    // An empty server page counts as a failure only while no IM message has been
                    // seen. Otherwise the reply is cached and delivered, even if it is empty.
                    if (!hasChatRecord && data.getData().size() == 0){
                        callBack.onFailed("f");
                    }else {
                        SPUtils.encodeString(key, toJson);
                        List<ChatMultiItemEntity> chatList = disposeList(data.getData());
                        if (callBack != null) callBack.onSuccess(chatList);
                    }

                }

                @Override
                public void onFail(String msg) {
                    if (callBack != null) callBack.onFailed("f");
                }
            });
        }
    }

    /**
     * 处理动画消息
     */
    private void disposeAnimList(List<ChatMultiItemEntity> dataList) {
        // Picks gift messages that have an svga, are not the excluded gift id, were received by
        // the current user, and whose to_uid text differs from gift_uid. They are sorted newest
        // first (times 100, 300, 200 become 300, 200, 100), and only the newest plays, and only if
        // it is unread.
        int giftId = ChatApp.getApp().getGift_Price_0();
        List<ChatMultiItemEntity> list = new ArrayList<>();
        for (ChatMultiItemEntity data : dataList) {
            if (data.getG_id() != giftId
                    && !TextUtils.isEmpty(data.getGift_svg())
                    && !String.valueOf(data.getTo_uid()).equals(data.getGift_uid())
                    && (data.getTo_uid() == userInfoBean.getId())) {
                list.add(data);
            }
        }
        Collections.sort(list, (o1, o2) -> Integer.compare(o2.getTime(), o1.getTime()));
        if (list.size() > 0) {
            if (!list.get(0).isRead()) {
                playGiftAnim(list.get(0).getUid(), list.get(0).getGift_svg());
            }
        }
    }

    /**
     * 获取用户信息,并刷新列表
     */
    private void getUserInfo(boolean isStart, String uid, List<ChatMultiItemEntity> dataList) {
        // Always clears autoLoadMore. chooseTongHua saves and restores it around its own call so
        // that a price refresh does not stop paging.
        autoLoadMore = false;
        ServerApi.getInstance(activity).getUserInfo(this, uid, new OnResponseListener<BasicResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(BasicResponse<UserInfoBean> data, String code) {
                // The start call only fills the two price templates and returns; it never touches
                // the list.
                if (isStart){
                    videoPrice = String.format(videoPrice, data.getData().getMember_charge().getVideo());
                    voicePrice = String.format(voicePrice, data.getData().getMember_charge().getVoice());

                    return;
                }

                // currentDataTime is the time of the last item in the local list, or 0 when there
                // is none. It is compared with the user's clear time: with a clear time of 1000, a
                // last item at 1500 still triggers a server fetch, while one at 800 shows only the
                // local items.
                int currentDataTime = 0;
                if (dataList != null && dataList.size() > 0) {
                    int size = dataList.size();
                    currentDataTime = dataList.get(size - 1).getTime();
                }
                int clearTime = ChatApp.getApp().getUser_2().getClear_time();
                if (clearTime == 0 || currentDataTime == 0) {//如果用户没有主动清除
                    getListDataFromServer(uid, new ResultCallBack<List<ChatMultiItemEntity>>() {
                        @Override
                        public void onSuccess(List<ChatMultiItemEntity> data) {
                            if (dataList != null) {
                                // Server messages are inserted ahead of the IM items in the same
                                // list, and the combined list goes to the start of the adapter.
                                dataList.addAll(0,data);
                                adapter.addToStart(dataList, true);
                            }else {
                                adapter.addToStart(data, true);
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            LogUtil.e("getListDataFromServerF",msg);
                        }
                    });

                } else {
                    if (currentDataTime > clearTime) {
                        getListDataFromServer(uid, new ResultCallBack<List<ChatMultiItemEntity>>() {
                            @Override
                            public void onSuccess(List<ChatMultiItemEntity> data) {
                                if (dataList != null) {
                                    dataList.addAll(0,data);
                                    adapter.addToStart(dataList, true);
                                }else {
                                    adapter.addToStart(data, true);
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                LogUtil.e("getListDataFromServerF",msg);
                            }
                        });
                    } else {
                        adapter.addToStart(dataList, true);
                    }
                }

                // The header is attached as the adapter's footer only once (hasFooterLayout) and
                // only outside isKefu mode. It is filled with the bio, height (skipped when 0),
                // sex icon, age worked out from the birth year, month and day, and job.
                if (!adapter.hasFooterLayout() && !isKefu) {
                    chatHeadBinding.tvQm.setText(data.getData().getMember_info().getAutograph());
                    int height = data.getData().getMember_info().getHeight();
                    int age = Utils.age(String.valueOf(data.getData().getYear()), data.getData().getMonth(), data.getData().getDay());
                    String job =
                            data.getData().getMember_info().getOccupation();
                    if (height != 0) {
                        ViewUtils.setTextView(chatHeadBinding.tvTagHeight, height + "cm");
                    }
                    if (data.getData().getSex() == 1) {
                        chatHeadBinding.imgSex.setImageResource(R.drawable.icon_man_2);
                    } else {
                        chatHeadBinding.imgSex.setImageResource(R.drawable.icon_woman1);
                    }
                    ViewUtils.setTextView(chatHeadBinding.tvTagAge, age + "岁");
                    ViewUtils.setTextView(chatHeadBinding.tvTagJob, job);
                    adapter.addFooterView(headView);
                }

                // page is read when the reply arrives, so only a first-page load scrolls to the
                // newest message.
                if (page == 1) {
                    adapter.scrollToBottom(true);
                }

            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private List<ChatMultiItemEntity> disposeList(List<ChatMultiItemEntity> data) {
        // Sets each row's side: items not addressed to the user (to_uid differs from the own id)
        // become outgoing type 1 with the user's avatar and nickname, and the rest become incoming
        // type 2 with the peer's. The same list is changed in place and returned.
        for (ChatMultiItemEntity item : data) {
            if (item.getTo_uid() != userInfoBean.getId()) {
                item.setItemType(1);
                MemberBean member = item.getMember() == null ? new MemberBean() : item.getMember();
                member.setHeadimg(userInfoBean.getHeadimg());
                member.setNickname(userInfoBean.getNickname());
                item.setMember(member);
            } else {
                item.setItemType(2);
                MemberBean member = item.getMember() == null ? new MemberBean() : item.getMember();
                member.setHeadimg(memberDataDTO.getHeadimg());
                member.setNickname(memberDataDTO.getNickname());
                item.setMember(member);
            }
            // System-style rows override the side: message type -1 becomes item type 4, and types
            // 6, 7, 14 or any revoked item become type 3. For example, an incoming type 14 is set
            // to 2 and then to 3.
            if (item.getType() == 6 || item.getType() == 7 || item.getType() == 14 || item.getIsRevoked() == 1 || item.getType() == -1) {
                if (item.getType() == -1) {
                    item.setItemType(4);
                } else {
                    item.setItemType(3);
                }
            }

        }
        return data;
    }

    @Override
    protected void sendMsg(int type, String content, ChatParams chatParams) {
        // Returns without effect once the view binding is gone or checkRule rejects the content.
        if (binding == null)return;
        if (!checkRule(type,content))return;
        MemberBean memberBean = DataUtil.userToMember(userInfoBean);
        ChatMultiItemEntity item = new ChatMultiItemEntity();
        item.setItemType(1);
        item.setTo_uid(memberDataDTO.getId());
        item.setUid(userInfoBean.getId());
        item.setIsRevoked(0);
        item.setMember(memberBean);
        item.setSms_status(0);
        item.setRemarks("");
        // itemStatus 1 marks the new row as pending. The server callbacks later set 2 on failure,
        // and diposeIMR sets 0 after the IM step.
        item.setItemStatus(1);
        item.setTime(Utils.currentTime());
        // The input box is cleared for every send, not only for text messages.
        binding.chatBottom.editContent.setText("");
        item.setType(type);
        item.setContent(content);
        if (chatParams != null) {
            item.setUrl(chatParams.getUrl());
            switch (type) {
                case 0:
                case 4:
                case 5:
                    break;
                case 1:
                    // An image sent with empty content gets a fixed placeholder text.
                    if (TextUtils.isEmpty(item.getContent())) item.setContent("[视图消息]");
                    break;
                case 2:
                    item.setUrl(chatParams.getUrl());
                    item.setVoiceTime(chatParams.getVoiceTime());
                    break;
                case 3:
                    item.setGift_img(chatParams.getGiftImage());
                    item.setGift_svg(chatParams.getGiftSvga());
                    item.setG_id(chatParams.getGiftId());
                    item.setG_num(chatParams.getGiftNum());
                    break;

            }
        }
        // The row is shown before the server call. Later callbacks find it again with indexOf on
        // this same object.
        adapter.addDataToEnd(item, true);
        ServerApi.getInstance(activity).sendMsg(this, item, new OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>>() {
            @Override
            public void onSucceed(BasicResponse<ChatMultiItemResponseEntity> data, String code) {
                //用服务器返回的数据更新消息及成员信息
                MemberBean member = item.getMember();
                member.setClose(String.valueOf(data.getData().getClose()));
                member.setLevelName(data.getData().getLevelName());
                member.setPrivacy(data.getData().getPrivacy());
                item.setRemarks(data.getData().getRemarks());
                item.setBeneficiary_id(data.getData().getBeneficiary_id());
                item.setId(data.getData().getId());
                item.setCid(data.getData().getCid());
                item.setRemark(data.getData().getRemark() + "");

                // For a gift, the gift sheet is closed and the animation plays only after the
                // server has accepted the message.
                if (item.getType() == 3) {
                    giftBottomDialog.disMiss();
                    playGiftAnim(item.getUid(), item.getGift_svg());
                }
                TfUtils.initUserInfo(activity);
                setClose(String.valueOf(data.getData().getClose()));
                ChatIMEntity im = DataUtil.smsBeam2IM(item);
                im.setUid(String.valueOf(userInfoBean.getId()));
                im.setNick(member.getNickname());
                im.setAvatar(member.getHeadimg());
                im.setMemberData(member);
                im.setUids(String.valueOf(member.getId()));
                im.setCreate_time(item.getTime());
                im.setMsgCount(data.getData().getMsgCount());
                im.setIs_kefu(member.getIs_kefu());
                LogUtil.e("sendMsgASyncS",""+String.valueOf(chatParams));
                // Once the view is gone, the message stays posted on the server but is never
                // relayed through IM.
                if (getView() == null ){//聊天界面生命周期结束
                    return;
                }
                if (type == 0) {//文字消息
                    // Text goes through getAd first. On success it is sent to the peer as an IM
                    // custom message; on failure it is only inserted into local IM storage with
                    // localMsg 1, and the row is still marked sent.
                    ServerApi.getInstance(activity).getAd(getViewLifecycleOwner(), isKefu, content, new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String info) {
                            String json = new Gson().toJson(im, ChatIMEntity.class);
                            ChatIMUtil.getInstance().sendMessageCustom(json, uid, new OnResponseListener<V2TIMMessage>() {
                                @Override
                                public void onSucceed(V2TIMMessage data, String msg) {
                                    diposeIMR(item, data);
                                    MessageEvent<ChatMultiItemEntity> event = new MessageEvent<>();
                                    // A JSON round trip makes a separate copy for event 101003
                                    // that carries the IM id and the peer as its member, leaving
                                    // the adapter's row object untouched.
                                    String json = new Gson().toJson(item, ChatMultiItemEntity.class);
                                    ChatMultiItemEntity user_2 = GsonFactory.getSingletonGson().fromJson(json, ChatMultiItemEntity.class);
                                    user_2.setV2MsgId(data.getMsgID());
                                    user_2.setMember(memberDataDTO);
                                    event.setData(user_2);
                                    event.setCode(101003);
                                    EventBusUtil.sendEvent(event);
                                }

                                @Override
                                public void onFail(String msg) {
                                    LogUtil.e("sendMessageTextF", "" + msg);
                                    showToast("IM发送失败：" + msg);
                                }
                            });
                        }

                        @Override
                        public void onFailed(String msg) {
                            im.setLocalMsg(1);
                            String json = new Gson().toJson(im, ChatIMEntity.class);
                            LogUtil.e("insertC2CMessageS0",""+json);
                            ChatIMUtil.insertC2CMessage(uid, json, new ResultCallBack<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage data) {
                                    item.setLocalMsg(1);
                                    diposeIMR(item, data);
                                }

                                @Override
                                public void onFailed(String msg) {
                                    LogUtil.e("insertC2CMessageF",""+msg);
                                    showToast("IM插入本地列表失败："+msg);
                                }
                            });
                        }
                    });
                } else {//其他消息
                    String json = new Gson().toJson(im, ChatIMEntity.class);
                    ChatIMUtil.getInstance().sendMessageCustom(json, uid, new OnResponseListener<V2TIMMessage>() {
                        @Override
                        public void onSucceed(V2TIMMessage data, String msg) {
                            diposeIMR(item, data);
                            MessageEvent<ChatMultiItemEntity> event = new MessageEvent<>();
                            String json = new Gson().toJson(item, ChatMultiItemEntity.class);
                            ChatMultiItemEntity user_2 = GsonFactory.getSingletonGson().fromJson(json, ChatMultiItemEntity.class);
                            user_2.setV2MsgId(data.getMsgID());
                            user_2.setMember(memberDataDTO);
                            event.setData(user_2);
                            event.setCode(101003);
                            EventBusUtil.sendEvent(event);

                        }

                        @Override
                        public void onFail(String msg) {
                            LogUtil.e("sendMessageTextF", "" + msg);
                            showToast("IM发送失败：" + msg);
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                // When the server rejects the message, its row is marked with status 2.
                int indexOf = adapter.getData().indexOf(item);
                adapter.getData().get(indexOf).setItemStatus(2);
                adapter.notifyItemChanged(indexOf);
            }
        });
    }

    /**
     * Only text (type 0) is checked. Blank text is refused, and outside isKefu mode so is text
     * matched anywhere by the configured regex or containing any listed word; for example, a
     * listed word "abc" blocks "xabcx".
     */
    private Boolean checkRule(int type, String content) {
        String s = StringUtil.trim(content);
        //非客服功能需要文字检测
        if (type == 0) {
            if (TextUtils.isEmpty(s.trim())) {
                showToast("不能发送空消息");
                return false;
            }
            if (!isKefu) {
                if (!TextUtils.isEmpty(ChatApp.getApp().getZhengze())) {
                    Pattern pattern = Pattern.compile(ChatApp.getApp().getZhengze());
                    Matcher matcher = pattern.matcher(s);
                    if (matcher.find()) {
                        showToast("文字包含敏感内容.");
                        return false;
                    }
                }
                if (ChatApp.getApp().getMinGanArray() != null && ChatApp.getApp().getMinGanArray().length > 0) {
                    for (int i = 0; i < ChatApp.getApp().getMinGanArray().length; i++) {
                        if (s.contains(ChatApp.getApp().getMinGanArray()[i])) {
                            showToast("文字包含敏感内容");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void addCommonWord(String str) {
        // On success the phrase is added to the open dialog, the input dialog is closed, and page
        // 0 is loaded again, which rebuilds the dialog and the labels.
        ServerApi.getInstance(activity).setCommonWords(this, str, new OnResponseListener<BasicResponse<String>>() {
            @Override
            public void onSucceed(BasicResponse<String> data, String code) {
                LogUtil.e("addCommonWordS", data.getData());
                CommonWordBean item = new CommonWordBean();
                item.setName(str);
                item.setType(2);
                bottomDialog.addData(item);
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                getCommonWord(0);
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("addCommonWordF", msg);
            }
        });
    }

    private void delCommonWord(CommonWordBean item) {
        ServerApi.getInstance(activity).delCommonWords(this, item.getId(), new OnResponseListener<BasicResponse<String>>() {
            @Override
            public void onSucceed(BasicResponse<String> data, String code) {
                LogUtil.e("delCommonWordS", "" + data.getData());
                // The label position is read before the dialog removes the item, so it reflects
                // the list as it was before removal.
                int indexOf = commonWordsListAdapter.getDatas().indexOf(item);
                bottomDialog.removeData(item);
                commonWordsListAdapter.notifyItemRangeRemoved(indexOf, 1);
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("delCommonWordF", msg);
            }
        });
    }

    @Override
    protected void sendFileMsg(JSONObject jsonObject) {
        // Reads url, type, content and duration from the upload result. Type 3 becomes a voice
        // message (type 2); anything else becomes an image message (type 1) with a duration of 0.
        String imgurl = jsonObject.optString("url");
        int type1 = jsonObject.optInt("type");
        String content = jsonObject.optString("content");
        int type;
        long duration;
        if (type1 != 3) {//图片消息
            type = 1;
            duration = 0;
        } else {//语音消息
            type = 2;
            duration = jsonObject.optLong("duration");
        }
        ChatParams param = new ChatParams();
        // Milliseconds are turned into whole seconds by integer division, so 4500 gives "4", and a
        // duration of 0 leaves the voice time empty.
        param.setVoiceTime(duration == 0 ? "" : String.valueOf(duration / 1000));
        param.setUrl(imgurl);
        sendMsg(type, content, param);
    }

    /**
     * 撤回消息
     */
    private void withdrawMSg(String extraData, int time) {
        String msgId = "";
        String v2MsgId = "";
        int index = -1, isLocalMsg = 0;
        // Both times are in seconds, so a message sent at 1000 can still be withdrawn at 1120 but
        // not at 1130 (130 > 120).
        int now = (int) (System.currentTimeMillis() / 1000L);
        if (now - time > 120) {
            showToast("不能撤回超过两分钟以上的消息");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(extraData);
            msgId = jsonObject.optString("msgId");
            v2MsgId = jsonObject.optString("v2MsgId");
            isLocalMsg = jsonObject.optInt("isLocalMsg");
            index = jsonObject.optInt("index");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // isLocalMsg picks the path. Value 1 rewrites the stored IM message as revoked, value 2
        // does nothing, and any other value revokes through IM and then tells the server.
        if (isLocalMsg == 1) {
            ChatMultiItemEntity chatItem = adapter.getData().get(index);
            // The old item type is kept so the row can be put back if the IM rewrite fails.
            int oldItemType = chatItem.getItemType();
            chatItem.setIsRevoked(1);
            chatItem.setItemType(3);
            ChatIMEntity im = DataUtil.smsBeam2IM(chatItem);
            im.setUid(String.valueOf(userInfoBean.getId()));
            int finalIndex = index;
            ChatIMUtil.modifyMessage(v2MsgId, new Gson().toJson(im, ChatIMEntity.class), new ResultCallBack<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage data) {
                    // The row was already changed before the call, so success only refreshes it.
                    adapter.notifyItemRangeChanged(finalIndex, 1);
                }

                @Override
                public void onFailed(String msg) {
                    chatItem.setIsRevoked(0);
                    chatItem.setItemType(oldItemType);
                    showToast(msg);
                }
            });
        } else if (isLocalMsg == 2) {
            return;
        } else {//调用接口通知服务器撤回成功
            String finalMsgId = msgId;
            ChatIMUtil.revokeMessage(v2MsgId, new OnResponseListener<String>() {
                @Override
                public void onSucceed(String data, String msg) {
                    // Once the view is gone after the IM revoke, the server is not told and no row
                    // is changed.
                    if (getView() == null) return;
                    ServerApi.getInstance(activity).msgRevoked(getViewLifecycleOwner(), finalMsgId, new OnResponseListener<BasicResponse<JSONObject>>() {
                        @Override
                        public void onSucceed(BasicResponse<JSONObject> data, String code) {
                            //通知服务器成功，开始撤回本地数据
                            for (ChatMultiItemEntity entity : adapter.getData()) {
                                // All rows whose server id matches are marked revoked, using the
                                // same type 3 as other revoked rows.
                                if (finalMsgId.equals(entity.getId())) {
                                    entity.setItemType(3);
                                    entity.setIsRevoked(1);
                                    int indexOf = adapter.getData().indexOf(entity);
                                    adapter.notifyItemRangeChanged(indexOf, 1);

                                }
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            showToast(msg);
                        }
                    });
                }

                @Override
                public void onFail(String msg) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * 处理IM返回
     */
    private void diposeIMR(ChatMultiItemEntity item, V2TIMMessage data) {
        // Sets the IM id on the row and status 0 (sent). When the screen was opened for an accost,
        // the item is also sent out as event 700103.
        item.setV2MsgId(data.getMsgID());
        int indexOf = adapter.getData().indexOf(item);
        LogUtil.e("diposeIMR",data +"\t"+indexOf);
        adapter.getData().get(indexOf).setItemStatus(0);
        adapter.notifyItemChanged(indexOf);
        if (isAccost){//搭讪消息时发送事件
            MessageEvent event = new MessageEvent();
            event.setCode(700103);
            event.setData(item);
            EventBusUtil.sendEvent(event);
        }
    }

    /**
     * 删除本地保存的搭讪消息
     */
    protected void delLocalDaShanMsg(String uid){
        LogUtil.e("delLocalDaShanMsg","");
        // Looks at the latest 20 IM messages with this peer and deletes each one flagged
        // isLocalMsg 2 from local storage, one request per message; rows already in the adapter
        // are left as they are.
        ChatIMUtil.getMessageListC2C2(uid, 20, new OnResponseListener<List<ChatMultiItemEntity>>() {
            @Override
            public void onSucceed(List<ChatMultiItemEntity> data, String code) {
                //删除本地消息标记为2的消息
                for (int i = 0; i < data.size(); i++) {
                    ChatMultiItemEntity item = data.get(i);
                    if (item.isLocalMsg() == 2){
                        ChatIMUtil.getInstance().deleteMessageFromLocal(item.getV2MsgId(), new ResultCallBack<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage data) {
                                LogUtil.e("deleteMessageFromLocalS",""+ data.getNickName());
                            }

                            @Override
                            public void onFailed(String msg) {
                                showToast(msg);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void chooseTongHua(){
        // For a user of sex 2 the labels lose their price placeholders, so the sheet opens at once
        // without waiting for prices.
        if (ChatApp.getApp().getUser_2().getSex() == 2){
            videoPrice = "视频通话";
            voicePrice = "语音通话";
        }
        // While %s is still present, the isStart getUserInfo has not completed. The method shows a
        // loading dialog, requests the prices again and checks once after 1000 ms. If the prices
        // are still missing, the user can tap again.
        if (videoPrice.contains("%s")) {
            activity.showDialog();
            // getUserInfo clears autoLoadMore, so the value is saved here and restored right after
            // to keep paging unchanged.
            boolean loadMore = autoLoadMore;
            getUserInfo(true, uid, null);
            autoLoadMore = loadMore;
            if (mHandler == null) {
                mHandler = new FragmentHandler(this);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.hiddenDialog();
                    if (!videoPrice.contains("%s")) chooseTongHua();
                }
            }, 1000);
        }else {
            // The first option calls tonghua(2) and the second calls tonghua0(2), both inherited.
            DialogUtil.showBottomDialog(activity, videoPrice, voicePrice, new CustomBottomDialog.OnItemClickListener() {
                @Override
                public void onFun1Click(View tvFun1) {
                    tonghua(2);
                }

                @Override
                public void onFun2Click(View tvFun2) {
                    tonghua0(2);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRecreate flag is written in onSaveInstanceState, so a fragment restored from saved
        // state closes itself at once.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("isRecreate")) {//页面被回收后再次进来时销毁
                dismissFragment();
            }
        }
        // The shared ChatIMUtil.lastMessage is reset both when the screen is created and when its
        // view is destroyed.
        ChatIMUtil.lastMessage = null;
        LogUtil.e("ChatMessage","onCreate savedInstanceState\t" + savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice playback and closes the add-phrase dialog if one was created.
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        LogUtil.e("ChatMessage","onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // isVisiable is true only between onResume and onPause.
        isVisiable = false;
        LogUtil.e("ChatMessage","onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisiable = true;
        LogUtil.e("ChatMessage","onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatIMUtil.lastMessage = null;
        LogUtil.e("ChatMessage","onDestroyView");
        // Removes every pending task (the 60-second record limit, a queued upload, the price
        // check) and drops the handler, so the next use creates a new one.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Created lazily by the record and call-price code paths and cleared in onDestroyView.
     */
    private FragmentHandler mHandler = null;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to tell a restored instance from a new one.
        outState.putBoolean("isRecreate", true);
    }


}
