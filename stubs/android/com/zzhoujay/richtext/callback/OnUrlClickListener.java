// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): only the members this app calls.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Return true when the click was handled; otherwise http(s) links open in a browser. */
    boolean urlClicked(String url);
}
