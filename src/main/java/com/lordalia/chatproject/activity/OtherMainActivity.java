/*
 * Shows another user's detail page. It reads the user ID from the "id" extra and, on a fresh start
 * only, installs a PersonDetailsFragment for that ID with mode 1. It registers for event-bus
 * events, which the base class handles and this class only logs.
 */
package com.lordalia.chatproject.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.databinding.ActivityMainBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.util.LogUtil;

public class OtherMainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        /**
         * 进来OtherMainActivity的用户ID
         */
        String user_id = getIntent().getStringExtra("id");
        // On recreation the restored fragment is kept, so a second copy is not added.
        if (savedInstanceState == null) {
            setActivityRootFragment(PersonDetailsFragment.newInstance(user_id, 1));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    protected ActivityMainBinding onCreateViewBinding(LayoutInflater baseFragment) {
        return ActivityMainBinding.inflate(baseFragment);
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        LogUtil.e("MreceiveEvent", event.toString());
    }


}
