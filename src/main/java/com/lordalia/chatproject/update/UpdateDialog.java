/*
 * Dialog fragment on the BaseDialogFragment base that reports root layout id 0 and whose init step
 * leaves the given view untouched.
 */
package com.lordalia.chatproject.update;

import android.view.View;

import com.king.app.dialog.fragment.BaseDialogFragment;

public class UpdateDialog extends BaseDialogFragment {
    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void init(View view) {

    }
}
