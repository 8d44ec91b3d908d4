/*
 * The message tab: a pager with one conversation-list page, a menu toggled by head_more, and a
 * customer-service row. Each menu entry hides the menu and then acts. The first two post EventBus
 * codes, the second only through a confirm dialog. The third opens the greeting-messages fragment.
 * The customer-service member is fetched by initData and cached in kefu. EventBus stays registered
 * from onCreate to onDestroy, and receiveEvent uses it to drive the row's unread dot.
 */
package com.lordalia.chatproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.FragMessageBinding;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 消息 tab: customer-service row, the head_more menu (read all / clear all / greeting messages) and
 * the conversation list.
 */
public class MessageFragment extends LazyLoadViewBindingFragment<FragMessageBinding> {

    /**
     * Built from getKeFu's answer and null until the first success; the row click checks it to
     * choose between opening the chat and fetching first.
     */
    private MemberBean kefu;
    /**
     * False until the first onResume, so the first showing skips the reload event and relies on
     * initData instead.
     */
    private boolean shown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration spans the fragment's whole life, not its view's, so events can arrive while
        // binding is null.
        registerEventBus();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected FragMessageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        initTitle(view);
        setNavHeight(titleRoot);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(IMConversationListFragment.newInstance(false));
        // The single page is the conversation list built with false.
        binding.fragMessageContent.setAdapter(new FragmentPagerAdapter(activity, fragmentList));
        // No system-message page exists in this version.
        binding.tvMessaage4.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        binding.headMore.setOnClickListener(v -> binding.fragMessageMenu.setVisibility(
                binding.fragMessageMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tvMessaage1.setOnClickListener(v -> {
            binding.fragMessageMenu.setVisibility(View.GONE);
            EventBusUtil.sendEvent(EventCode.CODE_MESSAGE_CLEAR_ALL);
        });
        binding.tvMessaage2.setOnClickListener(v -> {
            binding.fragMessageMenu.setVisibility(View.GONE);
            // The delete-all code is posted from the dialog's callback, not directly on the tap.
            DialogUtil.showDialog(activity, "确定清空全部会话吗？", o -> EventBusUtil.sendEvent(EventCode.CODE_MESSAGE_DEL_ALL));
        });
        binding.tvMessaage3.setOnClickListener(v -> {
            binding.fragMessageMenu.setVisibility(View.GONE);
            presentFragment(new MessageDaShanFragment(), 1);
        });
        binding.rlKefuRoot.setOnClickListener(new ClickProxy(v -> {
            // The dot hides at once. With no cached member, getKeFu(true) fetches it and opens the
            // chat when the answer arrives.
            binding.imgKefuNewTag.setVisibility(View.GONE);
            if (kefu != null) {
                presentFragment(ChatMessageFragment.newInstance(kefu), 1);
            } else {
                getKeFu(true);
            }
        }));
    }

    @Override
    public void initData() {
        getKeFu(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this tab reloads both lists.
        if (shown) {
            EventBusUtil.sendEvent(10022);
        }
        shown = true;
    }

    @Override
    protected <T> void receiveEvent(MessageEvent<T> event) {
        super.receiveEvent(event);
        // The binding check drops events that arrive after onDestroyView. The data is cast to
        // V2TIMConversation, so this code must carry one.
        if (event.getCode() == EventCode.CODE_MESSAGE_KEFU && binding != null) {
            V2TIMConversation conversation = (V2TIMConversation) event.getData();
            binding.imgKefuNewTag.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void getKeFu(boolean open) {
        ServerApi.getInstance(activity).getKefu(this, false, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                // optString and optInt give empty text or 0 for missing keys instead of throwing;
                // is_kefu is set to 1 whatever the server sends.
                MemberBean bean = new MemberBean();
                bean.setHeadimg(result.getData().optString("headimg"));
                bean.setId(result.getData().optInt("id"));
                bean.setNickname(result.getData().optString("nickname"));
                bean.setSex(result.getData().optInt("sex"));
                bean.setCharm(result.getData().optString("charm"));
                bean.setPid(result.getData().optInt("pid"));
                bean.setMember_type(result.getData().optInt("member_type"));
                bean.setUserId(result.getData().optString("userId"));
                bean.setIs_kefu(1);
                kefu = bean;
                // The view may be gone by the time the answer arrives; kefu is still cached for a
                // later tap.
                if (binding != null) {
                    binding.tvKefuName.setText(bean.getNickname());
                }
                // open is true only for the click path, so the lazy load in initData just fills
                // the row.
                if (open) {
                    presentFragment(ChatMessageFragment.newInstance(bean), 1);
                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
