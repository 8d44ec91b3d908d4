/*
 * Builds a full-width bottom dialog with the BottomDialogAnimation window style and routes its
 * four share options through ClickProxy to onClick. onClick hands the clicked view to the
 * MenuClick callback and then closes the dialog, while cancel only closes it. SetMenuClick must be
 * called before an option is tapped, because onClick calls the callback without a null check.
 */
package com.lordalia.chatproject.TfFragment.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.ClickProxy;

public class ShareDialog implements View.OnClickListener {
    private Dialog dialog;
    private TextView titleTextView;
    private Button cancelButton;

    public void SetMenuClick(MenuClick menuClick) {
        this.menuClick = menuClick;
    }

    /**
     * Set through SetMenuClick; onClick forwards every option click to it.
     */
    private MenuClick menuClick;

    public ShareDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tf_layout_share_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        titleTextView = dialog.findViewById(R.id.titleTextView);
        cancelButton = dialog.findViewById(R.id.cancelButton);

        cancelButton.setOnClickListener(
                view -> dialog.dismiss()
        );

        // One handler serves all four options, so the callback has to tell them apart by the view
        // it receives, for example by its id.
        dialog.findViewById(R.id.haibao).setOnClickListener(new ClickProxy(this));
        dialog.findViewById(R.id.weixin).setOnClickListener(new ClickProxy(this));
        dialog.findViewById(R.id.pengyouquan).setOnClickListener(new ClickProxy(this));
        dialog.findViewById(R.id.lianjie).setOnClickListener(new ClickProxy(this));
    }

    public void show() {
        dialog.show();
    }

    public interface MenuClick {
        void click(View v);
    }

    @Override
    public void onClick(View v) {
        menuClick.click(v);
        dialog.dismiss();
    }
}
