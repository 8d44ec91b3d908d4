// Stand-in for SweetAlertDialog (com.cazaea.sweetalert, not served by any registry): only the members this app calls.
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;

/** A plain Dialog; the app only subclasses it (MySweetAlertDialog) and sets nothing on it. */
public class SweetAlertDialog extends Dialog {

    public SweetAlertDialog(Context context) {
        this(context, 0);
    }

    /** alertType selects the real library's icon; this stand-in shows none. */
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
    }
}
