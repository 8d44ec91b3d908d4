// Stand-in for RichAuth one-tap carrier login (com.rich.oauth; local vendor AAR, not served by any registry):
// only the members this app calls. No carrier login is available here, so pre-login fails and the app uses SMS login.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String message);
}
