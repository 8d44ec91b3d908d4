/*
 * Hosts a plain AlertDialog with a fixed title, message and two buttons inside a DialogFragment.
 * Both buttons have null listeners, so pressing either one just closes the dialog.
 */
package com.lordalia.chatproject.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DialogTypeDialog extends DialogFragment {

    public DialogTypeDialog() {
    }

    //在onCreateDialog中也可以设置View
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示")
                .setMessage("重写onCreateDialog其他就和Dialog设置方式相同，可以设置view或者dialog中设置setContentView和其他事件")
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null);
        return builder.create();
    }

}
