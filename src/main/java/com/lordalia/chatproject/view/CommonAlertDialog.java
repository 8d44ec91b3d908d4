/*
 * Builds a dialog from a custom layout with a title, a message and two text buttons, and reports
 * button taps through optional listeners. The constructor inflates the layout and wires the click
 * handlers straight away, so setTitle and setMessage work as soon as the dialog exists. Once
 * shown, show() resizes the window to 85% of the screen width, with a height of 0.7 times that
 * width, and centres it. The button handlers only forward the button's current label and do not
 * close the dialog themselves.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lordalia.chatproject.R;

public class CommonAlertDialog extends AppCompatDialog {
    private TextView titleTextView, messageTextView, positiveButton, negativeButton;
    private Context mContext;



    /**
     * Both listeners are optional; while one is null, a tap on its button does nothing.
     */
    private OnItemClickListener<String> onPositiveListener;
    private OnItemClickListener<String> onNegativeListener;

    public CommonAlertDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public void setOnPositiveListener(OnItemClickListener<String> onPositiveListener) {
        this.onPositiveListener = onPositiveListener;
    }

    public void setOnNegativeListener(OnItemClickListener<String> onNegativeListener) {
        this.onNegativeListener = onNegativeListener;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_alert_dialog, null);
        titleTextView = view.findViewById(R.id.alert_tv_title);
        messageTextView = view.findViewById(R.id.alert_tv_content);
        positiveButton = view.findViewById(R.id.alert_tv_postive);
        negativeButton = view.findViewById(R.id.alert_tv_cancel);



        // The listener receives the button's displayed text, so a shared listener can tell which
        // label was tapped.
        positiveButton.setOnClickListener(v -> {
            if (onPositiveListener != null){
                onPositiveListener.onClick(positiveButton.getText().toString());
            }
        });

        negativeButton.setOnClickListener(v -> {
            if (onNegativeListener != null){
                onNegativeListener.onClick(negativeButton.getText().toString());
            }
        });

        super.setContentView(view);
    }

    /**
     * This can be called before or after show(), because the views are created in the constructor.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setMessage(String message) {
        messageTextView.setText(message);
    }


    @Override
    public void show() {
        // super.show() runs first so the window exists and its current attributes can be read and
        // then overridden.
        super.show();

        // 获取 Window
        Window window = getWindow();

        // 获取 Window 的 LayoutParams
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen width in pixels drives the sizing below: on a 1080px-wide screen the dialog
        // is 918px wide (1080 × 0.85) and 642px tall (918 × 0.7 = 642.6, truncated by the int
        // cast).
        WindowManager vmanager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        vmanager.getDefaultDisplay().getMetrics(displayMetrics);

        // 设置宽度为屏幕宽度的百分之85
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.85);

        // 设置高度为宽的 0.7
        layoutParams.height = (int) (layoutParams.width * 0.7);

        // 设置位置为中间
        layoutParams.gravity = Gravity.CENTER;

        // 应用新的 LayoutParams
        window.setAttributes(layoutParams);

        // 设置位置为中间
        window.setGravity(Gravity.CENTER);
    }
}
