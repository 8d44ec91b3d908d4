/*
 * Test screen built on BaseActivity, with its view binding supplied by onCreateViewBinding.
 * Tapping the voice text view posts an integer event through EventBusUtil and closes the screen,
 * and a global-layout listener logs each layout pass of the root view.
 */
package com.lordalia.chatproject.test;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.databinding.ActvityTestBinding;
import com.lordalia.chatproject.fragment.personal.CompleteUserInfoFragment;
import com.lordalia.chatproject.test.team.TeamTest;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;

public class TestActivity extends BaseActivity<ActvityTestBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posting comes before finish(), so the event is sent on every tap even though the screen
        // closes right after.
        binding.tvTextVoice.setOnClickListener(view -> {
            EventBusUtil.sendEvent(910000);
            finish();
        });

        // The listener is never removed, so it runs on every global layout of the view tree for as
        // long as the view exists, not only the first one.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtil.e("onGlobalLayout2222222222");
            }
        });
    }

    @Override
    protected ActvityTestBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActvityTestBinding.inflate(inflater);
    }

    private static final String TAG = "rfDevFloatingAct";
    private boolean mIsSmall = false;

    private float mLastTx = 0;
    private float mLastTy = 0;

    private int lastX = 0;
    private int lastY = 0;

    private void initUI() {

        if (ChatApp.getApp().getUser_2()!=null){

            if (TextUtils.isEmpty(ChatApp.getApp().getUser_2().getHeadimg())){
                setActivityRootFragment(new CompleteUserInfoFragment());
            }else {
                setActivityRootFragment(new TeamTest());
            }

        }else {

            showToast("获取用户信息失败");
            finish();

        }

    }

}
