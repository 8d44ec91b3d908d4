/*
 * Base screen for a one-to-one chat with a single member. onCreate reads the partner from the
 * fragment arguments, and initView, initEvent and initData then use that state to build the title
 * bar, the message list, the emoji and animated-expression panel, and the bottom-sheet menus.
 * Sending messages and loading history are left to subclasses through sendMsg, sendFileMsg and
 * getListData. Picked media and recorded MP3 files go through uploadFile, which labels the server
 * reply with a content text and type before handing it to sendFileMsg. Voice and video calls first
 * get a room number from the server through setRoomNumJob2, and only then dial through the call
 * kit.
 */
package com.lordalia.chatproject.chatbrv;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordalia.chatproject.databinding.FragChatBinding;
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
import com.lordalia.chatproject.view.FloatOnKeyboardLayout;
import com.lordalia.chatproject.view.bottomdialog.GiftBottomDialog;
import com.lordalia.chatproject.view.bottomdialog.MessageBottomDialog;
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
 * Abstract; a concrete chat fragment supplies the message sending and history loading, and reuses
 * the view wiring, uploads, recording, gifts and calls defined here.
 */
public abstract class ChatBaseFragment extends LazyLoadViewBindingFragment<FragChatBinding> {

    /**
     * Partner id as a string, taken from memberDataDTO.getId() in onCreate; stays null when no
     * member was passed.
     */
    protected String uid;
    /**
     * Chat/conversation id from the "Cid" argument, defaulting to an empty string; sent with the
     * remark-changed event in setFriendAdd.
     */
    protected String cid;
    /**
     * Paging values kept for subclasses; nothing in this class reads them.
     */
    protected int page = 1;
    protected final int limit = 20;
    /**
     * When false, playGiftAnim skips the animation but still reports a received gift to the
     * server.
     */
    protected boolean isVisiable = true;
    /**
     * Created only by getGift, so it stays null until then; the gift button and refreshGiftDialog
     * do nothing while it is null.
     */
    protected GiftBottomDialog giftBottomDialog;
    //语音消息
    MP3Recorder mRecorder;
    /**
     * Full path of the current MP3 file, set by resolveRecord and reset to an empty string once
     * the file is deleted.
     */
    String filePath;
    boolean mIsRecord = false;
    /**
     * Wall-clock start of the recording in milliseconds; duration is derived from it in
     * resolveStopRecord and later sent with a voice upload (type 3).
     */
    long startTime;
    long duration = 0;

    /**
     * From the "isAccost" argument; smsStatus only calls the server when this is true.
     */
    protected boolean isAccost = false;

    /**
     * True when the member's is_kefu flag equals 1; this hides the gift, common-word and video
     * controls and skips the more menu, the gift list and the close value.
     */
    protected boolean isKefu = false;

    protected MemberBean memberDataDTO;

    /**
     * Snapshot of the logged-in user, taken in initData; getGift and playGiftAnim read it, so they
     * need initData to have run first.
     */
    protected UserInfoUserInfoBean userInfoBean;


    /**
     * Built only in the non-kefu branch of initView, so it stays null for kefu chats.
     */
    private MessageBottomDialog moreBottomDialog;


    @Override
    protected FragChatBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false so the fragment framework, not the inflater, adds the root view
        // to the container.
        return FragChatBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving while the view is
        // torn down and rebuilt.
        registerEventBus();
        Bundle arguments = getArguments();
        if (arguments != null) {
            memberDataDTO = (MemberBean) arguments.getSerializable("Member");
            // Without a member the hint dialog closes the screen when confirmed, and returning
            // here leaves uid and cid null; initView's null check then stops any setup that needs
            // the member.
            if (memberDataDTO == null) {
                DialogUtil.showHintDialog(activity, "没有获取到用户信息", new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String s) {
                        dismissFragment();
                    }
                });
                return;
            }
            LogUtil.d("用户信息", new Gson().toJson(memberDataDTO));
            uid = String.valueOf(memberDataDTO.getId());
            cid = arguments.getString("Cid", "");
            isAccost = arguments.getBoolean("isAccost", false);
            // Only the value 1 counts as kefu; any other value is treated as a normal user.
            isKefu = memberDataDTO.getIs_kefu() == 1;
        }
    }


    @Override
    public void initView(View view) {
        // Title bar styling runs before the member check, so the back button still works when no
        // member was passed.
        initTitle(view);
        showHeadBackBtn();
        initRecyclerView(getContext(), binding.chatList);
        ivHeadBack.setImageResource(R.drawable.ic_back);
        ivHeadMore.setBackgroundResource(R.color.transparent);
        ivHeadMore.setImageResource(R.drawable.ic_more);
        tvHeadTitle.setTextColor(getResources().getColor(R.color.white));
        binding.chatTitle.titleRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
        setNavHeight(binding.chatTitle.titleRoot);
        if (memberDataDTO == null) {
            return;
        }
        // A saved remark takes priority over the nickname; setFriendAdd later updates the title
        // text directly after a remark change.
        if (TextUtils.isEmpty(memberDataDTO.getRemark())) {
            setTile(memberDataDTO.getNickname());
        } else {
            setTile(memberDataDTO.getRemark());
        }
        initBqView();

        // The layout keeps the function bar anchored above the keyboard; when the keyboard opens
        // the emoji panel is hidden so both do not take space at once.
        binding.rlRoot.setAnchor(binding.chatBottom.llFunction);
        binding.rlRoot.setPopupListener(new FloatOnKeyboardLayout.OnKeyboardPopupListener() {
            @Override
            public void onKeyboardPopup(boolean visible) {
                LogUtil.e("onKeyboardPopup", "" + visible);
                if (visible) {
                    // A NullPointerException while reaching the panel is printed and swallowed, so
                    // a late keyboard callback does not crash the screen.
                    try {
                        binding.chatBottom.llBq.setVisibility(View.GONE);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (isKefu) {
            binding.chatBottom.imgGif.setVisibility(View.GONE);
            binding.tvCommonWord.setVisibility(View.GONE);
            binding.chatBottom.imgVideo.setVisibility(View.GONE);
        } else {
            showHeadMoreBtn();
            // Each menu entry gets its own action: remark editing, blacklist confirmation, and
            // opening the report screen for this uid.
            moreBottomDialog = new MessageBottomDialog(activity, 1);
            moreBottomDialog.setBeizhuListener(view1 -> {
                setFriendAdd();
            });
            moreBottomDialog.setBlackListListener(view1 -> {
                DialogUtil.showDialog(activity, "是否加入黑名单", new SimpleCallBack() {
                    @Override
                    public void callBack(Object o) {
                        // On success only a toast is shown; on failure the loading dialog is
                        // hidden and nothing else happens.
                        ServerApi.getInstance(activity).SetBlack(getViewLifecycleOwner(), uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                            @Override
                            public void onSucceed(BasicResponse<JSONObject> info, String msg) {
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
            moreBottomDialog.setReportListener(view1 -> presentFragment(ReportFragment.newInstance(uid), 1));

            // The warning banner shows while the "ChatTitleWarn" preference still holds its
            // default "0"; any other stored value hides it.
            if ("0".equals((String) SPUtils.get("ChatTitleWarn", "0"))) {
                binding.rlChatTitleWarn.setVisibility(View.VISIBLE);
            } else {
                binding.rlChatTitleWarn.setVisibility(View.GONE);
            }


            // Only a horizontal layout manager is set here; no adapter is attached to this list in
            // this class.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            binding.chatBottom.labCommonExpressionList.setLayoutManager(mLinearLayoutManager);
            // The click does nothing until getGift has built the dialog; user info is refreshed
            // before the dialog is shown.
            binding.chatBottom.imgGif.setOnClickListener(view1 -> {
                if (giftBottomDialog != null) {
                    TfUtils.initUserInfo(activity);
                    giftBottomDialog.show();
                }
            });
        }

    }

    @Override
    public void initData() {
        userInfoBean = ChatApp.getApp().getUser_2();
        // Passing an empty string makes setClose fetch the value from the server instead of
        // showing it.
        if (!isKefu) {
            setClose("");
        }

    }

    @Override
    protected void initEvent() {
        // The menu is filled from memberDataDTO on each click, so a remark change is picked up
        // without rebuilding it.
        ivHeadMore.setOnClickListener(view -> {
            moreBottomDialog.setId(memberDataDTO.getId() + "");
            moreBottomDialog.setHeadImg(memberDataDTO.getHeadimg());
            moreBottomDialog.setNickName(memberDataDTO.getNickname());
            moreBottomDialog.show();
        });
        binding.chatBottom.imgBq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If voice mode is on, it is switched back to text first, so emoji taps have an
                // input field to go into; the panel visibility is then toggled.
                if (binding.chatBottom.editContent.getVisibility() == View.GONE) {//判断是否是语音
                    switchVoiceOrText();
                }
                binding.chatBottom.llBq.setVisibility(binding.chatBottom.llBq.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        });
        binding.chatBottom.imgChatSwitch.setOnClickListener(view -> switchVoiceOrText());
        //避免用户点击聊天页面收起键盘但表情列表还残留。
        binding.chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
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
     * The edit field's visibility is the only record of the mode: visible means text mode.
     * Entering voice mode also closes the emoji panel.
     */
    private void switchVoiceOrText() {//切换语音和文字
        if (binding.chatBottom.editContent.getVisibility() == View.VISIBLE) {
            binding.chatBottom.editContent.setVisibility(View.GONE);
            binding.chatBottom.imgChatSwitch.setImageResource(R.drawable.icon_lt_jp);
            if(binding.chatBottom.llBq.getVisibility()== View.VISIBLE)binding.chatBottom.llBq.setVisibility(View.GONE);
            binding.chatBottom.pressVoice.setVisibility(View.VISIBLE);
        } else {
            binding.chatBottom.imgChatSwitch.setImageResource(R.drawable.icon_lt_yuyin);
            binding.chatBottom.editContent.setVisibility(View.VISIBLE);
            binding.chatBottom.pressVoice.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView(Context context, RecyclerView mRecyclerView) {
        // reverseLayout is true, so adapter position 0 is laid out at the bottom edge of the list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true) {
            @Override
            public boolean canScrollVertically() {
                //解决滑动冲突
                return true;
            }
        };
        mLinearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        /** 去掉item间距 */
        mRecyclerView.addItemDecoration(new MyItemDecoration(mRecyclerView.getContext()));
        // 禁用默认添加、改变动画
        mRecyclerView.getItemAnimator().setAddDuration(0);
        // Zero add and change durations make new or updated messages appear at once instead of
        // animating.
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        //消除闪烁
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // With change animations off, a notifyItemChanged rebinds the row in place rather than
        // cross-fading an old and a new copy.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * tabImgUrls, fragments and the tabs are kept index-aligned. Index 0 is the plain emoji page,
     * whose placeholder entry "1" is never loaded because position 0 is skipped below. Each
     * animated group i adds one page, one tab and its icon URL, so two groups give three tabs and
     * the URLs ["1", img0, img1].
     */
    private void initBqView() {
        List<String> tabImgUrls = new ArrayList<>();
        tabImgUrls.add("1");
        ArrayList<Fragment> fragments = new ArrayList<>();
        EmojiFragment fragment = EmojiFragment.newInstance();
        fragment.setCallBack(text -> {
            //允许用户在任何位置添加多个emoji表情
            final int nowPosition = binding.chatBottom.editContent.getSelectionStart();
            Editable editText = binding.chatBottom.editContent.getEditableText();
            // A selection of -1 (no cursor) or a cursor at the end appends; otherwise the emoji
            // goes in at the cursor. With "ab" and the cursor at 1 the result is "a" + emoji +
            // "b"; with the cursor at 2, which equals the length, it is appended.
            if (nowPosition < 0 || nowPosition >= editText.length()) {
                editText.append(text);
            } else {
                editText.insert(nowPosition, text);
            }
        });
        fragments.add(fragment);
        binding.chatBottom.viewBqTab.addTab(binding.chatBottom.viewBqTab.newTab());

        if (ChatApp.getApp().getExpressionsDTO() != null && ChatApp.getApp().getExpressionsDTO().getData() != null) {
            List<IndexDataBean.GetExpressionsDTO.DataDTO> animEmojiListInfoData = ChatApp.getApp().getExpressionsDTO().getData();
            for (int i = 0; i < animEmojiListInfoData.size(); i++) {
                EmojiAnimFragment animFragment = EmojiAnimFragment.newInstance(i);
                animFragment.setCallBack(info -> {
                    // An animated expression is sent at once as a type-1 message whose text is the
                    // name in brackets and whose params carry the image URL and type 1.
                    ChatParams params = new ChatParams();
                    params.setUrl(info.getImg());
                    params.setType(1);
                    sendMsg(1, "[" + info.getName() + "]", params);
                });
                fragments.add(animFragment);
                binding.chatBottom.viewBqTab.addTab(binding.chatBottom.viewBqTab.newTab());
                tabImgUrls.add(animEmojiListInfoData.get(i).getImg());
            }
        }
        TabLayoutMediator mediator = new TabLayoutMediator(binding.chatBottom.viewBqTab, binding.chatBottom.viewBottom,
                (tab, position) -> {
                    // Every tab first gets the default emoji icon; tabs past position 0 then load
                    // their group image over it.
                    tab.setCustomView(R.layout.tab_view_bq);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        ImageView imgTabTitle = customView.findViewById(R.id.img_tab_title);
                        imgTabTitle.setImageResource(R.drawable.icon_lt_bq);
                        if (position != 0) {
                            ImageUtils.getInstance().loadImage(activity, tabImgUrls.get(position), imgTabTitle);
                        }
                    }
                }
        );
        binding.chatBottom.viewBqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    // The selected tab's icon gets a rounded background, and unselecting clears it
                    // again.
                    customView.findViewById(R.id.img_tab_title).setBackgroundResource(R.drawable.bg_write_radus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.img_tab_title).setBackgroundResource(R.color.transparent);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter must be set before mediator.attach(), which fails if the ViewPager2 has no
        // adapter.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(activity, fragments);
        binding.chatBottom.viewBottom.setAdapter(adapter);
        mediator.attach();
    }

    /**
     * 选择图片
     *
     * @param takePhotoOrVoide 是否拍照
     * @param type             0:图片视频，1:图片，2:视频
     */
    protected void selectPicVideo(boolean takePhotoOrVoide, int type) {
        // Type 1 maps to images and 2 to videos; any other value passes 0, which the javadoc
        // describes as images and videos.
        int mimeTypes = 0;
        switch (type) {
            case 1:
                mimeTypes = SelectMimeType.ofImage();
                break;
            case 2:
                mimeTypes = SelectMimeType.ofVideo();
                break;
            default:
                mimeTypes = 0;
                break;
        }
        int finalMimeTypes = mimeTypes;
        // Camera branch. Images are uploaded from the compression callback; onResult only uploads
        // for type 2, using the video's real path.
        if (takePhotoOrVoide) {
            /**
             * 压缩，获取压缩后的图片
             */
            PictureSelector.create(getContext())
                    .openCamera(finalMimeTypes)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            // ignoreBy(100) leaves files under 100 KB uncompressed; the gallery
                            // branch uses 10 KB instead.
                            Luban.with(context)
                                    .load(source)
                                    .ignoreBy(100)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String s, File file) {
                                            if (call != null) {
                                                call.onCallback(s, file.getAbsolutePath());
                                                // The upload happens only when the selector supplied
                                                // a callback; on a compression error nothing is
                                                // uploaded.
                                                uploadFile(1, file.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String s, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(s, null);
                                            }
                                        }
                                    }).launch();
                        }
                    })
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            LogUtil.e("onResult", "" + result.toString());
                            //以下分支处理，只针对于videoDetail作处理,图片不操作
                            if (type == 2) {
                                if (result.size() > 0) {
                                    uploadFile(2, result.get(0).getRealPath());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // Gallery branch: one item at most, a custom select-button text, and the same
            // compress-then-upload flow for images.
            PictureSelectorStyle mPictureSelectorStyle = new PictureSelectorStyle();
            SelectMainStyle mainStyle = new SelectMainStyle();
            String numString = "提交";
            mainStyle.setSelectText(numString);
            mPictureSelectorStyle.setSelectMainStyle(mainStyle);
            PictureSelector.create(getContext())
                    .openGallery(finalMimeTypes)
                    .setSelectorUIStyle(mPictureSelectorStyle)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            Luban.with(context)
                                    .load(source)
                                    .ignoreBy(10)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String s, File file) {
                                            if (call != null) {
                                                call.onCallback(s, file.getAbsolutePath());
                                                uploadFile(1, file.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String s, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(s, null);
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
                            //以下分支处理，只针对于videoDetail作处理,图片不操作
                            if (type == 2) {
                                if (result.size() > 0) {
                                    // Only the first selected item is uploaded, which matches
                                    // setMaxSelectNum(1).
                                    uploadFile(2, result.get(0).getRealPath());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    protected void tonghua(int t) {//通话
        // A call in progress blocks starting another one. Otherwise a room number is requested for
        // type t (1 voice, 2 video) and the call starts in the callback; uid must parse as an int
        // here.
        if (Constants.isConnected) {
            DialogUtil.showHintDialog(activity, "当前正在通话中");
            return;
        }
        setRoomNumJob2(t, Integer.parseInt(uid), new SimpleCallBack<RoomBean>() {
            @Override
            public void callBack(RoomBean o) {
                TUICallKit callKit = TUICallKit.createInstance(activity);
                callKit.enableFloatWindow(true);

                TUICallDefine.CallParams callParams = new TUICallDefine.CallParams();
                TUICommonDefine.RoomId roomId = new TUICommonDefine.RoomId();
                // The server room number is passed as a string room id; for example, a room number
                // 1234 becomes "1234".
                roomId.strRoomId = String.valueOf(o.getRoomNum());

                callParams.roomId = roomId;
                JSONObject params = new JSONObject();
                // The caller and callee objects are serialized with Gson and re-parsed so they
                // nest as JSON objects in userData, not as escaped strings.
                String caller = new Gson().toJson(ChatApp.getApp().getUser_2());
                String called = new Gson().toJson(memberDataDTO);
                try {
                    JSONObject callerObj = new JSONObject(caller);
                    JSONObject calledObj = new JSONObject(called);
                    params.put("caller", callerObj);
                    params.put("called", calledObj);
                    params.put("roomId", roomId.strRoomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callParams.userData = params.toString();//透传信息

                // t equal to 1 gives an audio call; any other value gives video.
                TUICallDefine.MediaType mediaType = t == 1 ? TUICallDefine.MediaType.Audio : TUICallDefine.MediaType.Video;
                callKit.call(uid, mediaType, callParams, new TUICommonDefine.Callback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Call errors are only logged; the user gets no message.
                        LogUtil.e("callF", "errorCode:" + errorCode + "\terrorMsg:" + errorMsg);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
    }

    /**
     * 准备录音
     */
    protected void resolveRecord() {
        //设置音频文件到本地的路径
        filePath = FileUtils.getAppPath();
        filePath = activity.getExternalFilesDir("mp3").getPath();
        // The mp3 directory is created when missing; if that fails a toast is shown and no
        // recorder is made, so mIsRecord stays false.
        File file = new File(filePath);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                Toast.makeText(getActivity(), "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        //设置随机生成的临时文件名字
        filePath = filePath + "/" + UUID.randomUUID().toString() + ".mp3";

        //调用MP3Recorder的构造方法，传入设置好的录音文件参数
        mRecorder = new MP3Recorder(new File(filePath));

        //handler处理这个错误方法
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message code 22 is handled: a toast is shown and resolveError deletes the
                // file and stops the recorder.
                if (msg.what == 22) {
                    Toast.makeText(getActivity(), "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    resolveError();
                }
            }
        });

        try {
            // startTime is taken just before start(), so duration covers the recording. If start
            // throws, the method returns before mIsRecord is set.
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
     * 出现错误
     */
    private void resolveError() {
        //删除录音文件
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
        // Duration is only recomputed when a recording was active; otherwise it keeps its last
        // value. For example, a start at 10,000 ms and a stop at 13,500 ms give 3,500 ms.
        // mIsRecord is cleared in every case.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
            duration = System.currentTimeMillis() - startTime;
        }
        mIsRecord = false;
    }

    /**
     * 删除录音文件
     */
    protected void resolveDelRecord() {//删除录音
        // Stopping first ensures the recorder is no longer writing when the file is deleted.
        resolveStopRecord();
        //删除录音,如果要保存下来,就不执行这个方法
        FileUtils.deleteFile(filePath);
        filePath = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //离开当前页面的时候,结束录音,释放资源
        resolveStopRecord();
        EventBusUtil.unregister(this);
        if (moreBottomDialog != null)
            moreBottomDialog.disMiss();

        if (giftBottomDialog != null)
            giftBottomDialog.disMiss();

    }

    /**
     * 文件上传
     * @param type 1图片 2视频 3语音
     * @param realPath 文件路径
     */
    protected void uploadFile(int type, String realPath) {
        // A missing file only shows a toast; the loading dialog is shown just for an actual upload
        // and hidden in both result callbacks.
        File file = new File(realPath);
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在");
            return;
        }
        showDialog();
        HttpUtils.getInstance(activity).upLoadFileASync(type, file, new OnUpdateListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result) {
                hiddenDialog();
                // Only code 1 counts as success. The returned data object gets a content label and
                // a type before it goes to sendFileMsg; images and videos both use type 1, and
                // voice uses type 3 plus the duration in milliseconds, for example 3500 for a 3.5
                // s clip. Other types are forwarded unchanged.
                if (result.getCode() == 1) {
                    LogUtil.e("uploadFileS", "" + result.getData().toString());
                    try {
                        JSONObject object = result.getData();
                        switch (type){
                            case 1:
                                object.put("content", "[图片]");
                                object.put("type", 1);
                                break;
                            case 2:
                                object.put("content", "[视频]");
                                object.put("type", 1);
                                break;
                            case 3:
                                object.put("duration", duration);//语音时间
                                object.put("content", "[语音消息]");
                                object.put("type", 3);
                                break;
                        }
                        sendFileMsg(object);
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
                LogUtil.e("uploadFileF", "" + e.getMessage());
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    //获取礼物
    protected void getGift(ResultCallBack<GiftBean> callBack) {
        // Kefu chats never get a gift dialog. An empty or missing gift list reports onFailed with
        // an empty message and builds no dialog.
        if (isKefu)
            return;
        List<GiftBean> giftList = ChatApp.getApp().getGiftList();
        if (giftList == null || giftList.size() == 0) {
            if (callBack != null) {
                callBack.onFailed("");
            }
            return;
        }
        // Every gift is deselected and the first is selected, so each new dialog opens on the
        // first gift.
        for (GiftBean item : giftList) {
            item.setSelected(false);
        }
        giftList.get(0).setSelected(true);
        giftBottomDialog = new GiftBottomDialog(activity, giftList);
        // The shown balance is balance plus zeng_balance, rounded half-up to two places: "12.345"
        // and "0.5" give 12.845, shown as "12.85". Both strings must parse as doubles.
        BigDecimal bd1 = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getBalance()));
        BigDecimal bd2 = BigDecimal.valueOf(Double.parseDouble(userInfoBean.getWallet().getZeng_balance()));
        BigDecimal res = bd1.add(bd2);
        giftBottomDialog.setMoney(String.valueOf(res.setScale(2, RoundingMode.HALF_UP)));
        giftBottomDialog.setHeadImage(memberDataDTO.getHeadimg());
        // The submit handler only passes the selected gift object to the caller's callback.
        giftBottomDialog.setOnSubmitClickListener((o) -> {
            if (callBack != null) {
                callBack.onSuccess(o);
            }
        });
    }

    /**
     * 获取房间号
     * @param type 语音1  视频2
     * @param touid 对方用户id
     * @param callBack
     */
    protected void setRoomNumJob2(int type, int touid, SimpleCallBack<RoomBean> callBack) {
        // On failure the error is only logged and the callback is never called, so tonghua starts
        // no call.
        ServerApi.getInstance(activity).setRoomNumJob(this, type, touid, new OnResponseListener<BasicResponse<RoomBean>>() {
            @Override
            public void onSucceed(BasicResponse<RoomBean> result, String msg) {
                LogUtil.e("getRoomNumS", "" + String.valueOf(result.getData()));
                RoomBean roomBean = result.getData();
                callBack.callBack(roomBean);
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("getRoomNumF", "" + msg);
            }
        });
    }

    protected void smsStatus() {
        // The unread count is cleared for every chat; the server report and the 700105 event
        // carrying uid are sent only for accost chats.
        ChatIMUtil.cleanUnreadMessageCount(false, uid);
        if (!isAccost) return;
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

    //播放礼物特效
    protected void playGiftAnim(int senduid, String giftAnimUrl) {
        // The animation is gated on visibility, but the server report below is not.
        if (isVisiable) {
            startSVGAActivity(giftAnimUrl);
        }

        // Gifts sent by the current user are not reported; for a received gift the chat partner's
        // uid is sent.
        if (senduid == userInfoBean.getId())
            return;

        ServerApi.getInstance(activity).setGiftuid(this, uid, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }


    /**
     * 发送消息
     * @param type 消息类型
     * @param msg 消息文案
     * @param params 参数
     */
    protected abstract void sendMsg(int type, String msg, ChatParams params);

    /**
     * 发送文件消息
     * @param params 参数
     */
    protected abstract void sendFileMsg(JSONObject params);

    protected void setFriendAdd() {
        // The confirmed text is saved on the server first, then as the IM friend remark; only when
        // both succeed are the member, the title and the conversation list updated.
        InputAlertDialogFragment inputAlertDialogFragment = new InputAlertDialogFragment("修改备注", "",
                "请输入备注"
                , "beizhu");
        inputAlertDialogFragment.show(getChildFragmentManager(), "dashan_text");
        inputAlertDialogFragment.setOnConfirmListener((value, tag) -> {
            ServerApi.getInstance(activity).setFriendAdd(this, uid, value, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                    // 重新设置好友备注昵称
                    ChatIMFriendUtil.getInstance().setFriendRemark(uid, value, new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String o) {
                            DialogUtil.showHintDialog(activity, "修改备注成功");
                            memberDataDTO.setRemark(value);
                            binding.chatTitle.tvTitle.setText(value);
                            Map<String, String> map = new HashMap<>();
                            map.put("remark", value);
                            map.put("chat_id", cid);
                            MessageEvent<Map> event = new MessageEvent<>();
                            event.setData(map);
                            event.setCode(101007);//修改备注通知聊天会话列表刷新
                            EventBusUtil.sendEvent(event);
                        }

                        @Override
                        public void onFailed(String msg) {
                            // An IM failure only shows a toast, while the server-side remark has
                            // already been saved.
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

    //聊天记录请求
    protected abstract void getListData(String from);


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus is registered in onCreate and unregistered in onDestroy.
    }

    protected Double getGiftPrice(int giftId) {
        // Returns -1 when the list is empty or no gift matches. The loop does not stop at a match,
        // so the last gift with this id wins; a gift with price "9.9" yields 9.9.
        double price = -1;
        List<GiftBean> giftList = ChatApp.getApp().getGiftList();
        if (giftList == null || giftList.size() == 0)
            return price;
        for (GiftBean item : ChatApp.getApp().getGiftList()) {
            if (item.getId() == giftId) {
                price = Double.parseDouble(item.getPrice());
            }
        }
        return price;
    }

    protected void setClose(String content) {
        // An empty value asks the server for "close" and calls back into this method with a
        // non-empty result; an empty server value leaves the view unchanged. Kefu chats never make
        // the label visible, though its text is still set.
        if (TextUtils.isEmpty(content)) {
            ServerApi.getInstance(activity).getClose(this, uid, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                    String close = result.getData().optString("close");
                    if (!TextUtils.isEmpty(close)) {
                        setClose(close);
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        } else {
            if (binding.chatTitle.tvClose.getVisibility() == View.GONE && !isKefu) {
                binding.chatTitle.tvClose.setVisibility(View.VISIBLE);
            }
            binding.chatTitle.tvClose.setText(content);
        }
    }

    //刷新余额
    protected void refreshGiftDialog(){
        // Unlike getGift, this reads the current user from the app again rather than the
        // userInfoBean snapshot, so the dialog shows the latest balance, rounded the same way.
        if (giftBottomDialog!=null){
            UserInfoUserInfoBean userBean = ChatApp.getApp().getUser_2();
            BigDecimal bd1 = BigDecimal.valueOf(Double.parseDouble(userBean.getWallet().getBalance()));
            BigDecimal bd2 = BigDecimal.valueOf(Double.parseDouble(userBean.getWallet().getZeng_balance()));
            BigDecimal res = bd1.add(bd2);
            giftBottomDialog.setMoney(String.valueOf(res.setScale(2, RoundingMode.HALF_UP)));
        }
    }


}
