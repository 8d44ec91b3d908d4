// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): only the members this app calls.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.LinkHolder;

public interface LinkFixCallback {
    void fix(LinkHolder holder);
}
