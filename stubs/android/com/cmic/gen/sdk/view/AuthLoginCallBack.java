// Stand-in for the China-Mobile quick-login SDK callback (com.cmic.gen.sdk; local vendor AAR, not served by any
// registry), used through RichAuth: only the members this app calls.
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    /** true continues the pending login after the user agreed in the app's dialog, false cancels it */
    void onAuthLoginCallBack(boolean agreed);
}
