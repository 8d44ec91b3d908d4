package com.lordalia.chatproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.databinding.FragTeenModeBinding;
import com.lordalia.chatproject.databinding.FragTeenModeOpenBinding;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.ToastUtil;

/**
 * 青少年模式：说明页显示当前状态；开启时设置 4 位密码（输两次），关闭时输入该密码。
 */
public class TeenModeFragment extends BaseFragment {
    private static final String KEY_PASSWORD = "teenModePassword";
    /** Whether teen mode is on; ChatApp reads it back into Constants.Is_TEEN_MODE at every start. */
    public static final String KEY_TEEN_MODE = "teenMode";
    private static final String ARG_PASSWORD_STEP = "passwordStep";

    private FragTeenModeBinding introBinding;
    private FragTeenModeOpenBinding passwordBinding;

    private static TeenModeFragment passwordStep() {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PASSWORD_STEP, true);
        TeenModeFragment fragment = new TeenModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().getBoolean(ARG_PASSWORD_STEP)) {
            passwordBinding = FragTeenModeOpenBinding.inflate(inflater, container, false);
            passwordBinding.headTitle.setTitle("青少年模式");
            passwordBinding.headTitle.setOnClickBackListener(this::dismissFragment);
            initPasswordStep();
            return passwordBinding.getRoot();
        }
        introBinding = FragTeenModeBinding.inflate(inflater, container, false);
        introBinding.headTitle.setTitle("青少年模式");
        introBinding.headTitle.setOnClickBackListener(this::dismissFragment);
        introBinding.tvOpenTeenMode.setOnClickListener(v -> presentFragment(passwordStep(), 1));
        showState();
        return introBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again when the password step closes.
        if (!hidden && introBinding != null) {
            showState();
        }
    }

    private void showState() {
        introBinding.tvTeenModeTitle.setText(Constants.Is_TEEN_MODE ? "青少年模式已开启" : "青少年模式未开启");
        introBinding.tvOpenTeenMode.setText(Constants.Is_TEEN_MODE ? "关闭青少年模式" : "开启青少年模式");
    }

    private void initPasswordStep() {
        boolean opening = !Constants.Is_TEEN_MODE;
        passwordBinding.tvTeenModeTitle.setText(opening ? "设置4位数字密码，关闭青少年模式时需要输入" : "输入密码关闭青少年模式");
        passwordBinding.seditPassword2.setVisibility(opening ? View.VISIBLE : View.GONE);
        passwordBinding.tvOpenTeenMode.setText(opening ? "开启青少年模式" : "关闭青少年模式");
        passwordBinding.tvOpenTeenMode.setOnClickListener(v -> {
            String password = passwordBinding.seditPassword1.getText().toString();
            if (password.length() != 4) {
                ToastUtil.showToast("请输入4位数字密码");
            } else if (opening && !password.equals(passwordBinding.seditPassword2.getText().toString())) {
                ToastUtil.showToast("两次输入的密码不一致");
            } else if (!opening && !password.equals(SPUtils.get(KEY_PASSWORD, ""))) {
                ToastUtil.showToast("密码错误");
            } else {
                if (opening) {
                    SPUtils.put(KEY_PASSWORD, password);
                }
                Constants.Is_TEEN_MODE = opening;
                SPUtils.put(KEY_TEEN_MODE, opening);
                EventBusUtil.sendEvent(opening ? EventCode.CODE_TEEN_MODE_OPEN : EventCode.CODE_TEEN_MODE_CLOSE);
                ToastUtil.showToast(opening ? "青少年模式已开启" : "青少年模式已关闭");
                dismissFragment();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        introBinding = null;
        passwordBinding = null;
    }
}
