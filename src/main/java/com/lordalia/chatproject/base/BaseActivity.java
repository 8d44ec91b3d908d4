/*
 * Base for activities that build their content from a view binding. onCreate restores app-wide
 * login, user and content state from a saved bundle. It then registers the activity with
 * AppManager, prepares a wait dialog and the immersive status bar, and sets the subclass's binding
 * root as content. onPostCreate then calls initView before initData. onSaveInstanceState writes
 * the keys onCreate reads, so the two must stay in step. Dialog, toast, navigation, update-dialog
 * and EventBus helpers are also provided, with events routed to overridable receive methods.
 */
package com.lordalia.chatproject.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.update.UpdateDialogFragment;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.view.TfCustomWaitDialog;
import com.navigation.androidx.AwesomeActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述： BaseActivity 基类 每一个Activity都应该继承它，实现一系列的Activity的公有方法和属性
 */

public abstract class BaseActivity<T extends ViewBinding> extends AwesomeActivity {

    private TfCustomWaitDialog dialog;
    private ImmersionBar mImmersionBar;
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, possibly in a new process where
        // static Constants and ChatApp values were reset. They are refilled here from the keys
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            try {
                // When a key is missing, uid and cid fall back to empty strings, the flags to
                // false, and the other values to null.
                Constants.UID = savedInstanceState.getString("uid", "");
                Constants.PushCid = savedInstanceState.getString("cid", "");
                Constants.isLogin = savedInstanceState.getBoolean("isLogin");
                Constants.isRecreate = savedInstanceState.getBoolean("isRecreate", false);
                ChatApp.getApp().setUser((UserInfoUserInfoBean) savedInstanceState.getParcelable("user"));
                ChatApp.getApp().setMinGanArray(savedInstanceState.getStringArray("mingan"));
                ChatApp.getApp().setZhengze(savedInstanceState.getString("zhengze"));
                ChatApp.getApp().setLastAdId(savedInstanceState.getString("lastAdId"));
                ChatApp.getApp().setAdBeanList(savedInstanceState.getParcelableArrayList("adList"));
                ChatApp.getApp().setFenxiang(savedInstanceState.getString("fenxiang"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        AppManager.getInstance().addActivity(this);
        dialog = new TfCustomWaitDialog(this);
        if (isStatusBarEnabled()) {
            // Runs before setContentView; getStatusBarConfig builds the config once and reuses it.
            getStatusBarConfig().init();
        }
        binding = onCreateViewBinding(getLayoutInflater());
        // The subclass must return a non-null binding, since its root becomes the content view.
        setContentView(binding.getRoot());
    }

    public ImmersionBar getStatusBarConfig() {
        // Created lazily on the first call and cached, so createStatusBarConfig runs at most once
        // per activity.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        // Icon darkness follows isStatusBarDarkFont, the navigation bar is colored white, and
        // automatic dark-mode font switching is enabled.
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true,0.2f);
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    protected boolean isStatusBarDarkFont() {
        return true;
    }

    protected abstract T onCreateViewBinding(LayoutInflater inflater);


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and onStart, so binding is already set; views are prepared before
        // data is loaded.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //返回像素值
    protected int getSizeDimens(int dimens) {
        // getDimension returns pixels as a float, and the cast truncates, so 10.7 becomes 10.
        return (int) getResources().getDimension(dimens);
    }

    public void initData(Bundle savedInstanceState) {

    }

    public void initView(Bundle savedInstanceState) {

    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    public void showDialog() {
        // Skipped once the activity is finishing, so no dialog is shown on a window that is
        // closing.
        if (!isFinishing()) {
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public void showDialogCancelable() {
        if (!isFinishing()) {
            if (dialog != null) {
                // Makes the dialog non-cancelable so back presses or outside taps cannot close it;
                // hiddenDialog makes it cancelable again.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    public void hiddenDialog() {
        if (!isFinishing()) {
            if (dialog != null) {
                // Restoring cancelability before dismissing means a later showDialog call is
                // cancelable even after showDialogCancelable was used.
                if (!dialog.isCancelable()){
                    dialog.setCancelable(true);
                }
                dialog.dismiss();
            }
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            // Dismisses any open dialog so it does not outlive the window, then removes the
            // activity from AppManager.
            dialog.dismiss();
        }
        AppManager.getInstance().finishActivity(this);
    }


    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }


    protected void registerEventBus() {
        EventBusUtil.register(this);
    }


    /**
     * @description: EventBus事件响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent message) {
        // Delivered on the main thread only after registerEventBus has been called. Null events
        // are ignored.
        if (message != null) {
            receiveEvent(message);
        }
    }

    /**
     * @description: 粘性EventBus事件响应
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(MessageEvent message) {
        // Sticky events posted earlier are also delivered when the subscriber registers. Null
        // events are ignored here too.
        if (message != null) {
            receiveStickyEvent(message);
        }
    }

    /**
     * 子类接收
     */
    protected void receiveEvent(MessageEvent event) {

    }

    /**
     * 子类接收
     */
    protected void receiveStickyEvent(MessageEvent event) {

    }


    protected boolean disposeResponse(BasicResponse response) {
        // A code of 1 counts as success. Any other code shows the response message as a toast and
        // returns false.
        if (response.getCode() != 1) {
            ToastUtil.showToast(response.getMsg());
            return false;
        } else {
            return true;
        }
    }

    protected void startActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }


    protected void startActivity(Class<?> clazz, Intent intent) {
        // A given intent keeps its extras and flags and only has its target class set; a null
        // intent becomes a plain one.
        if (intent == null) {
            intent = new Intent(this, clazz);
        } else {
            intent.setClass(this, clazz);
        }
        startActivity(intent);
    }

    protected void showUpdateDialog(String msg, String url) {
        UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(msg, url);
        if (!updateDialogFragment.isAdded()) {
            // Shown through the support fragment manager with an empty tag.
            updateDialogFragment.show(getSupportFragmentManager(), "");
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putString("uid", Constants.UID);
            outState.putString("lastAdId", ChatApp.getApp().getLastAdId());
            outState.putBoolean("isLogin", Constants.isLogin);
            // Always stored as true, so an activity rebuilt from this bundle can tell it was
            // recreated.
            outState.putBoolean("isRecreate", true);
            outState.putString("fenxiang", ChatApp.getApp().getFenxiang());
            outState.putString("zhengze", ChatApp.getApp().getZhengze());
            outState.putString("cid", Constants.PushCid);
            outState.putParcelable("user", ChatApp.getApp().getUser_2());
            // The array and the list are stored only when present. The list is copied into an
            // ArrayList because putParcelableArrayList requires one.
            if (ChatApp.getApp().getMinGanArray() != null) {
                outState.putStringArray("mingan", ChatApp.getApp().getMinGanArray());
            }
            if (ChatApp.getApp().getAdBeanList() != null) {
                outState.putParcelableArrayList("adList", new ArrayList<>(ChatApp.getApp().getAdBeanList()));
            }
        } catch (Exception e) {
            // Failures are only logged, so the state already saved by super is kept.
            e.printStackTrace();
        }
    }
}
