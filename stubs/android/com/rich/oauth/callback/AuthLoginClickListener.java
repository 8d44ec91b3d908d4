// Stand-in for RichAuth one-tap carrier login (com.rich.oauth; local vendor AAR, not served by any registry):
// only the members this app calls. No carrier login is available here, so pre-login fails and the app uses SMS login.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface AuthLoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
