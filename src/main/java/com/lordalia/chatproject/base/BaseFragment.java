/*
 * Base fragment for screens hosted by the navigation library. It sets a transparent toolbar with
 * dark status-bar content, wires the shared title bar views, and forwards loading dialogs to the
 * owning BaseActivity. It also routes EventBus MessageEvents to overridable hooks. The activity
 * field is set in onCreate, and initTitle must run on the inflated view before any title helper
 * touches the header fields. presentFragment is throttled, so every open path, including the
 * publish button, shares one 600 ms debounce.
 */
package com.lordalia.chatproject.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.MainActivity;
import com.lordalia.chatproject.activity.SVGAActivity;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.fragment.personal.PublishDynamicFragment;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.view.NavigationBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.navigation.androidx.AwesomeFragment;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.navigation.androidx.TransitionAnimation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends AwesomeFragment {

    /**
     * Time in ms of the last fragment presentation that went through; 0 lets the first call pass.
     */
    private long lastClick = 0;
    protected BaseActivity activity;
    protected RelativeLayout titleRoot;
    protected TextView tvHeadTitle, tvPublish;
    protected ImageView ivHeadBack, ivHeadMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes every host activity extends BaseActivity; the dialog and startActivity
        // helpers below depend on this reference.
        activity = (BaseActivity) getActivity();
    }


    /**
     * 使用默认样式
     */
    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        style.setToolbarTintColor(Color.BLACK);
        style.setToolbarBackgroundColor(Color.TRANSPARENT);
        style.setStatusBarStyle(BarStyle.DarkContent);
        style.setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    protected boolean preferredStatusBarHidden() {
        return super.preferredStatusBarHidden();
    }

    @Override
    protected BarStyle preferredStatusBarStyle() {
        return BarStyle.DarkContent;
    }

    @Override
    protected int preferredNavigationBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layouts without a view with id navigation_bar yield null here; the resulting exception
        // is swallowed so such screens still load.
        try {
            NavigationBar navigationBar = view.findViewById(R.id.navigation_bar);
            navigationBar.setOnClickBackListener(this::dismissFragment);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setAnimation(TransitionAnimation style) {
        // The requested style is ignored, so every fragment uses the push transition.
        super.setAnimation(TransitionAnimation.Push);
    }

    protected int getSizeDimens(int dimens) {
        // getDimension returns pixels as a float and the cast truncates, e.g. 12.75 px becomes 12.
        return (int) (getResources().getDimension(dimens));
    }

    protected void style() {
    }

    public void showDialog() {
        // Skipped while the activity is finishing, and exceptions from the activity's dialog code
        // are swallowed; the two methods below follow the same pattern.
        if (!activity.isFinishing()) {
            try {
                activity.showDialog();
            } catch (Exception ignored) {
            }
        }
    }

    public void showDialogCancelable() {
        if (!activity.isFinishing()) {
            try {
                activity.showDialogCancelable();
            } catch (Exception ignored) {
            }
        }
    }

    public void hiddenDialog() {
        if (!activity.isFinishing()) {
            try {
                activity.hiddenDialog();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog still open when this fragment is destroyed.
        hiddenDialog();
    }

    public void showToast(String text) {
        ToastUtil.showToast(text);
    }

    /**
     * 是否注册事件分发
     *
     * @return true 注册EventBus false 反之
     */
    protected boolean isRegisterEventBus() {
        // Subclasses return true to ask for EventBus delivery; registerEventBus does the actual
        // registration.
        return false;
    }

    /**
     * 注册EventBus
     */
    protected void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEventBusCome(MessageEvent<T> event) {
        if (event != null)
            receiveEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public <T> void onStickyEventBusCome(MessageEvent<T> event) {
        if (event != null)
            receiveStickyEvent(event);
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件 主线程
     */
    protected <T> void receiveEvent(MessageEvent<T> event) {

    }


    /**
     * 接收到分发到粘性事件
     *
     * @param event 事件 主线程
     */
    protected <T> void receiveStickyEvent(MessageEvent<T> event) {

    }

    protected <T> boolean disposeResponse(BasicResponse<T> tBasicResponse) {
        // Code 1 means success; any other code toasts the server message, e.g. code 0 with msg "x"
        // shows "x" and returns false.
        if (tBasicResponse.getCode() != 1) {
            ToastUtil.showToast(tBasicResponse.getMsg());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks up the shared header views. Call this before setTitleTrans, setTile or the show*Btn
     * helpers, which dereference these fields; a missing id leaves its field null.
     */
    protected void initTitle(View view) {
        titleRoot = view.findViewById(R.id.title_root);
        tvHeadTitle = view.findViewById(R.id.tv_title);
        tvPublish = view.findViewById(R.id.tv_submit);
        ivHeadBack = view.findViewById(R.id.head_back);
        ivHeadMore = view.findViewById(R.id.head_more);
    }

    protected void setTitleTrans(){
        // Alpha 0 makes the header fully transparent, so the back icon and the white title colour
        // are switched to stay visible over the content.
        titleRoot.setBackgroundColor(Color.argb(0, 255, 255, 255));
        ivHeadBack.setImageResource(R.drawable.ic_back);
        tvHeadTitle.setTextColor(getResources().getColor(R.color.white));

    }

    protected void setTile(String title){
        tvHeadTitle.setText(title);
    }

    protected void showPublishBtn() {
        tvPublish.setVisibility(View.VISIBLE);
        // Opens through presentFragment, so the 600 ms debounce applies.
        tvPublish.setOnClickListener(new ClickProxy(v -> presentFragment(new PublishDynamicFragment(), 0)));
    }

    protected void showHeadBackBtn() {
        ivHeadBack.setVisibility(View.VISIBLE);
        ivHeadBack.setOnClickListener(new ClickProxy(v -> dismissFragment()));

    }

    protected void showHeadMoreBtn() {
        ivHeadMore.setVisibility(View.VISIBLE);

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    protected void setViewBottomPadding(View view) {
        // A zero height means none was recorded and the padding is left untouched. Otherwise a
        // height of 120 gives top 30 and bottom 60, and left and right are reset to 0.
        if (Constants.NavigationBarHeight != 0)
            view.setPadding(0, Constants.NavigationBarHeight / 4, 0, Constants.NavigationBarHeight / 2);
    }

    /**
     * 关闭碎片
     */
    protected void closeFragment() {
        // In MainActivity the fragment is popped from its navigation stack; elsewhere it is
        // dismissed as a whole.
        if (AppManager.getInstance().currentActivity() instanceof MainActivity) {
            dismissFragment();
        } else {
            dismiss();
        }
    }


    protected void startActivity(Class<?> clazz) {
        activity.startActivity(clazz);
    }

    protected void startSVGAActivity(String filename) {
        // Null or empty names are ignored, so no SVGA screen opens without a source; the name is
        // passed in the "url" extra.
        if (TextUtils.isEmpty(filename)) {
            return;
        }
        Intent i = new Intent(activity, SVGAActivity.class);
        i.putExtra("url", filename);
        activity.startActivity(i);

    }

    /**
     * 设置状态栏显示高度
     *
     * @param view 需要留出状态栏高度的视图
     */
    protected void setNavHeight(View view) {
        // Reserves the status bar height computed in ChatApp, and sets every other side's padding
        // to 0.
        view.setPadding(0, ChatApp.statusHeight, 0, 0);
    }

    protected <T> void post(String url, String params, OnHttpListener<T> httpListener) {
    }

    @Override
    public void presentFragment(AwesomeFragment fragment, int flags) {
        // 600ms 内的重复点击不再打开
        if (System.currentTimeMillis() - lastClick < 600) {
            return;
        }
        super.presentFragment(fragment, flags);
        // Stamped only after a successful open, so dropped calls do not extend the window.
        lastClick = System.currentTimeMillis();
    }

    protected void postURL(String url) {
        // Fire-and-forget POST through EasyHttp; both the result and any failure are discarded.
        EasyHttp.post(this).api(url).request(new OnHttpListener<Object>() {
            @Override
            public void onSucceed(Object result) {
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }
}
