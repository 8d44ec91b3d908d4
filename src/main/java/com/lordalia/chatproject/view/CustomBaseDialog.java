/*
 * An AppCompatDialog base whose window clears FLAG_DIM_BEHIND on creation, so the screen behind
 * the dialog is not darkened.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Description : 自定义基类 Dialog
 *
 */
public class CustomBaseDialog extends AppCompatDialog {

    private Context context;

    public CustomBaseDialog(Context context) {
        super(context);
    }

    public CustomBaseDialog(Context context, int theme) {
        super(context, theme);
        // Only this themed constructor keeps the context; the one-argument constructor leaves it
        // null.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


}
