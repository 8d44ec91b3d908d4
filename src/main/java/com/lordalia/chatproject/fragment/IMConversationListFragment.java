/*
 * Shows IM conversations in a paged, pull-to-refresh list and keeps that list in step with SDK and
 * app events. getListData pages through ChatIMUtil.getConversationListByFilter using the nextSeq
 * cursor. disposeUserInfo then fetches each peer's profile and fills in ConversationParams before
 * the adapter is replaced or extended. EventBus codes, registered in onStart, reload the list, add
 * or merge conversations, retitle rows, swap last messages, clear unread counts or wipe every
 * conversation. Tapping a row opens the chat screen and tapping an avatar opens a profile; the row
 * listener opens a bottom dialog that pins or deletes the selected conversation.
 */
package com.lordalia.chatproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.google.gson.Gson;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.IMConversationListAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.databinding.FragHomeListNearbyBinding;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.im.conversation.ConversationInfo;
import com.lordalia.chatproject.im.conversation.ConversationParams;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.CrashUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.OnViewClickListener;
import com.lordalia.chatproject.view.bottomdialog.MessageBottomDialog;
import com.navigation.androidx.Style;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.json.JSONObject;

/**
 * 会话列表
 */
public class IMConversationListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    private final String TAG = "IMConversationListFragment";
    protected int page = 1;
    private final String limit = "20";
    private IMConversationListAdapter adapter;
    private List<String> idsList = new ArrayList<>();
    private String last_id = "";
    private MessageBottomDialog dialog;
    private int msgCount;
    /**
     * Row index of the conversation whose dialog was opened last; the row listener sets it and the
     * delete button passes it on.
     */
    private int position = 0;
    /**
     * Conversation id that the dialog's pin switch and delete button act on. It stays null until a
     * row's dialog has been opened once.
     */
    private String selectedConversationId;
    /**
     * Filter flag read from the "type" argument; it is passed to getConversationListByFilter and
     * to ChatMessageFragment.newInstance.
     */
    private boolean isAccost = false;
    /**
     * Paging cursor. 0 asks for the first page; after each successful load it holds the sequence
     * returned for the next page, and a returned 0 means there are no more pages.
     */
    private long nextSeq = 0;

    /**
     * Stores the flag under "type"; onCreate reads it back into isAccost and uses false when
     * arguments are absent.
     */
    public static IMConversationListFragment newInstance(boolean bool) {
        Bundle args = new Bundle();
        args.putBoolean("type", bool);
        IMConversationListFragment fragment = new IMConversationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every onStart; onDestroyView is where the fragment unregisters.
        registerEventBus();
    }

    @Override
    protected <T> void receiveEvent(MessageEvent<T> event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 10022:
                // Code 10022 reloads from the first page, which resets the cursor.
                getListData(false, null);
                break;
            case 710101:// 新增会话
                onConversationNew((List<ConversationInfo>) event.getData());
                break;
            case 710100:// 会话改变
                // Changed conversations get fresh user params first. The binding check drops the
                // result if the view was destroyed while profiles were loading.
                disposeUserInfo((List<ConversationInfo>) event.getData(), new SimpleCallBack<List<ConversationInfo>>() {
                    @Override
                    public void callBack(List<ConversationInfo> conversationInfoList) {
                        if (binding == null) {
                            return;
                        }
                        onConversationChanged(conversationInfoList);
                    }
                });
                break;
            case 101007:
                LogUtil.e(TAG, "CODE_USER_REMARKS");
                // Expects the keys "chat_id" and "remark", and skips the update unless both are
                // non-empty. Every row whose conversation id, as a string, equals chat_id gets the
                // remark as its title.
                Map<String, String> map = (Map<String, String>) event.getData();
                String user_id = map.get("chat_id");
                String remark = map.get("remark");
                if (!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(remark)) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ConversationInfo conversationInfo = adapter.getData().get(i);
                        if (user_id.equals(conversationInfo.getConversationId() + "")) {
                            conversationInfo.setTitle(remark);
                            adapter.refreshNotifyItemChanged(i);
                        }
                    }
                }
                break;
            case 101006:
                // Swaps in the new message for each row whose current last message has the same
                // message id, so the preview redraws. Rows without a last message are skipped.
                V2TIMMessage v2TIMMessage = (V2TIMMessage) event.getData();

                for (int i = 0; i < adapter.getData().size(); i++) {
                    ConversationInfo conversationInfo = adapter.getData().get(i);

                    V2TIMMessage lastMsg = conversationInfo.getLastMessage();
                    if (lastMsg != null) {
                        if (v2TIMMessage.getMsgID().equals(lastMsg.getMsgID())) {
                            conversationInfo.setLastMessage(v2TIMMessage);
                            adapter.refreshNotifyItemChanged(i);
                        }
                    }

                }
                break;
            case 10010:
                clearAllMessage();
                break;
            case 10021:
                // Deletes all conversations, sending at most 20 ids per SDK call.
                deleteConversationListAll(20);
                break;

        }
    }


    /**
     * Clears chat on the server first. Only if that succeeds does it store the returned clear_time
     * (optInt gives 0 when it is absent), wipe MMKV storage, fetch every conversation and delete
     * them in chunks of length ids. Example: 45 conversations with length 20 give three
     * deleteConversationList calls of 20, 20 and 5 ids, and each successful call reloads page one.
     * Failures of the server request or of the list fetch are ignored.
     */
    private void deleteConversationListAll(int length) {
        ServerApi.getInstance(activity).delChatAll(this, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> responseData, String responseMessage) {
                LogUtil.e("deleteConversationListAll", "" + responseData.getData());
                ChatApp.getApp().getUser_2().setClear_time(responseData.getData().optInt("clear_time"));
                SPUtils.clearMMKV();

                V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {

                        List<String> idList = new ArrayList<>();
                        for (V2TIMConversation v2TIMConversation : v2TIMConversationResult.getConversationList()) {
                            idList.add(v2TIMConversation.getConversationID());
                        }

                        while (!idList.isEmpty()) {
                            // selectNum is a view over the front of idList, not a copy.
                            List<String> selectNum = idList.subList(0, Math.min(length, idList.size()));
                            //实现删除功能
                            V2TIMManager.getConversationManager().deleteConversationList(selectNum, true, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                                    LogUtil.e("deleteConversationListAllS", "");
                                    for (V2TIMConversationOperationResult item : v2TIMConversationOperationResults) {
                                        int result = item.getResultCode();
                                        String error = item.getResultInfo();
                                        String conversationid = item.getConversationID();
                                    }

                                    getListData(false, null);
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    LogUtil.e("deleteConversationListAllF", desc);
                                }
                            });

                            // Clearing the view removes those ids from idList itself, which is
                            // what shrinks idList and ends the loop.
                            selectNum.clear();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }

            @Override
            public void onFail(String responseMessage) {

            }
        });
    }

    private void clearAllMessage() {
        // Delegates to ChatIMUtil with true and an empty string; this fragment changes no rows
        // itself.
        ChatIMUtil.cleanUnreadMessageCount(true, "");
    }


    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeListNearbyBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before the view exists, so isAccost is already set when
        // initView and the first load run.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isAccost = bundle.getBoolean("type", false);
        }

    }

    @Override
    public void initView(View view) {
        // The list's own refresh and load-more are switched off, and the surrounding commonSwipe
        // layout drives both. Pull-down reloads page one and pull-up fetches the next page.
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setBackgroundColor(Color.TRANSPARENT);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setEnableLoadMore(true);

        binding.commonSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(false, null);
            }
        });
        binding.commonSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(true, null);
            }
        });

        dialog = new MessageBottomDialog(activity);
        // Pins or unpins selectedConversationId to match the switch and reloads page one once
        // ChatIMUtil calls back. The dialog closes at once, without waiting for that result.
        dialog.setSwitchListener((dialog1, switchButton) -> {
            ChatIMUtil.setConversationTop(selectedConversationId, switchButton.isChecked(), new SimpleCallBack<String>() {
                @Override
                public void callBack(String data) {
                    getListData(false, null);
                }
            });
            dialog1.dismiss();

        });
        dialog.setDelChatListener((dialog1, view1) -> {
            // Any error while deleting is shown as a toast and reported instead of crashing.
            try {
                deleteConversation(selectedConversationId, position);
                dialog1.dismiss();
            } catch (Exception e) {
                ToastUtil.showToastNormal("出错了，请重试");
                CrashUtil.reportCrash(e);
            }

        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.commonList.setLayoutManager(manager);
        binding.commonList.setItemViewCacheSize(20);
        // Separates rows with a transparent 15dp spacing.
        SpacesItemDecoration decoration = new SpacesItemDecoration(binding.commonList.getContext(), RecyclerView.VERTICAL, 0, 0).setParam(R.color.transparent, SizeUtils.dp2px(15), 0, 0);
        binding.commonList.addItemDecoration(decoration);
        ViewUtils.removeRecylerViewAnimator(binding.commonList);
        ViewUtils.RecyclerViewScrollSuspend(getContext(), binding.commonList);
        adapter = new IMConversationListAdapter();
        adapter.setHeadClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View view, String userId) {
                // Avatar taps open the profile for the user id the adapter passes in.
                presentFragment(PersonDetailsFragment.newInstance(userId), 1);
            }
        });
        adapter.setClickListener(new OnViewClickListener<ConversationInfo>() {
            @Override
            public void onClick(View view, ConversationInfo info) {


                // Builds the chat peer from the row: the title becomes the nickname, the
                // conversation's face URL the avatar and the user id the numeric id.
                MemberBean memberBean = new MemberBean();
                memberBean.setNickname(info.getTitle());
                memberBean.setHeadimg(info.getConversation().getFaceUrl());
                // parseInt requires a numeric user ID and throws NumberFormatException otherwise.
                // parseInt on isKefu likewise needs a number string whenever it is non-empty.
                memberBean.setId(Integer.parseInt(info.getConversation().getUserID()));
                memberBean.setIs_kefu(info.getParams() == null || TextUtils.isEmpty(info.getParams().getIsKefu()) ? 0 : Integer.parseInt(info.getParams().getIsKefu()));
                LogUtil.e("CustomData", info.getConversation().getCustomData() + "");
                String conversationId = info.getConversation().getConversationID();
                String memberJson = new Gson().toJson(memberBean);
                LogUtil.e("memberBean", "" + memberJson);
                // When is_kefu is 1, the conversation is also marked through
                // customDataConversation. Only a failure is logged, and the chat opens right away
                // without waiting for the result.
                if (memberBean.getIs_kefu() == 1){
                    ChatIMUtil.customDataConversation(conversationId, new ResultCallBack<V2TIMConversationOperationResult>() {
                        @Override
                        public void onFailed(String s) {
                            LogUtil.e("标记失败"+s);
                        }

                        @Override
                        public void onSuccess(V2TIMConversationOperationResult v2TIMConversationOperationResult) {

                        }
                    });
                }
                presentFragment(ChatMessageFragment.newInstance(memberBean, conversationId, isAccost), 0);
            }
        });
        adapter.setListener((view1, info, i) -> {
            // The row index and conversation id are kept when the dialog opens. Both dialog
            // actions act on this conversation id at click time.
            position = i;
            selectedConversationId = info.getConversationId();
            dialog.setId(info.getId() + "");
            dialog.setHeadImg(info.getConversation().getFaceUrl());
            // The dialog's avatar is clickable only when params are missing or isKefu is exactly
            // "0".
            dialog.getHeadImageView().setEnabled(info.getParams() == null || "0".equals(info.getParams().getIsKefu()));
            dialog.setNickName(info.getTitle());
            dialog.setSwitchState(info.getConversation().isPinned());
            dialog.show();
        });
        binding.commonList.setAdapter(adapter);

    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void initData() {
        // The initial load starts from the first page.
        getListData(false, null);
    }


    private void addMessageToList(String cover, ChatMultiItemEntity entity) {


    }

    /**
     * 获取数据
     */
    protected void getListData(boolean loadMore, JSONObject mParam) {
        // A refresh restarts paging from sequence 0; a load-more keeps the cursor from the
        // previous page.
        if (!loadMore) {
            nextSeq = 0;
        }
        ChatIMUtil.getConversationListByFilter(isAccost, nextSeq, new OnResponseListener<List<ConversationInfo>>() {
            @Override
            public void onSucceed(List<ConversationInfo> list, String nextseq) {
                // Skips the update when binding is null, as happens once the view is gone.
                if (binding == null) {
                    return;
                }
                disposeUserInfo(list, new SimpleCallBack<List<ConversationInfo>>() {
                    @Override
                    public void callBack(List<ConversationInfo> conversationInfoList) {
                        if (binding == null) {
                            return;
                        }
                        // nextseq arrives as a string and must parse as a long; a non-numeric
                        // value throws NumberFormatException here.
                        nextSeq = Long.parseLong(nextseq);
                        LogUtil.e("nextSeq", "" + nextseq);
                        if (loadMore) {
                            // A returned sequence of 0 ends paging. The page is still appended,
                            // and the footer shows that there is no more data.
                            adapter.addData(isAccost ? list : conversationInfoList);
                            if (nextSeq == 0) {
                                binding.commonSwipe.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.commonSwipe.finishLoadMore(true);
                            }
                        } else {
                            // Both operands are the same list object, because disposeUserInfo
                            // hands back the list it received with params filled in. A refresh
                            // replaces all rows with this list and closes the header.
                            adapter.setNewData(isAccost ? list : conversationInfoList);
                            binding.commonSwipe.finishRefresh(true);
                        }

                    }
                });
            }

            @Override
            public void onFail(String responseMessage) {
                if (binding == null) {
                    return;
                }
                if (loadMore) {
                    // Reports failure so the footer or header stops its loading state; existing
                    // rows are kept.
                    binding.commonSwipe.finishLoadMore(false);
                } else {
                    binding.commonSwipe.finishRefresh(false);
                }
            }
        });

    }

    /**
     * New conversations are appended and then passed through onConversationChanged. That step
     * swaps them in by id and re-sorts, so they end up in sorted position instead of at the
     * bottom.
     */
    private void onConversationNew(List<ConversationInfo> conversationInfoList) {
        LogUtil.e(TAG, "onConversationNew");
        disposeUserInfo(conversationInfoList, new SimpleCallBack<List<ConversationInfo>>() {
            @Override
            public void callBack(List<ConversationInfo> conversationInfoList) {
                if (binding == null) {
                    return;
                }
                adapter.addData(conversationInfoList);
                onConversationChanged(conversationInfoList);
            }
        });
    }

    /**
     * Merges updated conversations into the adapter by conversation id. Duplicates in the input,
     * as judged by ConversationInfo's equals and hashCode, are dropped and the first of each is
     * kept. Each incoming item replaces every row with the same id, and items with no matching row
     * are not added here.
     */
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
        LogUtil.e(TAG, "onConversationChanged");
        LogUtil.e(TAG, "11:\t" + conversationInfoList.size());
        //去重
        LinkedHashSet<ConversationInfo> set = new LinkedHashSet<>(conversationInfoList);
        List<ConversationInfo> list = new ArrayList<>(set);
        LogUtil.e(TAG, "22:\t" + list.size());
        for (ConversationInfo info : list) {
            List<ConversationInfo> data = adapter.getData();

            for (ConversationInfo info2 : data) {
                if (info.getConversationId().equals(info2.getConversationId())) {
                    int index = data.indexOf(info2);
                    data.set(index, info);
                    // Notifies rows 0 through index; a match at index 2 refreshes rows 0, 1 and 2.
                    adapter.notifyItemRangeChanged(0, index + 1);
                }
            }
        }

        // Rows are re-sorted using ConversationInfo's natural ordering after the replacements,
        // and the adapter is told to redraw them.
        Collections.sort(adapter.getData());
        adapter.notifyDataSetChanged();


    }

    /**
     * Returns -1 when no row has this id. Otherwise it returns the indexOf result for the last
     * matching row found in the scan.
     */
    private int getDataIndexInOList(String conversationId) {
        List<ConversationInfo> data = adapter.getData();
        int index = -1;
        for (ConversationInfo info : data) {
            if (conversationId.equals(info.getConversationId())) {
                index = data.indexOf(info);
            }
        }
        return index;
    }


    /**
     * 删除聊天（会话）
     */
    private void deleteConversation(String id, int position) {
        V2TIMManager.getConversationManager().deleteConversation(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The row is looked up by id and removed only after the SDK confirms the
                // deletion. On error, the row is left in place.
                int index = getDataIndexInOList(id);
                if (index >= 0) {
                    adapter.removeData(index);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(TAG, "onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(TAG, "onPause");
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // Makes the screen background transparent, matching the transparent commonSwipe background
        // set in initView.
        style.setScreenBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here, so events stop reaching handlers that touch binding and adapter after
        // the view is destroyed.
        EventBusUtil.unregister(this);
    }

    /**
     * 初始化用户信息
     *
     */
    private void disposeUserInfo(List<ConversationInfo> conversationInfoList, SimpleCallBack<List<ConversationInfo>> callBack) {
        List<String> userIds = new ArrayList<>();
        for (ConversationInfo info : conversationInfoList) {
            String id = info.getConversation().getUserID();
            userIds.add(id);
        }
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                for (V2TIMUserFullInfo userFullInfo : v2TIMUserFullInfos) {
                    String zaixian = "";
                    String zhenren = "";
                    String dengji = "";
                    String chenghao = "";
                    String level = "";
                    String vip = "";
                    String kefu = "";
                    String online = "";
                    // Custom profile fields arrive as byte arrays and are turned into strings with
                    // the platform's default charset.
                    Map<String, byte[]> customInfo = userFullInfo.getCustomInfo();
                    ConversationParams params = new ConversationParams();
                    // With no custom info, every field stays empty. When custom info exists, a
                    // missing level, vip, kefu or online defaults to "0", while the other fields
                    // default to empty.
                    if (customInfo != null && customInfo.size() != 0) {
                        // 获取自定义字段 Key Value
                        zaixian = customInfo.get("Zaixian") == null ? "" : new String(customInfo.get("Zaixian"));
                        zhenren = customInfo.get("zhenren") == null ? "" : new String(customInfo.get("zhenren"));
                        dengji = customInfo.get("dengji") == null ? "" : new String(customInfo.get("dengji"));
                        chenghao = customInfo.get("chenghao") == null ? "" : new String(customInfo.get("chenghao"));// 称号
                        level = customInfo.get("level") == null ? "0" : new String(customInfo.get("level"));
                        vip = customInfo.get("vip") == null ? "0" : new String(customInfo.get("vip"));
                        kefu = customInfo.get("kefu") == null ? "0" : new String(customInfo.get("kefu"));
                        online = customInfo.get("online") == null ? "0" : new String(customInfo.get("online"));
                    }

                    // One params object is shared by every conversation with this user id.
                    for (ConversationInfo info : conversationInfoList) {
                        if (info.getConversation().getUserID().equals(userFullInfo.getUserID())) {
                            params.setChenghao(chenghao);
                            params.setDengji(dengji);
                            params.setLevel(level);
                            params.setIsKefu(kefu);
                            params.setZaiXian(zaixian);
                            params.setZhenren(zhenren);
                            params.setIsVip(vip);
                            params.setOnline(online);
                            info.setParams(params);
                        }
                    }
                }
                if (callBack != null) {
                    callBack.callBack(conversationInfoList);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callBack != null) {
                    callBack.callBack(conversationInfoList);
                }
            }
        });

    }
}
