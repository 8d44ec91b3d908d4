/*
 * Runs a one-to-one chat screen with a single peer. It builds the message list from the IM
 * conversation history, and once that runs out it prepends server history cached per user pair.
 * The list is shown through ChatMessageBRVAdapter, with a profile card attached as a footer.
 * Outgoing messages are appended at once with a pending status, posted to the server, and then
 * pushed through ChatIMUtil; each result updates the row's status. Incoming bus events append rows
 * for this peer or mark rows as revoked. The adapter created in initView, together with page,
 * autoLoadMore and the two price labels, is shared by many asynchronous callbacks, so the order in
 * which loads finish decides what the list shows.
 */
package com.lordalia.chatproject.chatbrv;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.CommonWordsListAdapter;
import com.lordalia.chatproject.adapter.UserImageAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.call.ChatBaseFragmentNewCall;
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
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageFragment extends ChatBaseFragmentNewCall {


    /**
     * Puts only the member into the arguments bundle under the key Member; the overload below adds
     * the Cid and isAccost keys to the same bundle.
     */
    @NonNull
    public static ChatMessageFragment newInstance(MemberBean memberDataDTO) {
        Bundle args = new Bundle();
        args.putSerializable("Member", memberDataDTO);
        ChatMessageFragment fragment = new ChatMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the same bundle as the one-argument factory, plus the conversation id and the
     * isAccost flag; isAccost later decides whether diposeIMR forwards each confirmed row on the
     * bus.
     */
    public static ChatMessageFragment newInstance(MemberBean memberDataDTO, String cid, boolean isAccost) {
        Bundle args = new Bundle();
        args.putSerializable("Member", memberDataDTO);
        args.putString("Cid", cid);
        args.putBoolean("isAccost", isAccost);
        ChatMessageFragment fragment = new ChatMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Backing list passed to the adapter when it is built; afterwards every method reaches the
     * rows through adapter.getData() instead of this field.
     */
    private List<ChatMultiItemEntity> list;
    private ChatMessageBRVAdapter adapter;
    private CommonWordsListAdapter commonWordsListAdapter;
    private UserImageAdapter userImageAdapter;

    /**
     * Gate for the top-of-list loader. It is cleared just before a page request and again inside
     * getUserInfo, and getListData sets it back once a page answers, so scrolling never starts a
     * second history request while one is running.
     */
    private boolean autoLoadMore = true;
    /**
     * Add-phrase input dialog; it is created on demand from the common-word sheet and dismissed on
     * success or in onDestroy.
     */
    private CommonWordDialog dialogFragment;
    /**
     * Common-word sheet, rebuilt on each successful getCommonWord load; it stays null when there
     * are no phrases or the chat is kefu, so both open buttons check it.
     */
    private CommonWordBottomDialog bottomDialog;

    /**
     * Profile card, inflated only for non-kefu chats and null otherwise; the banner close handler
     * checks it before touching chatHeadBinding.
     */
    private View headView;
    private View headHintView;

    private FragChatHeadBinding chatHeadBinding;

    private boolean isNetWork = true;
    /**
     * Set once any IM page returns rows; getListDataFromServer then accepts an empty server page
     * instead of reporting failure.
     */
    private boolean hasChatRecord = false;
    /**
     * Templates with one %s slot that getUserInfo(true) formats in place. Once a template has been
     * formatted, later format calls find no slot and return the text unchanged. Example: a video
     * charge of 30 turns the template into the label with 30 in it, and chooseTongHua stops
     * waiting because %s is gone.
     */
    private String videoPrice = "视频通话(%s金币/分钟)";
    private String voicePrice = "语音通话(%s金币/分钟)";

    /**
     * Handles bus events by numeric code. One code refreshes the gift dialog. One appends an
     * incoming row when this peer is either its sender or its recipient. One appends a row whose
     * recipient is this peer. The last marks rows with a matching IM message id as revoked. Any
     * other code is ignored.
     */
    @Override
    protected <T> void receiveEvent(MessageEvent<T> messageEvent) {//接受信息
        switch (messageEvent.getCode()) {
            case 40001:
                refreshGiftDialog();
                break;
            case 101001:
                ChatMultiItemEntity entity1 = (ChatMultiItemEntity) messageEvent.getData();
                LogUtil.e("ChatMessage disposeData", "" + new Gson().toJson(entity1));
                // The entity ids go through String.valueOf because uid is held as a String; a row
                // between two other users is dropped here.
                if (uid.equals(String.valueOf(entity1.getUid())) || uid.equals(String.valueOf(entity1.getTo_uid()))) {
                    // Type 3 rows are gifts (sendMsg fills the gift fields for type 3), so their
                    // animation plays before the row is appended.
                    if (entity1.getType() == 3) {
                        playGiftAnim(entity1.getUid(), entity1.getGift_svg());
                    }
                    ChatIMUtil.cleanUnreadMessageCount(false, uid);
                    adapter.addDataToEnd(entity1, true);
                }
                break;
            case 10014:
                ChatMultiItemEntity entity2 = (ChatMultiItemEntity) messageEvent.getData();
                if (uid.equals(String.valueOf(entity2.getTo_uid()))) {
                    adapter.addDataToEnd(entity2, true);
                }
                break;
            case 101005:
                String data = (String) messageEvent.getData();
                // Scans the whole list instead of stopping at the first hit, so every row carrying
                // that IM id switches to item type 3. That is the same revoked layout that
                // disposeList assigns to rows with isRevoked set.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ChatMultiItemEntity messageBean = adapter.getItem(i);
                    if (data.equals(messageBean.getV2MsgId())) {
                        messageBean.setIsRevoked(1);
                        messageBean.setItemType(3);
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    @Override
    public void initView(View view) {
        if (memberDataDTO == null) return;
        super.initView(view);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the very top, so the next page is
                // requested when the user settles there; while autoLoadMore is false this is
                // skipped.
                boolean top = recyclerView.canScrollVertically(-1);
                boolean bottom = recyclerView.canScrollVertically(1);
                if (!top && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (autoLoadMore) {
                        // Cleared before the request so that repeated idle events at the top do
                        // not start overlapping loads.
                        autoLoadMore = false;
                        getListData(uid);
                    }
                }
            }
        });

        ImageUtils.getInstance().showBlurBackground(activity, memberDataDTO.getHeadimg(), binding.imgBg);

        list = new ArrayList<>();
        adapter = new ChatMessageBRVAdapter(binding.chatList, list);
        // Long-press menu for item-click types 0, 1 and 2. Only type 0 gets a copy label; the
        // other two pass an empty first label, and every one of them offers withdraw as the second
        // item.
        adapter.setOnItemLongClickLister(new ChatIMUtil.OnItemClickListener() {
            @Override
            public void onClick(View v, int type, ChatParams p) {
                if (type == 0 || type == 1 || type == 2) {
                    String copy = "";
                    if (type == 0) {
                        copy = "复制";
                    }
                    DialogUtil.showBottomDialog(activity, copy, "撤回", new CustomBottomDialog.OnItemClickListener() {
                        @Override
                        public void onFun1Click(View v) {
                            Utils.copyText(p.getContent());
                        }

                        @Override
                        public void onFun2Click(View v) {
                            // The row's extra data is the JSON that withdrawMSg parses for ids,
                            // the local flag and the index; the time is in seconds and is checked
                            // there against the 120-second limit.
                            withdrawMSg(p.getExtraData(), p.getTime());
                        }
                    });
                }

            }
        });
        // Dispatches taps by the adapter's item-click type: 1 opens media, 2 toggles voice
        // playback, 3 replays a gift, 4 and 5 start calls, 10 opens a profile, 11 sends a gift
        // message from the tapped row, and 20 opens a complaint page.
        adapter.setListener(new ChatIMUtil.OnItemClickListener() {
            @Override
            public void onClick(View v, int type, ChatParams p) {
                switch (type) {
                    case 1:
                        // URLs ending in mp4 go to another listener through the bus; any other URL
                        // opens in the large-image viewer.
                        if (p.getUrl().endsWith("mp4")) {
                            MessageEvent<String> messageEvent = new MessageEvent<>();
                            messageEvent.setCode(10004);
                            messageEvent.setData(p.getUrl());
                            EventBusUtil.sendEvent(messageEvent);
                        } else {
                            ImageUtils.getInstance().showLargeImage(activity, p.getUrl());
                        }
                        break;
                    case 2:
                        // The row index travels as a string in the extra data; it stays -1 if
                        // parsing fails.
                        int position = -1;
                        try {
                            position = Integer.parseInt(p.getExtraData());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ChatMultiItemEntity chatMultiItemEntity = adapter.getData().get(position);
                        // A tap on the row that is already playing stops playback and clears its
                        // flag. Any other tap stops whatever is playing, starts this clip, clears
                        // every row's flag and then flags only this row, and refreshes the whole
                        // range so the old row's icon resets too. Example: while row 4 plays, a
                        // tap on row 7 resets row 4 and marks row 7.
                        if (position != -1 && chatMultiItemEntity.getVoiceStatus() == 1) {
                            MediaPlayerUtil.getInstance().releaseMediaPlayer();
                            adapter.getData().get(position).setVoiceStatus(0);
                            adapter.notifyItemRangeChanged(position, 1);
                        } else {
                            try {
                                MediaPlayerUtil.getInstance().releaseMediaPlayer();
                                MediaPlayerUtil.getInstance().playVoice(p.getUrl());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                            for (ChatMultiItemEntity chatMultiItemEntity2 : adapter.getData()) {
                                chatMultiItemEntity2.setVoiceStatus(0);
                            }

                            adapter.getData().get(Integer.parseInt(p.getExtraData())).setVoiceStatus(1);
                            adapter.notifyItemRangeChanged(0, adapter.getData().size());
                        }
                        break;
                    case 3:
                        // A gift whose id equals the app's Gift_Price_0 value plays no animation;
                        // disposeAnimList skips the same id.
                        if (p.getGiftId() == ChatApp.getApp().getGift_Price_0()) {
                            return;
                        } else {
                            playGiftAnim(Integer.parseInt(p.getUid()), p.getGiftSvga());
                        }

                        break;
                    // Type 4 calls tonghua(1) and type 5 calls tonghua(2), the same arguments that
                    // chooseTongHua binds to its second (voice label) and first (video label)
                    // items.
                    case 4:
                        tonghua(1);
                        break;
                    case 5:
                        tonghua(2);

                        break;
                    case 10:
                        // An avatar tap opens the profile, except in a kefu chat when the avatar
                        // belongs to the peer.
                        if (!isKefu || !p.getUid().equals(ChatMessageFragment.this.uid)) {
                            presentFragment(PersonDetailsFragment.newInstance(p.getUid(), 1), 0);
                        }
                        break;
                    case 11:
                        sendMsg(3, p.getContent(), p);
                        break;
                    case 20:
                        // The page URL is built from the app's share base, the row's extra data as
                        // the id, and Constants.UID as the token.
                        String url = ChatApp.getApp().getFenxiang() + "/quxunaiWap/#/pages/tousu/details?id=" + p.getExtraData() + "&token=" + Constants.UID;
                        LogUtil.e("投诉跳转连接", "" + url);
                        presentFragment(WebFragment.newInstance("详情", url), 0);
                        break;
                }
            }
        });
        binding.chatList.setAdapter(adapter);
    }

    /**
     * Binds the profile card. The hint row's visibility comes from the stored ChatTitleWarn flag,
     * the More link opens the peer's profile, and the horizontal gallery is filled later by the
     * getUserImg reply.
     */
    private void initHeadView(View headView) {

        chatHeadBinding = FragChatHeadBinding.bind(headView);

        // ChatTitleWarn stays "0" until the banner close button in initEvent stores "1". INVISIBLE
        // keeps the hint's space in the card, while GONE collapses it.
        if ("0".equals((String) SPUtils.get("ChatTitleWarn", "0"))) {
            chatHeadBinding.chatListItemHint.rlChatTitleWarnNo.setVisibility(View.INVISIBLE);
        } else {
            chatHeadBinding.chatListItemHint.rlChatTitleWarnNo.setVisibility(View.GONE);
        }

        chatHeadBinding.tvMore.setOnClickListener(v -> {
            presentFragment(PersonDetailsFragment.newInstance(uid, 1), 0);
        });

        // The manager is created vertical and then switched, so the gallery scrolls horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        chatHeadBinding.chatGallery.setLayoutManager(manager);

        ServerApi.getInstance(activity).getUserImg(this, uid, new OnResponseListener<BasicResponse<List<MemberImageBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<MemberImageBean>> bean, String message) {//用户图片获取
                LogUtil.e("getUserImg", "" + bean.toString());
                userImageAdapter = new UserImageAdapter(binding.getRoot().getContext(), bean.getData());
                chatHeadBinding.chatGallery.setAdapter(userImageAdapter);
                // An empty image list hides the gallery rather than leaving a blank strip, and a
                // failed request hides it too.
                chatHeadBinding.chatGallery.setVisibility(bean.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String message) {
                chatHeadBinding.chatGallery.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void initData() {
        if (memberDataDTO == null) return;
        super.initData();

        if (!isKefu) {
            // Inflated with no parent so that getUserInfo can later add it to the adapter as a
            // footer.
            headView = LayoutInflater.from(getContext()).inflate(R.layout.frag_chat_head, null, false);

            initHeadView(headView);


        }

        getListData(uid);

        // With isClose true, getUserInfo only formats the price labels and never touches the list.
        getUserInfo(true, uid, null);
        getCommonWord(0);
        getGift(new ResultCallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean model) {
                ChatParams p = new ChatParams();
                p.setGiftImage(model.getImg());
                p.setGiftSvga(model.getSvg());
                p.setGiftNum(model.getGiftNum());
                p.setGiftId(model.getId());
                sendMsg(3, model.getName(), p);
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });

        LogUtil.e("当前用户", memberDataDTO.getNickname() + "\t" + uid);
    }


    /**
     * Loads the saved phrases and rebuilds both the bottom sheet and the inline label list from
     * them; kefu chats skip it. An empty reply returns early, so an earlier sheet stays in place.
     * The id argument is passed straight to the server.
     */
    private void getCommonWord(long id) {//获取常用语
        if (isKefu) return;
        ServerApi.getInstance(activity).getCommonWords(this, id, new OnResponseListener<BasicResponse<List<CommonWordBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<CommonWordBean>> bean, String message) {
                if (bean.getData().size() == 0) return;
                // A new sheet replaces the old one on every load, so all its listeners are bound
                // again below.
                if (bottomDialog != null) bottomDialog = null;
                bottomDialog = new CommonWordBottomDialog(activity, bean.getData());
                bottomDialog.setOnItemClickListener(new CommonWordBottomDialog.OnItemClickListener() {
                    @Override
                    public void click(CommonWordBean commonWordBean) {
                        sendMsg(0, commonWordBean.getName(), null);
                        bottomDialog.disMiss();
                    }
                });

                // Submit closes the sheet and opens the input dialog; the entered text goes to
                // addCommonWord, which reloads this list on success.
                bottomDialog.setOnSubmitClickListener(() -> {
                    bottomDialog.disMiss();
                    dialogFragment = new CommonWordDialog();
                    dialogFragment.show(getChildFragmentManager(), "");
                    dialogFragment.setOnSubmitListener((v, content) -> {
                        addCommonWord(content);
                    });
                });

                // Delete goes through the server first, and delCommonWord removes the phrase
                // locally only after that succeeds.
                bottomDialog.setDelClickListener(c -> {
                    delCommonWord(c);

                });

                initLables(bean.getData());


            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Builds a new adapter on each load. Tapping a label sends its name as a plain text (type 0)
     * message, so it passes through checkRule like typed text.
     */
    private void initLables(List<CommonWordBean> lablesStrings) {//初始化常用语
        commonWordsListAdapter = new CommonWordsListAdapter(activity, lablesStrings);
        commonWordsListAdapter.setOnItemClickListener(value -> sendMsg(0, value.getName(), null));
        binding.chatBottom.labCommonExpressionList.setAdapter(commonWordsListAdapter);

    }

    @Override
    protected void initEvent() {
        if (memberDataDTO == null) return;
        super.initEvent();

        // Storing "1" makes initHeadView hide the card's hint on later visits; the hint is hidden
        // here as well when the card exists.
        binding.imgClose.setOnClickListener(v -> {
            binding.rlChatTitleWarn.setVisibility(View.GONE);
            SPUtils.put("ChatTitleWarn", "1");
            if (headView != null) {
                chatHeadBinding.chatListItemHint.rlChatTitleWarnNo.setVisibility(View.GONE);
            }
        });

        // Both common-word buttons do nothing until getCommonWord has built the sheet.
        binding.chatBottom.tvCommonWord.setOnClickListener(v -> {
            if (bottomDialog != null) bottomDialog.show();
        });

        binding.tvCommonWord.setOnClickListener(v -> {
            if (bottomDialog != null) bottomDialog.show();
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

                if (TextUtils.isEmpty(s.toString())) {

                    binding.chatBottom.tvSubmit.setVisibility(View.GONE);
                } else {
                    binding.chatBottom.tvSubmit.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.chatBottom.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text goes out as type 0. sendMsg clears the input only after checkRule
                // passes, so refused text stays for editing.
                String b = binding.chatBottom.editContent.getText().toString().trim();
                sendMsg(0, b, null);
            }
        });

        // Tapping the title deletes the recent IM messages for this peer that are flagged
        // isLocalMsg 2.
        binding.chatTitle.tvTitle.setOnClickListener(v -> {
            delLocalDaShanMsg(uid);
        });

        // Picture button: gallery or camera, each used only after its own permission grant. The
        // second argument of selectPicVideo is 1 here and 2 for the video button below; a refused
        // permission does nothing.
        binding.chatBottom.imgGetPic.setOnClickListener(v -> {
            DialogUtil.showChoosePicDialog(activity, new DialogUtil.OnSelectListener() {
                @Override
                public void onFile() {

                    PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于聊天是发送图片附件，并且开启后才能使用手机相册图片上传", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String model) {
                            selectPicVideo(false, 1);
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
                }

                @Override
                public void onCamera() {
                    PermissionUtils.getCameraPermission(activity, "用于聊天时发送实时拍摄的图片以及视频，并且开启后才能使用相机进行录制", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String model) {
                            selectPicVideo(true, 1);
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
                }
            });

        });

        binding.chatBottom.imgGetVideo.setOnClickListener(v -> {
            DialogUtil.showChoosePicDialog(activity, new DialogUtil.OnSelectListener() {
                @Override
                public void onFile() {
                    PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于聊天是发送图片视频附件，并且开启后才能使用手机相册图片视频上传", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String model) {
                            selectPicVideo(false, 2);
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
                }

                @Override
                public void onCamera() {
                    PermissionUtils.getCameraPermission(activity, "用于聊天时发送实时拍摄的图片以及视频，并且开启后才能使用相机进行录制", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String model) {
                            selectPicVideo(true, 2);
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
                }
            });

        });

        // Opens the call-type sheet; if the prices are not loaded yet, chooseTongHua fetches them
        // first.
        binding.chatBottom.imgVideo.setOnClickListener(v -> {

            chooseTongHua();
        });

        binding.chatBottom.pressVoice.setCallback(new PressedView.PressCallback() {
            @Override
            public void onStartRecord(Dialog dialog) {
                // Recording is refused while Constants.isConnected is set.
                if (Constants.isConnected) {
                    ToastUtil.showToast("通话过程中不能发送语音消息");
                    return;
                }

                PermissionUtils.getRecordAudioPermission(activity, "用于录制发送的语音消息", new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Recording starts only inside the permission callback. A 60000 ms timer
                        // then stops it as if the user had released the button, and onStopRecord
                        // cancels that timer when the release comes first.
                        resolveRecord();
                        if (mHandler == null) {
                            mHandler = new FragmentHandler(ChatMessageFragment.this);
                        }
                        recordTimeout = new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("最大语音消息不能超过60秒");
                                onStopRecord(dialog);
                            }
                        };
                        mHandler.postDelayed(recordTimeout, 60000);
                    }

                    @Override
                    public void onFailed(String msg) {
                        DialogUtil.showHintDialog(activity, msg);
                    }
                });
            }

            @Override
            public void onStopRecord(Dialog dialog) {
                // The dialog is closed and the pending timeout removed first, so a manual stop is
                // not followed by a second stop from the timer.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (mHandler != null && recordTimeout != null) mHandler.removeCallbacks(recordTimeout);
                resolveStopRecord();
                LogUtil.e("onStopRecord", "" + duration);
                // duration is in milliseconds. Under 1000 ms the clip is refused with a toast, and
                // over 60600 ms it is dropped silently. A stop fired by the 60000 ms timer still
                // passes if it arrives within 600 ms of it.
                if (duration < 1000) {
                    ToastUtil.showToast("录音时间太短");
                    return;
                }

                if (duration > 60600) {
                    return;
                }
                // filePathMP3 remembers the last file queued for upload, so a second stop call for
                // the same file, such as a release after the timer already stopped the recording,
                // does not upload it twice.
                if (filePath.equals(filePathMP3)) {
                    return;
                }
                filePathMP3 = filePath;
                if (mHandler == null) {
                    mHandler = new FragmentHandler(ChatMessageFragment.this);
                } else {
                    // removeCallbacksAndMessages(null) also drops any other Runnable posted on
                    // this handler, including a pending price check from chooseTongHua or an
                    // earlier upload.
                    mHandler.removeCallbacksAndMessages(null);
                }
                // The upload runs 250 ms later with file type 3, the type that sendFileMsg maps to
                // a voice message.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadFile(3, true, filePath);
                    }
                }, 250);
            }

            @Override
            public void onCancelRecord() {
                // Cancelling removes the timeout so it cannot later stop a recording that has
                // already been discarded.
                if (mHandler != null && recordTimeout != null) mHandler.removeCallbacks(recordTimeout);
                resolveDelRecord();

            }
        });

    }


    @Override
    protected boolean onBackPressed() {
        if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
            binding.chatBottom.llBq.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }


    @Override
    protected void getListData(String uid) {//聊天内容获取

        ChatIMUtil.getMessageListC2C(uid, new OnResponseListener<List<ChatMultiItemEntity>>() {
            @Override
            public void onSucceed(List<ChatMultiItemEntity> m, String message) {
                // Re-arms the top-of-list loader. A new page can be requested once the previous
                // one has answered.
                autoLoadMore = true;
                if (m.size() > 0) {
                    hasChatRecord = true;
                    List<ChatMultiItemEntity> finalData = disposeList(m);
                    // Example: a first load of 20 rows appends them and moves page to 2. A first
                    // load of 12 leaves page at 1 and hands the rows to getUserInfo, which
                    // prepends them, possibly after server rows, and scrolls to the bottom because
                    // page is still 1. On later pages page grows in either case.
                    if (page == 1) {
                        if (m.size() < 20) {
                            getUserInfo(false, ChatMessageFragment.this.uid, finalData);
                        } else {
                            page++;
                            adapter.addToEnd(finalData, true);
                        }
                        // Only the first page is checked for an unread gift worth animating.
                        disposeAnimList(finalData);
                    } else {
                        if (m.size() < 20) {
                            getUserInfo(false, ChatMessageFragment.this.uid, finalData);
                        } else {
                            adapter.addToStart(finalData, true);
                        }
                        page++;
                    }
                } else {
                    // An empty page still goes through getUserInfo, which loads the server history
                    // and attaches the profile card.
                    getUserInfo(false, ChatMessageFragment.this.uid, null);
                }
                smsStatus();
            }

            @Override
            public void onFail(String message) {
                autoLoadMore = true;
                smsStatus();
            }
        });
    }

    /**
     * Serves the server history for this pair, stored in MMKV under "DaShan" plus the peer uid,
     * "-" and the own id; for peer 42 and own id 7 the key is DaShan42-7. Once a key exists the
     * cache always wins, so later calls never reach the server, and an empty cached string returns
     * without calling back at all.
     */
    protected void getListDataFromServer(String uid, ResultCallBack<List<ChatMultiItemEntity>> listResultCallBack) {
        String key = "DaShan" + uid + "-" + ChatApp.getApp().getUser_2().getId();
        Type type = new TypeToken<BasicResponse<List<ChatMultiItemEntity>>>() {
        }.getType();

        if (SPUtils.containsKeyMMKV(key)) {
            String cacheListStr = SPUtils.decodeString(key);
            if (TextUtils.isEmpty(cacheListStr)) return;
            BasicResponse<List<ChatMultiItemEntity>> cache = GsonFactory.getSingletonGson().fromJson(cacheListStr, type);
            LogUtil.e("getListDataFromServerS2", "" + cache.getData().size());
            List<ChatMultiItemEntity> finalData = disposeList(cache.getData());

            if (listResultCallBack != null)
                listResultCallBack.onSuccess(finalData);
        } else {
            // The current page number is sent with the request. An empty reply while the IM
            // history had no rows reports failure and caches nothing. Otherwise the raw response
            // is cached first, and then its rows are rewritten by disposeList.
            ServerApi.getInstance(activity).getSmsList(this, uid, page, true, new OnResponseListener<BasicResponse<List<ChatMultiItemEntity>>>() {
                @Override
                public void onSucceed(BasicResponse<List<ChatMultiItemEntity>> m, String message) {
                    String listStr = GsonFactory.getSingletonGson().toJson(m, BasicResponse.class);
                    LogUtil.e("getListDataFromServerS", listStr);
                    if (!hasChatRecord && m.getData().size() == 0) {
                        listResultCallBack.onFailed("f");
                    } else {
                        SPUtils.encodeString(key, listStr);
                        List<ChatMultiItemEntity> finalData = disposeList(m.getData());
                        if (listResultCallBack != null)
                            listResultCallBack.onSuccess(finalData);
                    }


                }

                @Override
                public void onFail(String message) {
                    if (listResultCallBack != null)
                        listResultCallBack.onFailed("f");
                }
            });
        }
    }

    /**
     * Keeps gift rows that are worth replaying: not the Gift_Price_0 gift, having an animation
     * file, whose recipient differs from their gift_uid, and addressed to the current user. They
     * are sorted newest first by time, so for times 100, 300 and 200 the row at 300 comes first,
     * and only that row plays, and only if it is unread.
     */
    private void disposeAnimList(List<ChatMultiItemEntity> finalData) {//处理动画列表
        int Gift_Price_0 = ChatApp.getApp().getGift_Price_0();

        List<ChatMultiItemEntity> animList = new ArrayList<>();

        for (ChatMultiItemEntity entity : finalData) {
            if (!(entity.getG_id() == Gift_Price_0)
                    && !TextUtils.isEmpty(entity.getGift_svg())
                    && !(String.valueOf(entity.getTo_uid()).equals(entity.getGift_uid()))
                    && entity.getTo_uid() == userInfoBean.getId()
            )
                animList.add(entity);
        }
        Collections.sort(animList, new Comparator<ChatMultiItemEntity>() {
            @Override
            public int compare(ChatMultiItemEntity o1, ChatMultiItemEntity o2) {
                return Integer.compare(o2.getTime(), o1.getTime());
            }
        });

        if (animList.size() > 0 && !animList.get(0).isRead()) {
            playGiftAnim(animList.get(0).getUid(), animList.get(0).getGift_svg());
        }
    }

    /**
     * With isClose true it only formats the call price labels. Otherwise it finishes history
     * loading: it uses the user's clear time to choose between merging server rows and showing the
     * IM rows alone, attaches the profile card once, and scrolls to the bottom on the first page.
     * Clearing autoLoadMore here ends scroll paging, because after a short page nothing sets it
     * back.
     */
    private void getUserInfo(boolean isClose, String uid, List<ChatMultiItemEntity> finalData) {
        autoLoadMore = false;
        ServerApi.getInstance(activity).getUserInfo(this, uid, new OnResponseListener<BasicResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(BasicResponse<UserInfoBean> m, String message) {
                if (isClose) {
                    videoPrice = String.format(videoPrice, m.getData().getMember_charge().getVideo());
                    voicePrice = String.format(voicePrice, m.getData().getMember_charge().getVoice());
                } else {
                    int timePoint = 0;
                    if (finalData != null && finalData.size() > 0) {
                        // timePoint is the time of the last row in the IM batch, or 0 when there
                        // is no batch.
                        timePoint = finalData.get(finalData.size() - 1).getTime();
                    }
                    int clearTime = ChatApp.getApp().getUser_2().getClear_time();
                    // With no clear time, or no IM rows, the server history goes in front. If the
                    // IM rows are later than the clear time, the server history goes in front as
                    // well; otherwise the IM rows are shown alone. Example: with clearTime 1000, a
                    // last row at 1500 merges the server rows and a last row at 800 does not.
                    if (clearTime == 0 || timePoint == 0) {
                        getListDataFromServer(uid, new ResultCallBack<List<ChatMultiItemEntity>>() {
                            @Override
                            public void onSuccess(List<ChatMultiItemEntity> model) {
                                if (finalData != null) {
                                    // Server rows are inserted ahead of the IM rows in the same
                                    // list, and the combined list is prepended in one call.
                                    finalData.addAll(0, model);
                                    adapter.addToStart(finalData, true);
                                } else
                                    adapter.addToStart(model, true);
                            }

                            @Override
                            public void onFailed(String msg) {
                                LogUtil.e("getListDataFromServerF", msg);
                            }
                        });
                    } else if (timePoint > clearTime) {
                        getListDataFromServer(uid, new ResultCallBack<List<ChatMultiItemEntity>>() {
                            @Override
                            public void onSuccess(List<ChatMultiItemEntity> model) {
                                if (finalData != null) {
                                    finalData.addAll(0, model);
                                    adapter.addToStart(finalData, true);
                                } else
                                    adapter.addToStart(model, true);
                            }

                            @Override
                            public void onFailed(String msg) {
                                LogUtil.e("getListDataFromServerF", msg);
                            }
                        });
                    } else {
                        // Reached only when the batch has rows, because an empty or missing batch
                        // gives timePoint 0 and takes the first branch.
                        adapter.addToStart(finalData, true);
                    }

                    // hasFooterLayout keeps the card from being attached twice across pages, and
                    // kefu chats have no card.
                    if (!adapter.hasFooterLayout() && !isKefu) {
                        chatHeadBinding.tvQm.setText(m.getData().getMember_info().getAutograph());
                        int height = m.getData().getMember_info().getHeight();
                        // Age comes from the profile's birth year, month and day; height is shown
                        // only when it is non-zero.
                        int age = Utils.age(String.valueOf(m.getData().getYear()), m.getData().getMonth(), m.getData().getDay());
                        String hometown = m.getData().getMember_info().getOccupation();

                        if (height != 0) ViewUtils.setTextView(chatHeadBinding.tvTagHeight, height + "cm");
                        if (m.getData().getSex() == 1) {
                            chatHeadBinding.imgSex.setImageResource(R.drawable.icon_man_2);
                        } else {
                            chatHeadBinding.imgSex.setImageResource(R.drawable.icon_woman1);
                        }
                        ViewUtils.setTextView(chatHeadBinding.tvTagAge, age + "岁");
                        ViewUtils.setTextView(chatHeadBinding.tvTagJob, hometown);
                        adapter.addFooterView(headView);
                    }


                    // Only the first load jumps to the newest message; older pages keep the
                    // current scroll position.
                    if (page == 1) {
                        adapter.scrollToBottom(true);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Rewrites the rows in place and returns the same list. Rows not addressed to the current user
     * are own messages (item type 1) and get the user's avatar and nickname. Rows addressed to the
     * user are the peer's (item type 2) and get the peer's. Types 6, 7 and 14 and revoked rows
     * then switch to item type 3, and type -1 switches to item type 4.
     */
    private List<ChatMultiItemEntity> disposeList(List<ChatMultiItemEntity> data) {
        for (ChatMultiItemEntity e : data) {
            if (e.getTo_uid() != userInfoBean.getId()) {
                e.setItemType(1);
                MemberBean member = e.getMember();
                if (member == null) {
                    member = new MemberBean();
                }
                member.setHeadimg(userInfoBean.getHeadimg());
                member.setNickname(userInfoBean.getNickname());
                e.setMember(member);
            } else {
                e.setItemType(2);
                MemberBean member = e.getMember();
                if (member == null) {
                    member = new MemberBean();
                }
                member.setHeadimg(memberDataDTO.getHeadimg());
                member.setNickname(memberDataDTO.getNickname());
                e.setMember(member);
            }
            if (e.getType() == 6 || e.getType() == 7 || e.getType() == 14 || e.getIsRevoked() == 1 || e.getType() == -1) {
                if (e.getType() == -1) {
                    e.setItemType(4);
                } else {
                    e.setItemType(3);
                }
            }
        }
        return data;
    }


    @Override
    protected void sendMsg(int type, String content, ChatParams params) {
        if (binding == null) return;
        if (!checkRule(type, content)) return;
        // This local hides the memberDataDTO field: it is the sender's own member data built from
        // userInfoBean, while this.memberDataDTO is the peer.
        MemberBean memberDataDTO = DataUtil.userToMember(userInfoBean);

        ChatMultiItemEntity chatMultiItemEntity = new ChatMultiItemEntity();
        chatMultiItemEntity.setItemType(1);//默认自己发送
        chatMultiItemEntity.setTo_uid(this.memberDataDTO.getId());
        chatMultiItemEntity.setUid(this.userInfoBean.getId());
        chatMultiItemEntity.setIsRevoked(0);
        chatMultiItemEntity.setMember(memberDataDTO);
        chatMultiItemEntity.setSms_status(0);
        chatMultiItemEntity.setRemarks("");
        chatMultiItemEntity.setItemStatus(1);
        chatMultiItemEntity.setTime(Utils.currentTime());
        // The input is cleared only after checkRule has passed.
        binding.chatBottom.editContent.setText("");
        chatMultiItemEntity.setType(type);
        chatMultiItemEntity.setContent(content);


        // Without params a row carries only type and content; the URL is copied for every type
        // that has params.
        if (params != null) {
            chatMultiItemEntity.setUrl(params.getUrl());
            switch (type) {
                case 1:
                    if (TextUtils.isEmpty(chatMultiItemEntity.getContent())) {
                        chatMultiItemEntity.setContent("[视图消息]");
                    }
                    break;
                case 2:
                    chatMultiItemEntity.setUrl(params.getUrl());
                    chatMultiItemEntity.setVoiceTime(params.getVoiceTime());
                    break;
                case 3:
                    chatMultiItemEntity.setGift_img(params.getGiftImage());
                    chatMultiItemEntity.setGift_svg(params.getGiftSvga());
                    chatMultiItemEntity.setG_id(params.getGiftId());
                    chatMultiItemEntity.setG_num(params.getGiftNum());
                    break;
            }
        }

        adapter.addDataToEnd(chatMultiItemEntity, true);

        isBackUnEnable = true;

        ServerApi.getInstance(activity).sendMsg(this, chatMultiItemEntity, new OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>>() {
            @Override
            public void onSucceed(BasicResponse<ChatMultiItemResponseEntity> m, String message) {
                // The server reply writes ids and relationship fields back into the same row
                // object the adapter holds, so a later revoke can find it by id.
                MemberBean memberDataDTO = chatMultiItemEntity.getMember();
                memberDataDTO.setClose(String.valueOf(m.getData().getClose()));
                memberDataDTO.setLevelName(m.getData().getLevelName());
                memberDataDTO.setPrivacy(m.getData().getPrivacy());
                chatMultiItemEntity.setRemarks(m.getData().getRemarks());

                chatMultiItemEntity.setBeneficiary_id(m.getData().getBeneficiary_id());
                chatMultiItemEntity.setId(m.getData().getId());
                chatMultiItemEntity.setCid(m.getData().getCid());
                chatMultiItemEntity.setRemark(m.getData().getRemark() + "");

                // For gifts, the gift sheet closes and the animation plays only after the server
                // has accepted the send.
                if (chatMultiItemEntity.getType() == 3) {
                    giftBottomDialog.disMiss();
                    playGiftAnim(chatMultiItemEntity.getUid(), chatMultiItemEntity.getGift_svg());
                }
                TfUtils.initUserInfo(activity);

                setClose(String.valueOf(m.getData().getClose()));

                // The IM payload is built from the row and sent as custom JSON; uids holds the id
                // from the local member data, not the peer's.
                ChatIMEntity chatIMEntity = DataUtil.smsBeam2IM(chatMultiItemEntity);
                chatIMEntity.setUid(String.valueOf(userInfoBean.getId()));
                chatIMEntity.setNick(memberDataDTO.getNickname());
                chatIMEntity.setAvatar(memberDataDTO.getHeadimg());
                chatIMEntity.setMemberData(memberDataDTO);
                chatIMEntity.setUids(String.valueOf(memberDataDTO.getId()));
                chatIMEntity.setCreate_time(chatMultiItemEntity.getTime());
                chatIMEntity.setMsgCount(m.getData().getMsgCount());
                chatIMEntity.setIs_kefu(memberDataDTO.getIs_kefu());

                LogUtil.e("sendMsgASyncS", "" + String.valueOf(params));

                // Text first goes through getAd. On success it is sent with sendMessageCustom. On
                // failure the payload is marked localMsg 1 and passed to insertC2CMessage instead,
                // and the row is marked the same way.
                if (type == 0) {
                    ServerApi.getInstance(activity).getAd(getViewLifecycleOwner(), isKefu, content, new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String model) {
                            String g = new Gson().toJson(chatIMEntity, ChatIMEntity.class);
                            ChatIMUtil.getInstance().sendMessageCustom(g, ChatMessageFragment.this.uid, new OnResponseListener<V2TIMMessage>() {
                                @Override
                                public void onSucceed(V2TIMMessage v2TIMMessage, String message) {
                                    diposeIMR(chatMultiItemEntity, v2TIMMessage);

                                    // A JSON round trip gives the bus listener a separate object
                                    // whose member is the peer, while the adapter's row stays
                                    // unchanged.
                                    MessageEvent<ChatMultiItemEntity> messageEvent = new MessageEvent<ChatMultiItemEntity>();
                                    String json = new Gson().toJson(chatMultiItemEntity, ChatMultiItemEntity.class);
                                    ChatMultiItemEntity cpItem = GsonFactory.getSingletonGson().fromJson(json, ChatMultiItemEntity.class);
                                    cpItem.setV2MsgId(v2TIMMessage.getMsgID());
                                    cpItem.setMember(ChatMessageFragment.this.memberDataDTO);
                                    messageEvent.setData(cpItem);
                                    messageEvent.setCode(101003);
                                    EventBusUtil.sendEvent(messageEvent);
                                    isBackUnEnable = false;
                                }

                                @Override
                                public void onFail(String message) {
                                    LogUtil.e("sendMessageTextF", "" + message);
                                    showToast("IM发送失败：" + message);
                                    isBackUnEnable = false;
                                }
                            });
                        }

                        @Override
                        public void onFailed(String msg) {
                            chatIMEntity.setLocalMsg(1);
                            String g = new Gson().toJson(chatIMEntity, ChatIMEntity.class);
                            LogUtil.e("insertC2CMessageS0", "" + g);

                            ChatIMUtil.insertC2CMessage(ChatMessageFragment.this.uid, g, new ResultCallBack<V2TIMMessage>() {

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    chatMultiItemEntity.setLocalMsg(1);
                                    diposeIMR(chatMultiItemEntity, v2TIMMessage);
                                    isBackUnEnable = false;
                                }

                                @Override
                                public void onFailed(String msg) {
                                    LogUtil.e("insertC2CMessageF", "" + msg);
                                    showToast("IM插入本地列表失败：" + msg);
                                    isBackUnEnable = false;
                                }
                            });
                        }
                    });
                } else {
                    String g = new Gson().toJson(chatIMEntity, ChatIMEntity.class);
                    ChatIMUtil.getInstance().sendMessageCustom(g, ChatMessageFragment.this.uid, new OnResponseListener<V2TIMMessage>() {
                        @Override
                        public void onSucceed(V2TIMMessage v2TIMMessage, String message) {

                            diposeIMR(chatMultiItemEntity, v2TIMMessage);

                            MessageEvent<ChatMultiItemEntity> messageEvent = new MessageEvent<ChatMultiItemEntity>();
                            String json = new Gson().toJson(chatMultiItemEntity, ChatMultiItemEntity.class);
                            ChatMultiItemEntity cpItem = GsonFactory.getSingletonGson().fromJson(json, ChatMultiItemEntity.class);
                            cpItem.setV2MsgId(v2TIMMessage.getMsgID());
                            cpItem.setMember(ChatMessageFragment.this.memberDataDTO);
                            messageEvent.setData(cpItem);
                            messageEvent.setCode(101003);
                            EventBusUtil.sendEvent(messageEvent);
                            isBackUnEnable = false;
                        }

                        @Override
                        public void onFail(String message) {
                            LogUtil.e("sendMessageTextF", "" + message);
                            showToast("IM发送失败：" + message);
                            isBackUnEnable = false;
                        }
                    });
                }

            }

            @Override
            public void onFail(String message) {
                showToast(message);
                // The pending row is found by identity and marked failed (status 2).
                int i = adapter.getData().indexOf(chatMultiItemEntity);
                adapter.getData().get(i).setItemStatus(2);
                adapter.notifyItemChanged(i);
                isBackUnEnable = false;
            }
        });
    }


    /**
     * Checks only text (type 0). Blank text is refused. Outside kefu chats, text is refused if the
     * configured pattern finds a match anywhere in it or if it contains any listed word; an empty
     * pattern or list skips that check. Every other type passes.
     */
    private Boolean checkRule(int type, String content) {//检测规则
        content = StringUtil.trim(content);
        if (type == 0) {
            if (TextUtils.isEmpty(content.trim())) {
                showToast("不能发送空消息");
                return false;
            }
            if (!isKefu) {
                if (!TextUtils.isEmpty(ChatApp.getApp().getZhengze()) && Pattern.compile(ChatApp.getApp().getZhengze()).matcher(content).find()) {
                    showToast("文字包含敏感内容.");
                    return false;
                }

                if (ChatApp.getApp().getMinGanArray() != null && ChatApp.getApp().getMinGanArray().length > 0) {
                    for (int i = 0; i < ChatApp.getApp().getMinGanArray().length; i++) {
                        if (content.contains(ChatApp.getApp().getMinGanArray()[i])) {
                            showToast("文字包含敏感内容");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * After the server stores the phrase, it is added to the current sheet with type 2 and the add
     * dialog closes. The whole list then reloads, which replaces the sheet and the inline labels.
     */
    private void addCommonWord(String content) {
        ServerApi.getInstance(activity).setCommonWords(this, content, new OnResponseListener<BasicResponse<String>>() {
            @Override
            public void onSucceed(BasicResponse<String> m, String message) {
                LogUtil.e("addCommonWordS", m.getData());
                CommonWordBean commonWordBean = new CommonWordBean();
                commonWordBean.setName(content);
                commonWordBean.setType(2);
                bottomDialog.addData(commonWordBean);
                if (dialogFragment != null) dialogFragment.dismiss();
                getCommonWord(0);
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("addCommonWordF", message);
            }
        });
    }

    /**
     * The index is read from the inline list before removeData runs, so it still points at the
     * deleted phrase when the removal is announced.
     */
    private void delCommonWord(CommonWordBean c) {
        ServerApi.getInstance(activity).delCommonWords(this, c.getId(), new OnResponseListener<BasicResponse<String>>() {
            @Override
            public void onSucceed(BasicResponse<String> m, String message) {
                LogUtil.e("delCommonWordS", "" + m.getData());
                int i = commonWordsListAdapter.getDatas().indexOf(c);
                bottomDialog.removeData(c);
                commonWordsListAdapter.notifyItemRangeRemoved(i, 1);
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("delCommonWordF", message);
            }
        });
    }


    @Override
    protected void sendFileMsg(JSONObject obj) {
        int type = 1;
        long duration = 0;
        String url = obj.optString("url");
        int type2 = obj.optInt("type");
        String content = obj.optString("content");
        if (type2 == 3) {
            type = 2;
            duration = obj.optLong("duration");
        }
        ChatParams params = new ChatParams();
        params.setVoiceTime(duration == 0 ? "" : String.valueOf(duration / 1000));
        params.setUrl(url);
        sendMsg(type, content, params);
    }

    /**
     * Only messages up to 120 seconds old can be withdrawn, with time in seconds. Example: a
     * message sent at 1000 is refused at 1121. The extra data JSON supplies the server and IM ids,
     * the local flag, and the row index.
     */
    private void withdrawMSg(String extraData, int time) {
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        if (currentTime - time > 120) {
            showToast("不能撤回超过两分钟以上的消息");
            return;
        }
        String msgId = "";
        String v2MsgId = "";
        int isLocalMsg = 0;
        int index = -1;
        try {
            JSONObject jsonObject = new JSONObject(extraData);
            msgId = jsonObject.optString("msgId");
            v2MsgId = jsonObject.optString("v2MsgId");
            isLocalMsg = jsonObject.optInt("isLocalMsg");
            index = jsonObject.optInt("index");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rows marked isLocalMsg 1, the mark a text message gets when it was inserted instead of
        // sent, are revoked by rewriting the stored IM message. The row is flipped first and
        // restored if modifyMessage fails. Rows marked isLocalMsg 2 are left unchanged.
        if (isLocalMsg == 1) {
            ChatMultiItemEntity chatMultiItemEntity = adapter.getData().get(index);
            int oldItemType = chatMultiItemEntity.getItemType();
            chatMultiItemEntity.setIsRevoked(1);
            chatMultiItemEntity.setItemType(3);
            ChatIMEntity chatIMEntity = DataUtil.smsBeam2IM(chatMultiItemEntity);
            chatIMEntity.setUid(String.valueOf(userInfoBean.getId()));
            int finalIndex = index;
            ChatIMUtil.modifyMessage(v2MsgId, new Gson().toJson(chatIMEntity, ChatIMEntity.class), new ResultCallBack<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage model) {
                    adapter.notifyItemRangeChanged(finalIndex, 1);
                }

                @Override
                public void onFailed(String msg) {
                    chatMultiItemEntity.setIsRevoked(0);
                    chatMultiItemEntity.setItemType(oldItemType);
                    showToast(msg);
                }
            });
            return;
        } else if (isLocalMsg == 2) {
            return;
        }

        String finalMsgId = msgId;
        // Other rows are revoked through IM first and then on the server. Only when both succeed
        // are the rows whose id equals the server message id flipped to revoked.
        ChatIMUtil.revokeMessage(v2MsgId, new OnResponseListener<String>() {
            @Override
            public void onSucceed(String model, String message) {
                // binding is null once the view is gone, and the server step is then skipped.
                if (binding == null) return;
                ServerApi.getInstance(activity).msgRevoked(getViewLifecycleOwner(), finalMsgId, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> m, String message) {
                        for (ChatMultiItemEntity entity : adapter.getData()) {
                            if (finalMsgId.equals(entity.getId())) {
                                entity.setItemType(3);
                                entity.setIsRevoked(1);
                                int i = adapter.getData().indexOf(entity);
                                adapter.notifyItemRangeChanged(i, 1);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        showToast(message);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Stores the IM message id on the row, which receiveEvent and withdraw lookups rely on. It
     * then finds the row by identity, clears its pending status, and in isAccost chats forwards it
     * on the bus.
     */
    private void diposeIMR(ChatMultiItemEntity chatMultiItemEntity, V2TIMMessage v2TIMMessage) {//处理IMR
        chatMultiItemEntity.setV2MsgId(v2TIMMessage.getMsgID());
        int i = adapter.getData().indexOf(chatMultiItemEntity);
        LogUtil.e("diposeIMR", v2TIMMessage + "\t" + i);
        adapter.getData().get(i).setItemStatus(0);
        adapter.notifyItemChanged(i);
        if (isAccost) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setCode(700103);
            messageEvent.setData(chatMultiItemEntity);
            EventBusUtil.sendEvent(messageEvent);
        }
    }

    /**
     * Reads the latest 20 IM messages for the peer and deletes from local storage each one flagged
     * isLocalMsg 2; each deletion reports its own failure.
     */
    protected void delLocalDaShanMsg(String uid) {
        LogUtil.e("delLocalDaShanMsg", "");
        ChatIMUtil.getMessageListC2C2(uid, 20, new OnResponseListener<List<ChatMultiItemEntity>>() {
            @Override
            public void onSucceed(List<ChatMultiItemEntity> list, String msg) {
                for (int i = 0; i < list.size(); i++) {
                    ChatMultiItemEntity item = list.get(i);
                    if (item.isLocalMsg() == 2) {
                        ChatIMUtil.getInstance().deleteMessageFromLocal(item.getV2MsgId(), new ResultCallBack<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage model) {
                                LogUtil.e("deleteMessageFromLocalS", "" + model.getNickName());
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

    /**
     * Shows the call-type sheet. The first item, with the video label, calls tonghua(2), and the
     * second, with the voice label, calls tonghua(1).
     */
    private void chooseTongHua() {//选择通话
        if (ChatApp.getApp().getUser_2().getSex() == 2) {
            videoPrice = "视频通话";
            voicePrice = "语音通话";
        }

        // The price strings still hold %s until getUserInfo(true) formats them. Until then, a
        // loading dialog shows, the prices are requested again and checked once after a second;
        // if they are still missing, the user can tap again. Own sex 2 replaces the labels
        // without prices, which ends the wait at once.
        if (videoPrice.contains("%s")) {
            activity.showDialog();
            // getUserInfo clears autoLoadMore, so saving and restoring it keeps this price fetch
            // from ending scroll paging.
            boolean loadMore = autoLoadMore;
            getUserInfo(true, uid, null);
            autoLoadMore = loadMore;
            if (mHandler == null) mHandler = new FragmentHandler(ChatMessageFragment.this);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.hiddenDialog();
                    if (!videoPrice.contains("%s")) chooseTongHua();
                }
            }, 1000);
            return;
        }

        DialogUtil.showBottomDialog(activity, videoPrice, voicePrice, new CustomBottomDialog.OnItemClickListener() {
            @Override
            public void onFun1Click(View v) {
                tonghua(2);
            }

            @Override
            public void onFun2Click(View v) {
                tonghua(1);
            }
        });
    }

    /**
     * Created lazily by the recording, upload and price-check paths. onDestroyView clears it, and
     * those paths then create a new one.
     */
    private FragmentHandler mHandler = null;
    /**
     * The running 60-second stop task, kept so that stop and cancel can remove it.
     */
    private Runnable recordTimeout;

    /**
     * Holds the fragment through a WeakReference and returns if it has been collected. No message
     * codes are handled, so only posted Runnables do work on it.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<ChatMessageFragment> mWeakReference;

        public FragmentHandler(ChatMessageFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ChatMessageFragment fragment = mWeakReference.get();
            if (fragment == null) return;
            switch (msg.what) {

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("isRecreate")) {
            dismissFragment();
        }
        ChatIMUtil.lastMessage = null;
        LogUtil.e("ChatMessage", "onCreate savedInstanceState\t" + savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice clip still playing and closes the add-phrase dialog if one was opened.
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
        if (dialogFragment != null) dialogFragment.dismiss();
        LogUtil.e("ChatMessage", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // isVisiable is false while paused and true again in onResume.
        isVisiable = false;
        LogUtil.e("ChatMessage", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisiable = true;
        LogUtil.e("ChatMessage", "onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatIMUtil.lastMessage = null;
        LogUtil.e("ChatMessage", "onDestroyView");
        // Drops pending timeout, upload and price-check Runnables so that none runs against a
        // destroyed view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks every saved state so that onCreate can tell a system recreation from a fresh
        // start.
        outState.putBoolean("isRecreate", true);
    }

}
