/*
 * Hosts a child MessageBaseListFragment, created with flag true, under a navigation bar titled
 * "搭讪消息". The back button closes the screen, and the right-hand icon asks for confirmation before
 * posting event code 700104.
 */
package com.lordalia.chatproject.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragMessageDsBinding;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.view.NavigationBar;

/**
 * 消息-搭讪消息
 */
public class MessageDaShanFragment extends LazyLoadViewBindingFragment<FragMessageDsBinding> {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected FragMessageDsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragMessageDsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void initView(View view) {
        binding.navigationBar.setTitle("搭讪消息");
        binding.navigationBar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                dismissFragment();
            }
        });

        binding.navigationBar.showIVRight();

        binding.navigationBar.setOnClickRightIVListener(() -> {
            // The dialog asks whether to mark all unread messages as read; only its confirm
            // callback posts the event.
            DialogUtil.showDialog(activity, "是否将所有未读消息标为已读？", new SimpleCallBack() {
                @Override
                public void callBack(Object object) {

                    // Broadcasts code 700104 through EventBusUtil; on confirm this fragment does
                    // nothing else and does not touch the list itself.
                    EventBusUtil.sendEvent(700104);

                }
            });
        });


        // The list is hosted as a child fragment inside fl_container, so it follows this
        // fragment's lifecycle. It is added only when fl_container does not hold one yet.
        fragmentManager = getChildFragmentManager();
        // The check stops a second list from being added when initView runs again while a child
        // fragment, such as one restored from saved state, already fills the container.
        if (fragmentManager.findFragmentById(R.id.fl_container) == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_container, MessageBaseListFragment.newInstance(true)).commit();
        }
    }

    @Override
    public void initData() {

    }
}
