/*
 * Runs a one-to-one chat screen that subclasses finish by supplying getListData, sendMsg and
 * sendFileMsg. onCreate reads the peer from the arguments into memberDataDTO and uid, and the
 * later steps depend on that: initView builds the title, message list, emoji panel and more-menu,
 * initData caches the current user, and getGift needs that user's wallet. Picked or captured media
 * is compressed, uploaded by uploadFile, and the server's JSON goes to sendFileMsg. Calls go
 * either through TUICallKit (tonghua0) or through a created room, an invite signal and
 * ChatVoiceActivity (tonghua). A global layout listener shifts the root view above the soft
 * keyboard and sets isBqClicked, which the emoji button reads.
 */
package com.lordalia.chatproject.call;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cwsky.multiimagepicker.utils.GlideEngine;
import com.czt.mp3recorder.MP3Recorder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.DialogFragment.InputAlertDialogFragment;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatParams;
import com.lordalia.chatproject.chatbrv.RoomParams;
import com.lordalia.chatproject.databinding.FragChat2Binding;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.IndexDataBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.RoomBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.fragment.personal.EmojiAnimFragment;
import com.lordalia.chatproject.fragment.personal.EmojiFragment;
import com.lordalia.chatproject.fragment.personal.ReportFragment;
import com.lordalia.chatproject.im.ChatIMFriendUtil;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.im.MyItemDecoration;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.trtc.TUICallKit;
import com.lordalia.chatproject.util.CompressUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.androidutilcode.KeyboardUtils;
import com.lordalia.chatproject.view.bottomdialog.GiftBottomDialog;
import com.lordalia.chatproject.view.bottomdialog.MessageBottomDialog;
import com.hjq.http.exception.CancelException;
import com.hjq.http.listener.OnUpdateListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.shuyu.waveview.FileUtils;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Registers itself as a global layout listener on the root view in initView and removes itself in
 * onDestroyView; onGlobalLayout at the end does the keyboard handling.
 */
public abstract class ChatBaseFragmentNewCall extends LazyLoadViewBindingFragment<FragChat2Binding> implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * String form of the peer's member id; tonghua and tonghua0 parse it back with
     * Integer.parseInt, so it must hold digits once set, and it stays null when no member arrived
     * in the arguments.
     */
    protected String uid;
    /**
     * Chat id read from the "Cid" argument, empty when absent; setFriendAdd sends it as chat_id in
     * the remark-changed event.
     */
    protected String cid;
    protected MemberBean memberDataDTO;
    protected int page = 1;
    protected final int limit = 20;
    /**
     * When false, playGiftAnim skips the SVGA animation.
     */
    protected boolean isVisiable = true;
    /**
     * Written by onGlobalLayout: true while the visible frame is more than 150 px shorter than the
     * root, which the emoji button uses to tell whether the keyboard is up.
     */
    private boolean isBqClicked = false;//显示表情图标时候是否允许上推更多页面
    protected UserInfoUserInfoBean userInfoBean;
    /**
     * Built only for non-service peers in initView, so it stays null when isKefu is true.
     */
    private MessageBottomDialog moreBottomDialog;
    /**
     * Null until getGift builds it; the gif button, refreshGiftDialog and onDestroy all check for
     * null first.
     */
    protected GiftBottomDialog giftBottomDialog;

    @Override
    protected FragChat2Binding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated with attachToParent false, since the fragment returns the root view itself.
        return FragChat2Binding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the argument checks, so it happens even when the member is missing;
        // onDestroy always unregisters.
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberDataDTO = (MemberBean) bundle.getSerializable("Member");
            // With no member, the user only sees a hint and the fragment closes when it is
            // confirmed; uid, cid and the flags keep their defaults, and initView stops right
            // after the title setup.
            if (memberDataDTO == null) {
                DialogUtil.showHintDialog(activity, "没有获取到用户信息", new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String response) {
                        dismissFragment();
                    }
                });
                return;
            }
            LogUtil.d("用户信息", new Gson().toJson(memberDataDTO));
            uid = String.valueOf(memberDataDTO.getId());
            cid = bundle.getString("Cid", "");
            isAccost = bundle.getBoolean("isAccost", false);
            // A service peer is one whose is_kefu equals 1; that hides gifts, video and common
            // words and skips the close hint and gift loading.
            isKefu = memberDataDTO.getIs_kefu() == 1;
        }
    }

    @Override
    public void initView(View view) {
        initTitle(view);
        showHeadBackBtn();
        initRecyclerView(getContext(), binding.chatList);
        ivHeadMore.setImageResource(R.drawable.ic_more_dark);
        ivHeadMore.setBackgroundResource(R.color.transparent);
        setNavHeight(binding.chatTitle.titleRoot);
        // A one-shot listener: once the title bar has a measured height, rlRoot gets that height
        // as top padding, then the listener removes itself so it runs only once; the binding check
        // covers a layout pass after the view is gone.
        binding.chatTitle.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding == null) {
                    return;
                }
                binding.rlRoot.setPadding(0, binding.chatTitle.getRoot().getHeight(), 0, 0);
                binding.chatTitle.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if (memberDataDTO == null) {
            return;
        }
        // The title prefers the user-set remark and falls back to the nickname when the remark is
        // empty or null.
        if (TextUtils.isEmpty(memberDataDTO.getRemark())) {
            setTile(memberDataDTO.getNickname());
        } else {
            setTile(memberDataDTO.getRemark());
        }

        initBqView();

        // The observer is kept so onDestroyView can remove this fragment's listener from the same
        // instance.
        viewTreeObserver = binding.getRoot().getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(this);

        // For a service peer the method returns here, so the more-menu, the title warning banner,
        // the expression list and the gif listener are never set up, and the more button is not
        // shown.
        if (isKefu) {
            binding.chatBottom.imgGif.setVisibility(View.GONE);
            binding.tvCommonWord.setVisibility(View.GONE);
            binding.chatBottom.tvCommonWord.setVisibility(View.GONE);
            binding.chatBottom.imgVideo.setVisibility(View.GONE);
            return;
        } else {
            showHeadMoreBtn();
        }
        moreBottomDialog = new MessageBottomDialog(activity, 1);
        // The menu's three entries lead to remark editing (setFriendAdd), blacklisting after a
        // confirm dialog, and the report screen.
        moreBottomDialog.setBeizhuListener(view1 -> setFriendAdd());
        moreBottomDialog.setBlackListListener(view1 -> {
            DialogUtil.showDialog(activity, "是否加入黑名单", new SimpleCallBack() {
                @Override
                public void callBack(Object response) {
                    // The confirm callback can arrive after the view is destroyed;
                    // getViewLifecycleOwner would throw then, so it returns early.
                    if (getView() == null) {
                        return;
                    }
                    ServerApi.getInstance(activity).SetBlack(getViewLifecycleOwner(), uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                        @Override
                        public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                            showToast("已成功加入黑名单");
                        }

                        @Override
                        public void onFail(String msg) {
                            hiddenDialog();
                        }
                    });
                }
            });
        });
        moreBottomDialog.setReportListener(view1 -> {
            presentFragment(ReportFragment.newInstance(uid), 1);
        });

        // The stored "ChatTitleWarn" preference defaults to "0", which shows the warning banner;
        // any other stored value hides it.
        if ("0".equals(SPUtils.get("ChatTitleWarn", "0"))) {
            binding.rlChatTitleWarn.setVisibility(View.VISIBLE);
        } else {
            binding.rlChatTitleWarn.setVisibility(View.GONE);
        }

        // A horizontal list for the common-expression row in the bottom bar.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        binding.chatBottom.labCommonExpressionList.setLayoutManager(linearLayoutManager);

        binding.chatBottom.imgGif.setOnClickListener(view12 -> {
            // The gift dialog exists only after a subclass has called getGift; the user info is
            // refreshed before showing it.
            if (giftBottomDialog != null) {
                TfUtils.initUserInfo(activity);
                giftBottomDialog.show();
            }
        });
    }

    protected boolean isAccost;
    protected boolean isKefu;

    @Override
    public void initData() {
        // Cached once here; getGift reads its wallet, so getGift must not run before initData.
        userInfoBean = ChatApp.getApp().getUser_2();
        if (!isKefu) {
            setClose("");//判断是否是提示关闭聊天的提示
        }
    }

    @Override
    protected void initEvent() {
        ivHeadMore.setOnClickListener(view -> {
            // The dialog is refilled with the peer's id, avatar and nickname on every open, so it
            // reflects the current memberDataDTO.
            moreBottomDialog.setId("" + memberDataDTO.getId());
            moreBottomDialog.setHeadImg(memberDataDTO.getHeadimg());
            moreBottomDialog.setNickName(memberDataDTO.getNickname());
            moreBottomDialog.show();
        });
        binding.chatBottom.imgBq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In voice mode the text box is hidden, so it switches back to text input before
                // the emoji panel is handled.
                if (binding.chatBottom.editContent.getVisibility() == View.GONE) {
                    switchVoiceOrText();
                }
                // With the keyboard up (isBqClicked true), a visible panel only loses the keyboard
                // and stays shown; a hidden panel is shown. With the keyboard down the button
                // toggles: a visible panel is hidden and the keyboard returns, otherwise the panel
                // opens.
                if (isBqClicked) {
                    if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                        KeyboardUtils.hideSoftInput(activity);
                    } else {
                        binding.chatBottom.llBq.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(activity);
                        // With the reversed layout manager, position 0 is the newest message at
                        // the bottom, so this keeps the latest message in view after the panel
                        // opens.
                        binding.chatList.scrollToPosition(0);
                    }
                } else {
                    if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                        binding.chatBottom.llBq.setVisibility(View.GONE);
                        KeyboardUtils.showSoftInput();
                    } else {
                        binding.chatBottom.llBq.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(activity);
                        binding.chatList.scrollToPosition(0);
                    }
                }

            }
        });
        binding.chatBottom.imgChatSwitch.setOnClickListener(view -> {
            switchVoiceOrText();
        });

        binding.chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift the keyboard and emoji panel close; returning false lets the
                // RecyclerView still handle the touch, so scrolling works.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KeyboardUtils.hideSoftInput(activity);
                    if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                        binding.chatBottom.llBq.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Toggles between the text box and the hold-to-talk button and swaps the switch icon; entering
     * voice mode also closes the emoji panel.
     */
    private void switchVoiceOrText() {
        if (binding.chatBottom.editContent.getVisibility() == View.VISIBLE) {
            binding.chatBottom.editContent.setVisibility(View.GONE);
            binding.chatBottom.imgChatSwitch.setImageResource(R.drawable.icon_lt_jp);
            if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                binding.chatBottom.llBq.setVisibility(View.GONE);
            }
            binding.chatBottom.pressVoice.setVisibility(View.VISIBLE);
        } else {
            binding.chatBottom.imgChatSwitch.setImageResource(R.drawable.icon_lt_yuyin);
            binding.chatBottom.editContent.setVisibility(View.VISIBLE);
            binding.chatBottom.pressVoice.setVisibility(View.GONE);
        }
    }

    //-------------------------recyclerview方向---------------------

    private void initRecyclerView(Context context, RecyclerView recyclerView) {
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, true) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // reverseLayout true together with stackFromEnd puts item 0 at the bottom and anchors the
        // list there, the usual chat arrangement where new messages are added at index 0.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new MyItemDecoration(recyclerView.getContext()));

        // Zero add and change durations and no change animations make inserted or rebound messages
        // appear at once instead of cross-fading.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            (((SimpleItemAnimator) itemAnimator)).setSupportsChangeAnimations(false);
        }
    }

    //---------------表情----------------
    private void initBqView() {
        // Kept parallel to the tabs: index 0 is a filler for the plain emoji tab, which uses a
        // local icon, and each later index holds one animated group's image URL, e.g. two groups
        // give ["1", urlA, urlB] for three tabs.
        List<String> bqUrls = new ArrayList<>();
        bqUrls.add("1");
        List<Fragment> fragments = new ArrayList<>();
        EmojiFragment emojiFragment = EmojiFragment.newInstance();
        emojiFragment.setCallBack(s -> {
            int index = binding.chatBottom.editContent.getSelectionStart();//获取光标所在位置
            Editable editable = binding.chatBottom.editContent.getEditableText();//获取EditText的文字
            // Inserts at the cursor; a cursor of -1 or one at the end appends. E.g. text "ab" with
            // cursor 1 becomes "a" + emoji + "b", and cursor 2 equals the length, so it appends.
            if (index < 0 || index >= editable.length()) {
                editable.append(s);
            } else {
                editable.insert(index, s);//光标所在位置插入文字
            }
        });
        fragments.add(emojiFragment);
        binding.chatBottom.viewBqTab.addTab(binding.chatBottom.viewBqTab.newTab());
        if (ChatApp.getApp().getExpressionsDTO() != null && ChatApp.getApp().getExpressionsDTO().getData() != null) {
            List<IndexDataBean.GetExpressionsDTO.DataDTO> dataDTOList = ChatApp.getApp().getExpressionsDTO().getData();
            EmojiAnimFragment emojiAnimFragment;
            for (int i = 0; i < dataDTOList.size(); i++) {
                emojiAnimFragment = EmojiAnimFragment.newInstance(i);
                // Animated emoji are sent at once as a type 1 message whose text is the name in
                // brackets and whose ChatParams carry the image URL with type 1.
                emojiAnimFragment.setCallBack(animEmojiBean -> {
                    ChatParams chatParams = new ChatParams();
                    chatParams.setUrl(animEmojiBean.getImg());
                    chatParams.setType(1);
                    sendMsg(1, "[" + animEmojiBean.getName() + "]", chatParams);
                });
                fragments.add(emojiAnimFragment);
                binding.chatBottom.viewBqTab.addTab(binding.chatBottom.viewBqTab.newTab());
                bqUrls.add(dataDTOList.get(i).getImg());
            }
        }

        // Every tab gets the custom layout with the default icon; tabs after the first replace it
        // with their group image from bqUrls at the same position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.chatBottom.viewBqTab, binding.chatBottom.viewBottom, (tab, position) -> {
            tab.setCustomView(R.layout.tab_view_bq);
            View view = tab.getCustomView();
            if (view != null) {
                ImageView tabTitle = view.findViewById(R.id.img_tab_title);
                tabTitle.setImageResource(R.drawable.icon_lt_bq);
                if (position != 0) {
                    ImageUtils.getInstance().loadImage(activity, bqUrls.get(position), tabTitle);
                }
            }
        });
        // The selected tab's icon gets a rounded background and unselected tabs go back to
        // transparent.
        binding.chatBottom.viewBqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView tabTitle = view.findViewById(R.id.img_tab_title);
                    tabTitle.setBackgroundResource(R.drawable.bg_write_radus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView tabTitle = view.findViewById(R.id.img_tab_title);
                    tabTitle.setBackgroundResource(R.color.transparent);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(activity, fragments);
        binding.chatBottom.viewBottom.setAdapter(fragmentPagerAdapter);
        // Attached after setAdapter, since TabLayoutMediator.attach throws when the ViewPager2 has
        // no adapter yet.
        tabLayoutMediator.attach();
    }


    /**
     * Loads a page of chat history; the meaning of reqType is left to the subclass.
     */
    protected abstract void getListData(String reqType);


    /**
     * Receives the upload response from uploadFile with content and type added (and duration for
     * voice), to be sent as a file message.
     */
    protected abstract void sendFileMsg(JSONObject jsonObj);

    /**
     * Sends a message of the given type; here it is called for animated emoji with type 1.
     */
    protected abstract void sendMsg(int type, String msg, ChatParams chatParams);

    /**
     * 发送视频图片入口
     *
     * @param openCamera true：拍摄，false：从相册选择
     * @param type       1：图片，2：视频
     */

    protected void selectPicVideo(boolean openCamera, int type) {
        // type 1 selects images and 2 videos; any other value leaves mediaType at 0.
        int mediaType = 0;
        switch (type) {
            case 1://图片
                mediaType = SelectMimeType.ofImage();
                break;
            case 2://视频
                mediaType = SelectMimeType.ofVideo();
                break;
        }

        if (openCamera) {
            PictureSelector.create(getContext())
                    .openCamera(mediaType)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            // Images are uploaded from inside the compress engine: Luban skips
                            // files under 100 KB, and each compressed result is passed back to the
                            // selector and uploaded as type 1.
                            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    // The upload happens only when the selector gave a callback; a
                                    // compress error reports a null path and nothing is uploaded.
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                        uploadFile(1, false, compressFile.getAbsolutePath());
                                    }
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    if (call != null) {
                                        call.onCallback(source, null);
                                    }
                                }
                            }).launch();
                        }
                    })
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            LogUtil.e("onResult", "" + result.toString());
                            // Videos skip Luban and are compressed here: success uploads the
                            // compressed copy, which uploadFile deletes afterwards; a failure
                            // other than "onCancel" uploads the original file; a cancel just
                            // closes the dialog.
                            if (type == 2 && result.size() > 0) {//视频要进行专门的压缩
                                showDialogCancelable();
                                CompressUtil.compressVideoAsync(activity, result.get(0).getRealPath(), new ResultCallBack<String>() {
                                    @Override
                                    public void onSuccess(String filePath) {
                                        uploadFile(2, true, filePath);
                                    }

                                    @Override
                                    public void onFailed(String msg) {
                                        if (!"onCancel".equals(msg)) {
                                            uploadFile(2, false, result.get(0).getRealPath());
                                        } else {
                                            activity.hiddenDialog();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Gallery picking allows one item, hides the camera tile, and labels the confirm
            // button "提交".
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

            SelectMainStyle selectMainStyle = new SelectMainStyle();
            selectMainStyle.setSelectText("提交");
            selectorStyle.setSelectMainStyle(selectMainStyle);
            PictureSelector.create(getContext())
                    .openGallery(mediaType)
                    .setSelectorUIStyle(selectorStyle)
                    .isDisplayCamera(false)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            // Gallery images use a 10 KB threshold instead of the camera's 100 KB,
                            // so smaller files are compressed too.
                            Luban.with(context).load(source).ignoreBy(10).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                        uploadFile(1, false, compressFile.getAbsolutePath());
                                    }
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    if (call != null) {
                                        call.onCallback(source, null);
                                    }
                                }
                            }).launch();
                        }
                    })
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            LogUtil.e("onResult", "" + result.toString());
                            // Same video path as the camera branch: the first selected item is
                            // compressed, with the original as the fallback upload.
                            if (type == 2 && result.size() > 0) {//视频要进行专门的压缩
                                showDialogCancelable();
                                CompressUtil.compressVideoAsync(activity, result.get(0).getRealPath(), new ResultCallBack<String>() {
                                    @Override
                                    public void onSuccess(String filePath) {
                                        uploadFile(2, true, filePath);
                                    }

                                    @Override
                                    public void onFailed(String msg) {
                                        if (!"onCancel".equals(msg)) {
                                            uploadFile(2, false, result.get(0).getRealPath());
                                        } else {
                                            activity.hiddenDialog();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }


    /**
     * Starts a call through TUICallKit: it refuses while Constants.isConnected is set, creates a
     * room, then calls uid with the room id. The loading dialog closes on the call's success or
     * error, or in setRoomNumJob2 when room creation fails.
     */
    protected void tonghua0(int type) {
        if (Constants.isConnected) {
            DialogUtil.showHintDialog(activity, "当前正在通话中");
            return;
        }
        showDialog();
        setRoomNumJob2(type, Integer.parseInt(uid), new SimpleCallBack<RoomBean>() {
            @Override
            public void callBack(RoomBean response) {
                TUICallKit tuiCallKit = TUICallKit.createInstance(activity);
                tuiCallKit.enableFloatWindow(true);
                TUICallDefine.CallParams callParams = new TUICallDefine.CallParams();
                TUICommonDefine.RoomId roomId1 = new TUICommonDefine.RoomId();
                roomId1.strRoomId = String.valueOf(response.getRoomNum());
                callParams.roomId = roomId1;
                JSONObject jsonObject = new JSONObject();
                // The users are serialized with Gson and parsed back into JSONObjects so the
                // payload nests them as objects, not quoted strings; a JSON failure only logs and
                // sends whatever was filled so far.
                String caller = new Gson().toJson(ChatApp.getApp().getUser_2());
                String called = new Gson().toJson(memberDataDTO);
                try {
                    JSONObject callerObj = new JSONObject(caller);
                    JSONObject calledObj = new JSONObject(called);
                    jsonObject.put("caller", callerObj);
                    jsonObject.put("called", calledObj);
                    jsonObject.put("roomId", roomId1.strRoomId);
                    jsonObject.put("money", response.getMoney());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callParams.userData = jsonObject.toString();
                callParams.timeout = com.lordalia.chatproject.trtc.base.Constants.SIGNALING_MAX_TIME;
                TUICallDefine.MediaType mediaType = TUICallDefine.MediaType.Audio;
                // type 1 is an audio call and every other value a video call.
                if (type == 1) {
                    mediaType = TUICallDefine.MediaType.Audio;
                } else {
                    mediaType = TUICallDefine.MediaType.Video;
                }
                tuiCallKit.call(uid, mediaType, callParams, new TUICommonDefine.Callback() {
                    @Override
                    public void onSuccess() {
                        hiddenDialog();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtil.e("callF", "errorCode:" + errorCode + "\terrorMsg:" + errorMsg);
                        hiddenDialog();
                    }
                });
            }
        });
    }

    /**
     * 拨打视频或语音处理
     */
    protected void tonghua(int type) {
        // Unlike tonghua0, this sends its own invite signal through setRoomNumJob and then opens
        // ChatVoiceActivity as the inviter, where the call is carried on.
        if (Constants.isConnected) {
            DialogUtil.showHintDialog(activity, "当前正在通话中");
            return;
        }
        showDialog();
        setRoomNumJob(type, Integer.parseInt(uid), new SimpleCallBack<RoomBean>() {
            @Override
            public void callBack(RoomBean response) {
                hiddenDialog();
                RoomParams roomParams = new RoomParams();
                roomParams.setInviteID(response.getInviteID());
                roomParams.setToId(response.getTo_id());
                roomParams.setToUserHead(memberDataDTO.getHeadimg());
                roomParams.setToUserName(memberDataDTO.getNickname());
                roomParams.setOwnInvite(true);
                // The room number arrives as a string and must be numeric, or parseInt throws.
                roomParams.setRoomId(Integer.parseInt(response.getRoomNum()));
                roomParams.setUserId(ChatApp.getApp().getUser_2().getId());
                roomParams.setType(type);
                roomParams.setMoney(response.getMoney());
                ChatVoiceActivity.startChatVoice(activity, roomParams);
            }
        });
    }

    /**
     * Recorder for the current voice note; a new one is made for each recording.
     */
    MP3Recorder mRecorder;
    /**
     * Full path of the current recording, or empty when there is none to upload or delete.
     */
    protected String filePath = "";
    protected String filePathMP3 = "";
    long startTime;
    boolean mIsRecord = false;
    /**
     * Recording length in milliseconds, set by resolveStopRecord and sent by uploadFile for voice
     * (type 3).
     */
    public long duration = 0;

    protected void resolveRecord() {
        //存储路径
        filePath = FileUtils.getAppPath();
        //存储MP3文件
        filePath = activity.getExternalFilesDir("mp3").getPath();
        File file = new File(filePath);
        //文件夹是否存在
        if (!file.exists() && !file.mkdirs()) {
            Toast.makeText(getActivity(), "创建文件失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // A random UUID name gives every recording a new file.
        filePath = filePath + "/" + UUID.randomUUID().toString() + ".mp3";
        mRecorder = new MP3Recorder(new File(filePath));
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The recorder reports failure on this handler; a what value of 22 shows the
                // microphone-permission toast and discards the file through resolveError.
                if (msg.what == 22) {
                    Toast.makeText(getActivity(), "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    resolveError();
                }
            }
        });
        try {
            //开始录制
            startTime = System.currentTimeMillis();
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "录音出现异常", Toast.LENGTH_SHORT).show();
            return;
        }
        mIsRecord = true;
    }

    /**
     * Deletes the partial file and clears filePath, so resolveDelRecord and uploads find nothing;
     * the recorder is stopped only if still running.
     */
    private void resolveError() {
        FileUtils.deleteFile(filePath);
        filePath = "";
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
    }

    /**
     * The duration is computed only when a recording was running, so calling it twice keeps the
     * first duration; mIsRecord is cleared either way.
     */
    protected void resolveStopRecord() {
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
            duration = System.currentTimeMillis() - startTime;//获得录音时长
        }
        mIsRecord = false;
    }

    /**
     * Stops first so the recorder no longer writes to the file, then deletes it; an empty path
     * means there is nothing to remove.
     */
    protected void resolveDelRecord() {
        resolveStopRecord();

        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        FileUtils.deleteFile(filePath);
        filePath = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recording is stopped and both bottom dialogs are dismissed so neither outlives the
        // fragment.
        EventBusUtil.unregister(this);
        resolveStopRecord();
        if (moreBottomDialog != null) {
            moreBottomDialog.disMiss();
        }
        if (giftBottomDialog != null) {
            giftBottomDialog.disMiss();
        }
    }

    /**
     * type 1 is an image, 2 a video and 3 voice; a missing file ends the upload, with a toast for
     * every type but voice. A response code of 1 adds content and type to the server data and
     * hands it to sendFileMsg; images and videos both use type 1.
     */
    protected void uploadFile(int type, boolean isCompress, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            if (type != 3) {//语音文件不提示
                ToastUtil.showToast("文件不存在");
            }
            return;
        }
        showDialog();
        HttpUtils.getInstance(activity).upLoadFileASync(type, file, new OnUpdateListener<BasicResponse<JSONObject>>() {
            @Override
            public void onProgress(int progress) {
                LogUtil.e("upLoadFileASync", "" + progress);
            }

            @Override
            public void onSucceed(BasicResponse<JSONObject> result) {
                // A compressed copy is deleted once any response arrives, before the code check,
                // so the local copy goes even when the server rejects it.
                if (isCompress && file.exists()) {
                    file.delete();//删除压缩文件
                }
                hiddenDialog();
                if (result.getCode() == 1) {
                    LogUtil.e("uploadFileS", "" + result.getData().toString());
                    try {
                        JSONObject jsonObject = result.getData();
                        switch (type) {
                            case 1://图片
                                jsonObject.put("content", "[图片]");
                                jsonObject.put("type", 1);
                                break;
                            case 2://视频
                                jsonObject.put("content", "[视频]");
                                jsonObject.put("type", 1);
                                break;
                            case 3://语音
                                jsonObject.put("duration", duration);
                                jsonObject.put("content", "[语音消息]");
                                jsonObject.put("type", 3);
                                break;
                        }
                        sendFileMsg(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LogUtil.e("uploadFileF", "" + result.getMsg());
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                hiddenDialog();
                if (e instanceof CancelException) {
                    CancelException cancelException = (CancelException) e;
                    // The toast and log show the exception message plus the stack trace of the
                    // wrapped throwable when there is one.
                    LogUtil.e("uploadFileF", cancelException.getThrowable() == null ? e.getMessage() + "" : e.getMessage() + Log.getStackTraceString(cancelException.getThrowable()));
                    ToastUtil.showToast(cancelException.getThrowable() == null ? e.getMessage() + "" : e.getMessage() + Log.getStackTraceString(cancelException.getThrowable()));
                } else {
                    LogUtil.e("uploadFileF", e.getCause() == null ? e.getMessage() + "" : e.getMessage() + Log.getStackTraceString(e.getCause()));
                    ToastUtil.showToast(e.getCause() == null ? e.getMessage() : e.getMessage() + Log.getStackTraceString(e.getCause()));
                }
            }
        });

    }

    /**
     * Builds the gift dialog from the shared gift list, skipped for service peers. An empty or
     * null list reports onFailed with an empty message; otherwise all flags are cleared and the
     * first gift is preselected in the shared beans. The picked gift comes back through onSuccess.
     */
    protected void getGift(ResultCallBack<GiftBean> callBack) {
        if (isKefu) {
            return;
        }
        List<GiftBean> giftBeanList = ChatApp.getApp().getGiftList();
        if (giftBeanList == null || giftBeanList.size() == 0) {
            if (callBack != null) {
                callBack.onFailed("");
            }
            return;
        }
        for (GiftBean giftBean : giftBeanList) {
            giftBean.setSelected(false);
        }
        giftBeanList.get(0).setSelected(true);
        giftBottomDialog = new GiftBottomDialog(activity, giftBeanList);
        // The wallet strings must parse as doubles; the balance and bonus balance are summed and
        // rounded half-up to 2 places, e.g. "10.005" plus "0" shows "10.01".
        BigDecimal balanceAmount = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getBalance()));
        BigDecimal giftReward = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getZeng_balance()));
        BigDecimal totalAmount = balanceAmount.add(giftReward);
        giftBottomDialog.setMoney(String.valueOf(totalAmount.setScale(2, RoundingMode.HALF_UP)));
        giftBottomDialog.setHeadImage(memberDataDTO.getHeadimg());
        giftBottomDialog.setOnSubmitClickListener(giftBean -> {
            if (callBack != null) {
                callBack.onSuccess(giftBean);
            }
        });
    }

    /**
     * 创建好友通话房间
     */
    protected void setRoomNumJob2(int type, int toId, SimpleCallBack<RoomBean> callBack) {
        ServerApi.getInstance(activity).setRoomNumJob(this, type, toId, new OnResponseListener<BasicResponse<RoomBean>>() {
            @Override
            public void onSucceed(BasicResponse<RoomBean> result, String msg) {
                LogUtil.e("getRoomNumS", result.getData() + "");
                RoomBean roomBean = result.getData();
                callBack.callBack(roomBean);
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("getRoomNumF", msg + "");
                hiddenDialog();
            }
        });
    }

    /**
     * 创建好友通话房间并发送邀请信令
     */
    protected void setRoomNumJob(int type, int toId, SimpleCallBack<RoomBean> callBack) {
        // After the room is created, an invite signal carrying roomId, money and type goes to toId. The
        // callback gets the bean only after the signal succeeds, with inviteID, to_id and type
        // filled in.
        ServerApi.getInstance(activity).setRoomNumJob(this, type, toId, new OnResponseListener<BasicResponse<RoomBean>>() {
            @Override
            public void onSucceed(BasicResponse<RoomBean> result, String msg) {
                LogUtil.e("getRoomNumS", "" + result.getData().toString());
                RoomBean roomBean = result.getData();
                //发送邀请信令
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("roomId", roomBean.getRoomNum());
                    jsonObject.put("money", roomBean.getMoney());
                    jsonObject.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data = jsonObject.toString();
                // The signal is addressed to the peer's id; only its success fills in the invite
                // data and calls back.
                ChatIMUtil.getInstance().sendSignalingInvite(String.valueOf(toId), data, false, new OnResponseListener<String>() {
                    @Override
                    public void onSucceed(String result, String msg) {
                        if (callBack != null) {
                            roomBean.setInviteID(result);
                            roomBean.setTo_id(toId);
                            roomBean.setType(type);
                            callBack.callBack(roomBean);
                        }
                    }

                    // When the invite fails, a toast and closing the dialog are all that happen,
                    // so the call screen is not opened.
                    @Override
                    public void onFail(String msg) {
                        showToast(msg);
                        hiddenDialog();
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("getRoomNumF", msg + "");
                hiddenDialog();
            }
        });
    }


    /**
     * The local unread count is always cleared; only accost chats also report to the server, and
     * success posts event code 700105 with uid while failure is ignored.
     */
    protected void smsStatus() {
        ChatIMUtil.cleanUnreadMessageCount(false, uid);
        if (isAccost) {
            ServerApi.getInstance(activity).smsStatus(this, uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                    MessageEvent<String> messageEvent = new MessageEvent<>();
                    messageEvent.setData(uid);
                    messageEvent.setCode(700105);
                    EventBusUtil.sendEvent(messageEvent);
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    protected void playGiftAnim(int giftId, String svgaUrl) {
        if (isVisiable) {
            // The SVGA animation plays only while isVisiable is true.
            startSVGAActivity(svgaUrl);
        }
        userInfoBean.getId();
    }

    protected void setFriendAdd() {
        // Prefilled with the current remark, or the nickname when there is none.
        InputAlertDialogFragment inputAlertDialogFragment = new InputAlertDialogFragment("修改备注", TextUtils.isEmpty(memberDataDTO.getRemark()) ? memberDataDTO.getNickname() : memberDataDTO.getRemark(), "请输入备注", "beizhu");
        inputAlertDialogFragment.show(getChildFragmentManager(), "dashan_text");
        inputAlertDialogFragment.setOnConfirmListener((value, viewCode) -> {
            // The remark is saved on the server first, then in the IM friend data; the UI changes
            // and event 101007 (remark and chat_id) follow only if both succeed. A server failure
            // is silent.
            ServerApi.getInstance(activity).setFriendAdd(this, uid, value, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                    ChatIMFriendUtil.getInstance().setFriendRemark(uid, value, new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Both requests are async, so the view may be gone by the time the
                            // second finishes.
                            if (binding == null) {
                                return;
                            }
                            DialogUtil.showHintDialog(activity, "修改备注成功");
                            memberDataDTO.setRemark(value);
                            binding.chatTitle.tvTitle.setText(value);
                            Map<String, String> params = new HashMap<>();
                            params.put("remark", value);
                            params.put("chat_id", cid);
                            MessageEvent<Map<String, String>> messageEvent = new MessageEvent<>();
                            messageEvent.setData(params);
                            messageEvent.setCode(101007);
                            EventBusUtil.sendEvent(messageEvent);
                        }

                        @Override
                        public void onFailed(String msg) {
                            showToast(msg);
                        }
                    });
                }

                @Override
                public void onFail(String msg) {
                }
            });
        });
    }

    private ViewTreeObserver viewTreeObserver;

    public ChatBaseFragmentNewCall() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView; the catch covers an observer that is no longer
        // alive, whose methods throw IllegalStateException.
        if (viewTreeObserver != null) {
            try {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroyView();
    }

    /**
     * Returns -1.0 when the list is empty or no gift matches; if several entries share the id, the
     * last one's parsed price wins.
     */
    protected Double getGiftPrice(int giftId) {
        List<GiftBean> giftBeanList = ChatApp.getApp().getGiftList();
        if (giftBeanList == null || giftBeanList.size() == 0) {
            return -1.00;
        }
        double price = -1.00;
        for (GiftBean giftlistBean : ChatApp.getApp().getGiftList()) {
            if (giftlistBean.getId() == giftId) {
                price = Double.parseDouble(giftlistBean.getPrice());
            }
        }
        return price;
    }


    /**
     * Two-phase: an empty argument fetches the close hint for uid and calls itself again with the
     * text; a non-empty one shows and sets tvClose. An empty server text leaves the hint hidden.
     */
    protected void setClose(String close) {
        if (TextUtils.isEmpty(close)) {
            ServerApi.getInstance(activity).getClose(this, uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                    String closeText = result.getData().optString("close");
                    if (!TextUtils.isEmpty(closeText)) {
                        setClose(closeText);
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        } else {
            if (binding == null) {
                return;
            }
            // The label is made visible only for non-service peers; the text is set either way.
            if (binding.chatTitle.tvClose.getVisibility() == View.GONE && !isKefu) {
                binding.chatTitle.tvClose.setVisibility(View.VISIBLE);
            }
            binding.chatTitle.tvClose.setText(close);
        }
    }

    protected void refreshGiftDialog() {
        if (giftBottomDialog != null) {
            // Reads the user from the app again, not the cached userInfoBean, so a balance updated
            // since initData is shown.
            UserInfoUserInfoBean userInfoUserInfoBean = ChatApp.getApp().getUser_2();
            BigDecimal balanceAmount = BigDecimal.valueOf(Double.parseDouble(userInfoUserInfoBean.getWallet().getBalance()));
            BigDecimal giftReward = BigDecimal.valueOf(Double.parseDouble(userInfoUserInfoBean.getWallet().getZeng_balance()));
            BigDecimal totalAmount = balanceAmount.add(giftReward);
            giftBottomDialog.setMoney(String.valueOf(totalAmount.setScale(2, RoundingMode.HALF_UP)));
        }
    }

    /**
     * Current upward scroll of rlRoot in pixels; it builds up across layout passes while the
     * keyboard stays open.
     */
    private int scrollToPosition = 0;

    @Override
    public void onGlobalLayout() {
        if (binding == null) {
            return;
        }
        Rect r = new Rect();
        binding.rlRoot.getWindowVisibleDisplayFrame(r);
        // The keyboard height is the root view's height minus the bottom of the visible frame,
        // e.g. 2000 - 1200 = 800, over the 150 px limit.
        int screenHeight = binding.rlRoot.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;

        // 软键盘弹出时上推布局，使底部功能栏位于可见区域之上
        if (keypadHeight > 150) {
            int[] lastPosition = new int[2];
            binding.chatBottom.llFunction.getLocationInWindow(lastPosition);
            // Adds how far the function bar's bottom sits below the visible frame, e.g. top 1700,
            // height 100, frame bottom 1200 adds 600. Window positions include the parent's
            // scroll, so the next pass adds 0 and the offset holds.
            scrollToPosition += lastPosition[1] + binding.chatBottom.llFunction.getHeight() - r.bottom;
            isBqClicked = true;
        } else {
            // Once the keyboard is gone the offset and flag reset, and the root scrolls back to
            // the top.
            scrollToPosition = 0;
            isBqClicked = false;
        }
        binding.rlRoot.scrollTo(0, scrollToPosition);
    }
}
