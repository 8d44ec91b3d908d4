/*
 * A dialog fragment with a text field, a close icon and a submit label. Tapping submit hands the
 * typed text to the listener set through setOnSubmitListener. onCreateView builds the view.
 * onStart, which runs once the dialog exists, stretches the window to full width, wraps its
 * height, centres it, dims what lies behind and makes the window background transparent.
 * Submitting does not close the dialog; only the close icon dismisses it.
 */
package com.lordalia.chatproject.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lordalia.chatproject.R;

public class CommonWordDialog extends DialogFragment {

    /**
     * Held only in this field, so it has to be set on each new instance before submit can report
     * anything.
     */
    private OnViewClickListener<String> onSubmitListener;


    public void setOnSubmitListener(OnViewClickListener<String> onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_add_common_word, container, false);

        initView(view);

        return  view;
    }

    private void initView(View view) {
        EditText editContent = view.findViewById(R.id.edit_content);
        TextView confirm = view.findViewById(R.id.tv_submit);

        // The close icon is the only control here that dismisses the dialog.
        view.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());

        Bundle bundle = getArguments();
        if (bundle != null){
            String msg = bundle.getString("msg");
        }

        confirm.setOnClickListener(v -> {
            if (onSubmitListener != null){
                // Passes the submit view and the raw text, which may be empty; no trimming or
                // checking happens here.
                onSubmitListener.onClick(confirm, editContent.getText().toString());
            }
        });
    }

    @Override
    public void onStart() {
        // By this point the dialog and its window exist, so the window can be adjusted.
        super.onStart();

        // 设置对话框的宽度和高度
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Dims the content behind the dialog at half strength.
        wlp.dimAmount = 0.5f;

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wlp.gravity = Gravity.CENTER;
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wlp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
