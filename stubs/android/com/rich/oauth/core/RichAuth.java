// Stand-in for RichAuth one-tap carrier login (com.rich.oauth; local vendor AAR, not served by any registry):
// only the members this app calls. No carrier login is available here, so pre-login fails and the app uses SMS login.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

/** Answers arrive on the main thread, as the real SDK's do. */
public final class RichAuth {
    static final String NO_CARRIER_LOGIN = "no carrier one-tap login is available on this device";

    private static final RichAuth INSTANCE = new RichAuth();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String appId;
    private String loginBtn;

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    /** Only records the app id; contacting a carrier happens in preLogin. */
    public void init(Context context, String appId, InitCallback callback) {
        this.appId = appId;
        if (callback != null) {
            main.post(callback::onInitSuccess);
        }
    }

    /** Getting the SIM's number needs a carrier gateway, which this build cannot reach. */
    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onPreLoginFailure(NO_CARRIER_LOGIN));
        }
    }

    /** No authorisation page can be shown without a pre-fetched number. */
    public void login(Activity activity, UIConfigBuild config, TokenCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onTokenFailureResult(NO_CARRIER_LOGIN));
        }
    }

    /** Nothing is open, so there is nothing to close. */
    public void closeOauthPage() {
    }

    /** Name of the drawable for the page's login button. */
    public void setLoginBtn(String drawableName) {
        this.loginBtn = drawableName;
    }
}
