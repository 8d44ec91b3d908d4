/*
 * Shows a dialog with a single text field, an optional title and starting text, and returns the
 * typed text together with the name given at construction. The four-argument constructor stores
 * these values; onCreateDialog builds the window, and initView fills the title and field before
 * wiring the buttons. When the fragment is restored with saved state, onCreate closes it before
 * any dialog shows.
 */
package com.lordalia.chatproject.TfFragment.DialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.chatproject.R;

public class InputAlertDialogFragment extends DialogFragment {
    private final String Title;
    private final String defaultInput;
    private final String placeHolder;
    /**
     * Not placed in any view; it is returned unchanged as the second onConfirm argument.
     */
    private final String name;
    private View view;
    private TextView headTitle;
    private EditText input_edit_text;
    private OnConfirmListener onConfirmListener;

    public InputAlertDialogFragment(String Title, String defaultInput, String placeHolder, String name) {
        this.Title = Title;
        this.defaultInput = defaultInput;
        this.placeHolder = placeHolder;
        this.name = name;
    }

    public InputAlertDialogFragment() {
        // Leaves every value null; this constructor is the one used when the fragment is
        // recreated, which onCreate then dismisses.
        this(null, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system (rotation, process restart): the screen that set the listener is
        // gone, so the dialog closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_popup_input_alert, null);
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        //设置dialog出现的位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0.3f);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setGravity overwrites the BOTTOM gravity set on the params, so the dialog is centered.
        dialogWindow.setGravity(Gravity.CENTER);

        initView(view);

        return dialog;
    }

    // 初始化页面
    private void initView(View view) {
        input_edit_text = (EditText) view.findViewById(R.id.input_edit_text);
        headTitle = (TextView) view.findViewById(R.id.input_tv_title);

        // A null or empty title leaves whatever text the layout gives the title view.
        setTitle(Title);

        try {
            // Any exception while setting the starting text is swallowed, leaving the field as the
            // layout created it.
            input_edit_text.setText(defaultInput);
        } catch (Exception ignored) {
        }

        initClick();
    }

    /**
     * Works only after initView has assigned headTitle; null or empty titles are ignored rather
     * than clearing the current one.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            headTitle.setText(title);
        }

    }

    private void initClick() {

        // Closing does not call the listener, so cancelling reports nothing.
        view.findViewById(R.id.btn_close).setOnClickListener((v) -> dismiss());

        view.findViewById(R.id.btn_ok).setOnClickListener((v) -> {
            dismiss();
            // The text is read after dismiss; the field still holds the EditText, so the typed
            // content is what gets returned.
            onConfirmListener.onConfirm(input_edit_text.getText().toString(), name);
        });
    }

    // 接口回调
    public interface OnConfirmListener {
        void onConfirm(String input_text, String name);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

}
