/*
 * Base screen for a one-to-one chat. It reads the peer's MemberBean and chat id from the fragment
 * arguments, then builds the title bar, the reversed message list, the text/voice input bar and
 * the emoji panel, and leaves loading and sending messages to subclasses through getListData,
 * sendMsg and sendFileMsg. Media takes one path: pictures, videos and MP3 recordings are
 * compressed where needed, uploaded by uploadFile, tagged with a content label and type, then
 * handed to sendFileMsg. onGlobalLayout tracks the keyboard in isBqClicked, and the emoji button
 * reads that flag, so the two must stay in step. EventBus is registered in onCreate, dropped in
 * onDestroyView and registered again in initView when the view comes back.
 */
package com.lordalia.chatproject.chatbrv;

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
import com.lordalia.chatproject.databinding.FragChat2Binding;
import com.lordalia.chatproject.entity.AnimEmojiBean;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Registered as a global layout listener on the root view in initView and removed in
 * onDestroyView; its onGlobalLayout lifts the layout above the soft keyboard.
 */
public abstract class ChatBaseFragmentNew extends LazyLoadViewBindingFragment<FragChat2Binding> implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Paging state left to subclasses; page starts at 1 and limit is a constant 20.
     */
    protected int page = 1;
    protected final int limit = 20;
    /**
     * Gates playGiftAnim: gift animations start only while this is true, and it starts as true.
     */
    protected boolean isVisiable = true;

    /**
     * Peer id as a string, copied from MemberBean.getId() in onCreate; it stays null when the
     * arguments hold no member, and tonghua parses it with Integer.parseInt.
     */
    protected String uid;
    /**
     * Chat id from the "Cid" argument, empty when absent; setFriendAdd sends it as chat_id in the
     * remark event.
     */
    protected String cid;
    protected MemberBean memberDataDTO;
    private MessageBottomDialog moreBottomDialog;
    protected GiftBottomDialog giftBottomDialog;

    /**
     * Implemented by subclasses to load history relative to the given message id.
     */
    protected abstract void getListData(String messageID);

    private ViewTreeObserver viewTreeObserver;

    /**
     * True while onGlobalLayout sees the soft keyboard open (more than 150 px hidden); the emoji
     * button reads it to decide between showing the keyboard and showing only the panel.
     */
    private boolean isBqClicked = false;

    /**
     * Set in onDestroyView after unregistering, so initView knows to register again when the view
     * is rebuilt for the same fragment instance.
     */
    private boolean eventBusReleased = false;

    /**
     * Current user's profile, read in initData; getGift and playGiftAnim dereference it, so both
     * depend on initData having run.
     */
    protected UserInfoUserInfoBean userInfoBean;

    @Override
    protected FragChat2Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragChat2Binding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in initView so events arrive from fragment creation on; the
        // matching unregister is in onDestroyView.
        registerEventBus();
        Bundle bundle = getArguments();
        // With no arguments at all nothing below runs, and memberDataDTO, uid and cid stay null.
        if (bundle != null) {
            memberDataDTO = (MemberBean) bundle.getSerializable("Member");
            // A missing member shows a hint and closes the screen once the hint is dismissed; the
            // return leaves uid null, and initView stops early on the null member.
            if (memberDataDTO == null) {
                DialogUtil.showHintDialog(activity, "没有获取到用户信息", new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String s) {
                        dismissFragment();
                    }
                });
                return;
            } else {
                LogUtil.d("用户信息", new Gson().toJson(memberDataDTO));
            }
            uid = String.valueOf(memberDataDTO.getId());
            cid = bundle.getString("Cid", "");
            isAccost = bundle.getBoolean("isAccost", false);
            // is_kefu equal to 1 sets isKefu. That flag later hides the gift, common-word and
            // video controls and skips the more menu, the close fetch and gift loading.
            isKefu = memberDataDTO.getIs_kefu() == 1;
        }
    }

    @Override
    public void initView(View view) {
        // onCreate does not run again when only the view is rebuilt, so registration dropped in
        // onDestroyView is restored here.
        if (eventBusReleased) {
            registerEventBus();
            eventBusReleased = false;
        }
        initTitle(view);
        showHeadBackBtn();
        initRecyclerView(getContext(), binding.chatList);
        ivHeadMore.setImageResource(R.drawable.ic_more_dark);
        ivHeadMore.setBackgroundResource(R.color.transparent);
        setNavHeight(binding.chatTitle.titleRoot);
        // One-shot listener: once the title bar has a measured height, that height becomes
        // rlRoot's top padding so content starts below the bar, and the listener removes itself.
        // The binding check covers a layout pass after the view was destroyed.
        binding.chatTitle.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding == null) return;
                binding.rlRoot.setPadding(0, binding.chatTitle.getRoot().getHeight(), 0, 0);
                binding.chatTitle.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Everything after this needs the peer, so a missing member leaves only the title bar set
        // up.
        if (memberDataDTO == null) return;
        // The remark, when set, takes precedence over the nickname; setFriendAdd uses the same
        // rule for its prefilled value.
        if (TextUtils.isEmpty(memberDataDTO.getRemark())) {
            setTile(memberDataDTO.getNickname());
        } else {
            setTile(memberDataDTO.getRemark());
        }
        initBqView();
        // Kept in a field so onDestroyView can remove this fragment from the same observer.
        viewTreeObserver = binding.getRoot().getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(this);
        // For isKefu peers the gift, common-word and video controls are hidden, and the method
        // returns before the more button, moreBottomDialog, the warning banner and the gift click
        // handler are set up.
        if (isKefu) {
            binding.chatBottom.imgGif.setVisibility(View.GONE);
            binding.tvCommonWord.setVisibility(View.GONE);
            binding.chatBottom.tvCommonWord.setVisibility(View.GONE);
            binding.chatBottom.imgVideo.setVisibility(View.GONE);
            return;
        }
        showHeadMoreBtn();

        moreBottomDialog = new MessageBottomDialog(activity, 1);

        moreBottomDialog.setBeizhuListener(v -> setFriendAdd());
        moreBottomDialog.setBlackListListener(v -> {
            // Asks for confirmation, then calls SetBlack for uid; success only shows a toast,
            // failure hides the progress dialog.
            DialogUtil.showDialog(activity, "是否加入黑名单", new SimpleCallBack() {
                @Override
                public void callBack(Object o) {
                    ServerApi.getInstance(activity).SetBlack(getViewLifecycleOwner(), uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                        @Override
                        public void onSucceed(BasicResponse<JSONObject> response, String message) {
                            showToast("已成功加入黑名单");
                        }

                        @Override
                        public void onFail(String message) {
                            hiddenDialog();
                        }
                    });

                }
            });
        });

        moreBottomDialog.setReportListener(v -> {
            presentFragment(ReportFragment.newInstance(uid), 1);
        });

        // The title warning banner shows while the stored "ChatTitleWarn" flag is "0", which is
        // also the default when nothing is stored.
        if ("0".equals((String) SPUtils.get("ChatTitleWarn", "0"))) {
            binding.rlChatTitleWarn.setVisibility(View.VISIBLE);
        } else {
            binding.rlChatTitleWarn.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.chatBottom.labCommonExpressionList.setLayoutManager(layoutManager1);
        binding.chatBottom.imgGif.setOnClickListener(v -> {
            // giftBottomDialog is created only by getGift when a gift list is available, so until
            // then the button does nothing.
            if (giftBottomDialog == null) return;
            TfUtils.initUserInfo(activity);
            giftBottomDialog.show();
        });
    }

    protected boolean isAccost = false;
    protected boolean isKefu = false;

    @Override
    public void initData() {
        // Snapshot of the current user used by getGift for the wallet balance; refreshGiftDialog
        // re-reads the user instead of using this field.
        userInfoBean = ChatApp.getApp().getUser_2();
        // An empty argument makes setClose fetch the value from the server; isKefu peers skip the
        // fetch.
        if (!isKefu) {
            setClose("");
        }
    }

    @Override
    protected void initEvent() {
        // Loads the peer's id, avatar and nickname into the dialog on every open before showing
        // it.
        ivHeadMore.setOnClickListener(v -> {
            moreBottomDialog.setId(memberDataDTO.getId() + "");
            moreBottomDialog.setHeadImg(memberDataDTO.getHeadimg());
            moreBottomDialog.setNickName(memberDataDTO.getNickname());
            moreBottomDialog.show();
        });
        binding.chatBottom.imgBq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji panel belongs to text mode, so voice mode is switched back to text
                // first.
                if (binding.chatBottom.editContent.getVisibility() == View.GONE) {
                    switchVoiceOrText();
                }
                // isBqClicked is true while the soft keyboard is open. With the keyboard open, a
                // visible panel stays and only the keyboard closes; a hidden panel opens in the
                // keyboard's place. With the keyboard closed, a visible panel is swapped for the
                // keyboard and a hidden one opens. Opening the panel scrolls to position 0, the
                // bottom row of the reversed list.
                if (isBqClicked) {
                    if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                        KeyboardUtils.hideSoftInput(activity);
                    } else {
                        binding.chatBottom.llBq.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(activity);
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
        binding.chatBottom.imgChatSwitch.setOnClickListener(v -> switchVoiceOrText());
        // Lifting a finger on the message list closes both the keyboard and the emoji panel;
        // returning false lets the list still scroll and handle taps.
        binding.chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        KeyboardUtils.hideSoftInput(activity);
                        if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                            binding.chatBottom.llBq.setVisibility(View.GONE);
                        }
                        break;


                }
                return false;
            }
        });

    }

    /**
     * Toggles between the text field and the hold-to-talk button and swaps the switch icon.
     * Entering voice mode also closes the emoji panel, so it cannot stay open without a text
     * field.
     */
    private void switchVoiceOrText() {
        if (binding.chatBottom.editContent.getVisibility() == View.VISIBLE) {
            //显示录音
            binding.chatBottom.editContent.setVisibility(View.GONE);
            binding.chatBottom.imgChatSwitch.setImageResource(R.drawable.icon_lt_jp);
            if (binding.chatBottom.llBq.getVisibility() == View.VISIBLE) {
                binding.chatBottom.llBq.setVisibility(View.GONE);
            }
            binding.chatBottom.pressVoice.setVisibility(View.VISIBLE);
        } else {
            //显示键盘
            binding.chatBottom.imgChatSwitch.setImageResource(R.drawable.icon_lt_yuyin);
            binding.chatBottom.editContent.setVisibility(View.VISIBLE);
            binding.chatBottom.pressVoice.setVisibility(View.GONE);
        }
    }


    /**
     * The animated emoji picker calls this with type 1, the emoji name in square brackets as
     * content, and the image URL in params.
     */
    protected abstract void sendMsg(int type, String content, ChatParams params);

    /**
     * Receives the upload response data after uploadFile has added content, type and, for voice,
     * duration.
     */
    protected abstract void sendFileMsg(JSONObject params);


    private void initRecyclerView(Context context, RecyclerView recyclerView) {
        // reverseLayout together with stackFromEnd puts adapter position 0 at the bottom edge,
        // which is where the scrollToPosition(0) calls in this class land.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, true) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MyItemDecoration(recyclerView.getContext()));
        // Zero add and change durations plus disabled change animations make inserted or updated
        // rows appear at once, without a cross-fade.
        recyclerView.getItemAnimator().setAddDuration(0);//设置增加条目时的动画时长
        recyclerView.getItemAnimator().setChangeDuration(0);//设置改变条目时的动画时长
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator)
                    .setSupportsChangeAnimations(false);//取消动画
        }
    }

    private void initBqView() {
        // icons runs parallel to fragments and tabs. Index 0 is a placeholder for the plain emoji
        // tab, which keeps the built-in icon, and index i + 1 holds the image URL of expression
        // set i.
        List<String> icons = new ArrayList<>();
        icons.add("1");
        ArrayList<Fragment> fragments = new ArrayList<>();

        EmojiFragment emojiFragment = EmojiFragment.newInstance();
        emojiFragment.setCallBack(new SimpleCallBack<String>() {
            @Override
            public void callBack(String str) {
                int where = binding.chatBottom.editContent.getSelectionStart();
                Editable editable = binding.chatBottom.editContent.getEditableText();
                // Inserts at the cursor. A negative selection start (no cursor) or one at the end
                // appends instead, which gives the same text as inserting at the end.
                if (where >= 0 && where < editable.length()) {
                    editable.insert(where, str);
                } else {
                    editable.append(str);
                }
            }
        });
        fragments.add(emojiFragment);
        binding.chatBottom.viewBqTab.addTab(binding.chatBottom.viewBqTab.newTab());

        if (ChatApp.getApp().getExpressionsDTO() != null) {
            if (ChatApp.getApp().getExpressionsDTO().getData() != null) {
                List<IndexDataBean.GetExpressionsDTO.DataDTO> expressionsDTOList = ChatApp.getApp().getExpressionsDTO().getData();
                for (int i = 0; i < expressionsDTOList.size(); i++) {
                    // One tab per expression set; picking an animated emoji sends it at once as a
                    // type 1 message rather than inserting text.
                    EmojiAnimFragment emojiAnimFragment = EmojiAnimFragment.newInstance(i);
                    emojiAnimFragment.setCallBack(new SimpleCallBack<AnimEmojiBean>() {
                        @Override
                        public void callBack(AnimEmojiBean keys) {
                            ChatParams chatParams = new ChatParams();
                            chatParams.setUrl(keys.getImg());
                            chatParams.setType(1);
                            sendMsg(1, "[" + keys.getName() + "]", chatParams);
                        }
                    });
                    fragments.add(emojiAnimFragment);
                    binding.chatBottom.viewBqTab.addTab(binding.chatBottom.viewBqTab.newTab());
                    icons.add(expressionsDTOList.get(i).getImg());
                }
            }
        }
        // Runs once per adapter position: every tab gets the default icon, and tabs after the
        // first load their image from icons at the same position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.chatBottom.viewBqTab, binding.chatBottom.viewBottom, (tab, position) -> {
            tab.setCustomView(R.layout.tab_view_bq);
            View customView = tab.getCustomView();
            if (customView != null) {
                ImageView tabTextView = customView.findViewById(R.id.img_tab_title);
                tabTextView.setImageResource(R.drawable.icon_lt_bq);
                if (position != 0) {
                    ImageUtils.getInstance().loadImage(activity, icons.get(position), tabTextView);
                }
            }
        });
        // The selected tab's icon gets a rounded background; a deselected one goes back to
        // transparent.
        binding.chatBottom.viewBqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    ImageView tabTextView = customView.findViewById(R.id.img_tab_title);
                    tabTextView.setBackgroundResource(R.drawable.bg_write_radus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    ImageView tabTextView = customView.findViewById(R.id.img_tab_title);
                    tabTextView.setBackgroundResource(R.color.transparent);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter is set before attach because TabLayoutMediator requires the ViewPager2 to
        // have an adapter when it attaches.
        FragmentPagerAdapter myFragmentPagerAdapter = new FragmentPagerAdapter(activity, fragments);
        binding.chatBottom.viewBottom.setAdapter(myFragmentPagerAdapter);
        tabLayoutMediator.attach();
    }


    /**
     * type 1 picks images and 2 picks videos; any other value leaves the mime type at 0. Images
     * are uploaded from inside the compress engine, while videos are uploaded from onResult after
     * a separate video compression.
     */
    protected void selectPicVideo(boolean isCamera, int type) {

        int typeInt = 0;
        switch (type) {
            case 1:
                typeInt = SelectMimeType.ofImage();
                break;
            case 2:
                typeInt = SelectMimeType.ofVideo();
                break;
            default:
                break;
        }
        if (isCamera) {
            PictureSelector.create(getContext())
                    .openCamera(typeInt)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                            // ignoreBy makes Luban skip files below the given size in KB: 100 for
                            // camera shots here, 10 for gallery picks below.
                            Luban.with(context).load(list).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    // The compressed path goes back to the picker and is uploaded
                                    // as an image; false keeps the compressed file after upload.
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                        uploadFile(1, false, compressFile.getAbsolutePath());
                                    }
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    // On error the picker gets null for the compressed path, and
                                    // no upload starts.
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
                            // Only videos are handled here, since images were uploaded during
                            // compression. Compressed output is uploaded with ifFileIsLocal true,
                            // so it is deleted after a successful response. Any failure other than
                            // "onCancel" falls back to uploading the original file, which is kept,
                            // while a cancel only closes the dialog.
                            if (type == 2 && result.size() > 0) {
                                showDialogCancelable();
                                CompressUtil.compressVideoAsync(activity, result.get(0).getRealPath(), new ResultCallBack<String>() {
                                    @Override
                                    public void onSuccess(String outPath) {
                                        uploadFile(2, true, outPath);
                                    }

                                    @Override
                                    public void onFailed(String data) {
                                        if (!"onCancel".equals(data)) {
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

            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            SelectMainStyle mainStyle = new SelectMainStyle();
            // Gallery-only style: custom confirm button text, no camera tile, and at most one
            // item.
            mainStyle.setSelectText("提交");
            selectorStyle.setSelectMainStyle(mainStyle);

            PictureSelector.create(getContext())
                    .openGallery(typeInt)
                    .setSelectorUIStyle(selectorStyle)
                    .isDisplayCamera(false)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                            Luban.with(context).load(list).ignoreBy(10).setCompressListener(new OnNewCompressListener() {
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
                            if (type == 2 && result.size() > 0) {
                                showDialogCancelable();
                                CompressUtil.compressVideoAsync(activity, result.get(0).getRealPath(), new ResultCallBack<String>() {
                                    @Override
                                    public void onSuccess(String outPath) {
                                        uploadFile(2, true, outPath);
                                    }

                                    @Override
                                    public void onFailed(String data) {
                                        if (!"onCancel".equals(data)) {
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
     * Refuses a second call while Constants.isConnected is set. Otherwise it shows progress, asks
     * the server for a room, then starts a TUICallKit call to uid; mediaType 1 means audio and any
     * other value means video.
     */
    protected void tonghua(int mediaType) {
        if (Constants.isConnected) {
            DialogUtil.showHintDialog(activity, "当前正在通话中");
            return;
        }
        showDialog();

        setRoomNumJob2(mediaType, Integer.parseInt(uid), new SimpleCallBack<RoomBean>() {
            @Override
            public void callBack(RoomBean roomBean) {
                TUICallKit tuiCallKit = TUICallKit.createInstance(activity);
                tuiCallKit.enableFloatWindow(true);
                TUICallDefine.MediaType callMediaType;
                TUICallDefine.CallParams callParams;
                callParams = new TUICallDefine.CallParams();
                TUICommonDefine.RoomId roomId = new TUICommonDefine.RoomId();
                roomId.strRoomId = String.valueOf(roomBean.getRoomNum());
                callParams.roomId = roomId;
                // userData carries the caller's and callee's profiles as Gson JSON, plus the room
                // id and the room's money value; a JSONException is only logged and leaves the
                // object partly filled.
                JSONObject jsonObject = new JSONObject();
                //主叫人
                String mUserJson = new Gson().toJson(ChatApp.getApp().getUser_2());
                //被叫人
                String calledPhoto = new Gson().toJson(memberDataDTO);

                try {
                    JSONObject caller = new JSONObject(mUserJson);
                    JSONObject called = new JSONObject(calledPhoto);
                    jsonObject.put("caller", caller);
                    jsonObject.put("called", called);
                    jsonObject.put("roomId", roomId.strRoomId);
                    jsonObject.put("money", roomBean.getMoney());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callParams.userData = jsonObject.toString();
                callParams.timeout = com.lordalia.chatproject.trtc.base.Constants.SIGNALING_MAX_TIME;


                if (mediaType == 1) {
                    callMediaType = TUICallDefine.MediaType.Audio;
                } else {
                    callMediaType = TUICallDefine.MediaType.Video;
                }
                // The progress dialog opened above is closed on either outcome; if the room
                // request fails, setRoomNumJob2 closes it instead.
                tuiCallKit.call(uid, callMediaType, callParams, new TUICommonDefine.Callback() {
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
     * Recording state shared by resolveRecord, resolveStopRecord, resolveDelRecord and uploadFile:
     * filePath is the current MP3, and duration is the length in ms of the last stopped recording.
     */
    protected String filePath = "";
    protected String filePathMP3 = "";
    MP3Recorder mRecorder;
    boolean mIsRecord = false;
    long startTime;
    long duration = 0L;

    protected void resolveRecord() {
        filePath = FileUtils.getAppPath();
        // Recordings go into the app's external "mp3" directory, created on demand, and each gets
        // a random UUID name so every recording has its own file.
        filePath = activity.getExternalFilesDir("mp3").getPath();
        File mediaStorageDir = new File(filePath);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Toast.makeText(getActivity(), "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        filePath = filePath + "/" + UUID.randomUUID().toString() + ".mp3";
        mRecorder = new MP3Recorder(new File(filePath));
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 22: recorder error, e.g. no microphone permission
                if (msg.what == 22) {
                    Toast.makeText(getActivity(), "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    resolveError();
                }
            }
        });

        try {
            // startTime is taken just before start so resolveStopRecord can compute duration;
            // mIsRecord is set only when start did not throw.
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
     * Called from the recorder's error handler: deletes the partial file, clears the path and
     * stops the recorder if it is still running.
     */
    private void resolveError() {
        FileUtils.deleteFile(filePath);
        filePath = "";
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
    }

    /**
     * 停止录音
     */
    protected void resolveStopRecord() {
        // duration is updated only when a recording was running; otherwise the previous value is
        // kept. Example: start at 1000 ms and stop at 4500 ms gives a duration of 3500.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
            duration = System.currentTimeMillis() - startTime;
        }
        mIsRecord = false;
    }


    /**
     * 删除
     */
    protected void resolveDelRecord() {
        // Stops first so the recorder no longer writes to the file that is about to be deleted.
        resolveStopRecord();
        if (TextUtils.isEmpty(filePath))
            return;
        FileUtils.deleteFile(filePath);
        filePath = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running recording and closes both dialogs so they do not outlive the fragment.
        resolveStopRecord();
        if (moreBottomDialog != null) {
            moreBottomDialog.disMiss();
        }
        if (giftBottomDialog != null) {
            giftBottomDialog.disMiss();
        }
    }

    /**
     * type 1 is image, 2 video, 3 voice. A missing file returns early, silently for voice.
     * ifFileIsLocal deletes the file after any successful HTTP response, even when the server code
     * is not 1.
     */
    protected void uploadFile(int type, boolean ifFileIsLocal, String path) {
        File file = new File(path);
        if (!file.exists()) {
            if (type != 3) {
                ToastUtil.showToast("文件不存在");
            }
            return;
        }
        showDialog();
        HttpUtils.getInstance(activity).upLoadFileASync(type, file, new OnUpdateListener<BasicResponse<JSONObject>>() {
            @Override
            public void onProgress(int progress) {
                LogUtil.e("upLoadFileASync", progress + "");
            }

            @Override
            public void onSucceed(BasicResponse<JSONObject> response) {
                if (ifFileIsLocal && file.exists()) {
                    file.delete();
                }
                hiddenDialog();
                // Code 1 is success. The returned data gets a content label and a type (images and
                // videos both get type 1, voice gets type 3 plus the recorded duration in ms) and
                // goes to sendFileMsg. Any other code shows the server message.
                if (response.getCode() == 1) {
                    LogUtil.e("uploadFileS", "" + response.getData().toString());
                    try {
                        JSONObject data = response.getData();
                        switch (type) {
                            case 1:
                                data.put("content", "[图片]");
                                data.put("type", 1);
                                break;
                            case 2:
                                data.put("content", "[视频]");
                                data.put("type", 1);
                                break;
                            case 3:
                                data.put("duration", duration);
                                data.put("content", "[语音消息]");
                                data.put("type", 3);
                                break;
                            default:
                                break;
                        }
                        sendFileMsg(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LogUtil.e("uploadFileF", "" + response.getMsg());
                    ToastUtil.showToast(response.getMsg());
                }

            }

            @Override
            public void onFail(Exception e) {
                hiddenDialog();
                // CancelException carries its cause in getThrowable rather than getCause, so its
                // stack trace is read from there. Both branches log and show the message plus any
                // stack trace.
                if (e instanceof CancelException) {
                    CancelException exception = (CancelException) e;
                    LogUtil.e("uploadFileF", exception.getThrowable() == null ? "" + e.getMessage() : e.getMessage() + Log.getStackTraceString(exception.getThrowable()));
                    ToastUtil.showToast(exception.getThrowable() == null ? "" + e.getMessage() : e.getMessage() + Log.getStackTraceString(exception.getThrowable()));
                } else {
                    LogUtil.e("uploadFileF", e.getCause() == null ? "" + e.getMessage() : e.getMessage() + Log.getStackTraceString(e.getCause()));
                    ToastUtil.showToast(e.getCause() == null ? e.getMessage() : e.getMessage() + Log.getStackTraceString(e.getCause()));

                }
            }
        });
    }


    /**
     * isKefu peers get no gift dialog. An empty or missing list reports onFailed("") and leaves
     * giftBottomDialog null. Otherwise every gift is deselected and the first one preselected
     * before the dialog is built.
     */
    protected void getGift(ResultCallBack<GiftBean> callBack) {
        if (isKefu) return;
        List<GiftBean> giftList = ChatApp.getApp().getGiftList();
        if (giftList == null || giftList.size() == 0) {
            if (callBack != null) {
                callBack.onFailed("");
            }
            return;
        } else {
            for (GiftBean giftBean : giftList) {
                giftBean.setSelected(false);
            }
            giftList.get(0).setSelected(true);
        }
        giftBottomDialog = new GiftBottomDialog(activity, giftList);

        // The shown amount is balance plus zeng_balance from the wallet strings, rounded half-up
        // to two decimals. For example, "12.5" and "3.255" sum to 15.755, shown as "15.76". Both
        // strings must parse as doubles.
        BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getBalance())).add(BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getZeng_balance())));
        //设置小数点后两位
        String moneyS = String.valueOf(bigDecimal.setScale(2, RoundingMode.HALF_UP));
        giftBottomDialog.setMoney(moneyS);
        giftBottomDialog.setHeadImage(memberDataDTO.getHeadimg());
        // The chosen gift is passed to the caller's callback, which decides what to do with it.
        giftBottomDialog.setOnSubmitClickListener(new GiftBottomDialog.OnSubmitClickListener() {
            @Override
            public void click(GiftBean giftBean) {
                if (callBack != null) {
                    callBack.onSuccess(giftBean);
                }
            }
        });
    }

    private int scrollToPosition = 0;

    /**
     * Runs on every layout pass of the root view and moves rlRoot so the input bar sits just above
     * the soft keyboard, or back to 0 when the keyboard is closed.
     */
    @Override
    public void onGlobalLayout() {
        if (binding == null) return;
        Rect r = new Rect();
        binding.rlRoot.getWindowVisibleDisplayFrame(r);
        // 屏幕高度
        int screenHeight = binding.rlRoot.getRootView().getHeight();
        // 输入法高度
        int keypadHeight = screenHeight - r.bottom;
        // More than 150 px hidden at the bottom counts as an open keyboard. Example: root height
        // 2000 and visible bottom 1200 give 800 px. With the bar's top at 1100 and height 150, ii
        // = 1250 - 1200 = 50, so the layout scrolls up 50 px.
        if (keypadHeight > 150) {
            //有软键盘弹出
            int[] lo = new int[2];
            binding.chatBottom.llFunction.getLocationInWindow(lo);
            int ii = lo[1] + binding.chatBottom.llFunction.getHeight() - r.bottom;
            // Added rather than assigned: getLocationInWindow includes the parent's scroll, so the
            // next pass measures the bar already lifted and ii drops to 0, keeping the offset
            // steady.
            scrollToPosition += ii;
            isBqClicked = true;
        } else {
            scrollToPosition = 0;
            isBqClicked = false;
        }
        binding.rlRoot.scrollTo(0, scrollToPosition);//移动布局到底部。
    }

    /**
     * Passes the room data to callBack only on success. On failure the callback is not called, and
     * the progress dialog opened by tonghua is closed here.
     */
    protected void setRoomNumJob2(int mediaType, int user_id, SimpleCallBack<RoomBean> callBack) {
        ServerApi.getInstance(activity).setRoomNumJob(this, mediaType, user_id, new OnResponseListener<BasicResponse<RoomBean>>() {
            @Override
            public void onSucceed(BasicResponse<RoomBean> response, String message) {
                LogUtil.e("getRoomNumS", "" + String.valueOf(response.getData()));
                RoomBean jsonObject = response.getData();
                callBack.callBack(jsonObject);
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("getRoomNumF", "" + message);
                hiddenDialog();
            }
        });
    }

    /**
     * Clears the local unread count for uid every time; for isAccost chats it also reports to the
     * server and, on success, posts event 700105 carrying uid.
     */
    protected void smsStatus() {
        ChatIMUtil.cleanUnreadMessageCount(false, uid);
        if (isAccost) {
            ServerApi.getInstance(activity).smsStatus(this, uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> response, String message) {
                    MessageEvent<String> messageEvent = new MessageEvent<>();
                    messageEvent.setData(uid);
                    messageEvent.setCode(700105);
                    EventBusUtil.sendEvent(messageEvent);
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
    }

    /**
     * Plays the SVGA animation at url only while isVisiable is true.
     */
    protected void playGiftAnim(int giftId, String url) {
        if (isVisiable) {
            startSVGAActivity(url);
        }
        userInfoBean.getId();
    }

    /**
     * The dialog is prefilled with the remark or nickname. The new remark is saved to the server
     * first, then to the IM friend record; only when both succeed are memberDataDTO, the title and
     * listeners (event 101007 with remark and chat_id) updated. The binding check is needed
     * because the replies may arrive after the view is gone.
     */
    protected void setFriendAdd() {
        InputAlertDialogFragment fragment = new InputAlertDialogFragment("修改备注", TextUtils.isEmpty(memberDataDTO.getRemark()) ? memberDataDTO.getNickname() : memberDataDTO.getRemark(),
                "请输入备注", "beizhu");
        fragment.show(getChildFragmentManager(), "dashan_text");
        fragment.setOnConfirmListener((value, tag) -> {
            ServerApi.getInstance(activity).setFriendAdd(this, uid, value, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> response, String message) {
                    ChatIMFriendUtil.getInstance().setFriendRemark(uid, value, new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (binding == null) return;
                            DialogUtil.showHintDialog(activity, "修改备注成功");
                            memberDataDTO.setRemark(value);
                            binding.chatTitle.tvTitle.setText(value);

                            Map<String, String> map = new HashMap<>();
                            map.put("remark", value);
                            map.put("chat_id", cid);
                            MessageEvent<Map<String, String>> messageEvent = new MessageEvent<>();
                            messageEvent.setData(map);
                            messageEvent.setCode(101007);
                            EventBusUtil.sendEvent(messageEvent);
                        }

                        @Override
                        public void onFailed(String data) {
                            showToast(data);
                        }
                    });

                }

                @Override
                public void onFail(String message) {

                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removed from the saved observer; the try/catch covers an observer that is no longer
        // alive, which throws IllegalStateException.
        if (viewTreeObserver != null) {
            try {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();

        // eventBusReleased is set together with the unregister so initView registers again if the
        // view is rebuilt.
        EventBusUtil.unregister(this);
        eventBusReleased = true;
    }


    /**
     * Finds a gift's price by matching its id against chatRecordId. Returns -1.0 when the list is
     * empty or no id matches; if several gifts share the id, the last one's price wins.
     */
    protected Double getGiftPrice(int chatRecordId) {
        List<GiftBean> giftList = ChatApp.getApp().getGiftList();
        if (giftList == null || giftList.size() == 0) return -1.0;
        double price = -1.0D;
        for (GiftBean giftBean : ChatApp.getApp().getGiftList()) {
            if (giftBean.getId() == chatRecordId) {
                price = Double.parseDouble(giftBean.getPrice());
            }
        }
        return price;
    }

    /**
     * An empty argument fetches the value from the server and feeds the reply back through this
     * method. An empty or missing "close" value (optString gives "") is ignored.
     */
    protected void setClose(String content) {
        if (TextUtils.isEmpty(content)) {
            ServerApi.getInstance(activity).getClose(this, uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> response, String message) {
                    String close = response.getData().optString("close");
                    if (!TextUtils.isEmpty(close)) {
                        setClose(close);
                    }
                }

                @Override
                public void onFail(String message) {

                }
            });
        } else {
            // Reached with a non-empty value, possibly from an async reply, hence the binding
            // check. The label is made visible once, unless the peer is isKefu.
            if (binding == null) return;
            if (binding.chatTitle.tvClose.getVisibility() == View.GONE && !isKefu) {
                binding.chatTitle.tvClose.setVisibility(View.VISIBLE);
            }
            binding.chatTitle.tvClose.setText(content);
        }
    }

    /**
     * Re-reads the current user so the dialog shows the latest balance, using the same sum and
     * rounding as getGift; does nothing until getGift has created the dialog.
     */
    protected void refreshGiftDialog() {
        if (giftBottomDialog != null) {
            UserInfoUserInfoBean userInfo = ChatApp.getApp().getUser_2();
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(userInfo.getWallet().getBalance())).add(BigDecimal.valueOf(Double.parseDouble(userInfo.getWallet().getZeng_balance())));
            //设置小数点后两位
            String moneyS = String.valueOf(bigDecimal.setScale(2, RoundingMode.HALF_UP));
            giftBottomDialog.setMoney(moneyS);
        }
    }
}
