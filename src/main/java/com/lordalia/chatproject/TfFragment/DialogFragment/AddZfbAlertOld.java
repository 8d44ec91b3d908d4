/*
 * Shows a dialog where the user types an account, a real name and a phone number, and passes all
 * three to a listener after checking that none is empty. onCreateDialog inflates the layout and
 * sets up the window, then initView wires the close and OK buttons. The fields are read only when
 * OK is tapped, and the listener has to be set through setOnConfirmListener before then.
 */
package com.lordalia.chatproject.TfFragment.DialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.lordalia.chatproject.util.ToastUtil;

public class AddZfbAlertOld extends DialogFragment {
    private View view;
    private TextView headTitle;
    private EditText input_edit_text;
    private OnConfirmListener onConfirmListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_dialog_add_zfb_t, null);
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
        // setGravity overwrites the BOTTOM value put in the params, so the dialog is centered with
        // a 0.3 dim behind it.
        dialogWindow.setGravity(Gravity.CENTER);

        initView(view);

        return dialog;
    }

    // 初始化页面
    private void initView(View view) {
        initClick();

    }

    private void initClick() {

        view.findViewById(R.id.btn_close).setOnClickListener((v) -> {
            dismiss();
        });

        // All three fields are looked up again on each tap, so the values reflect the text at the
        // moment OK is pressed.
        view.findViewById(R.id.btn_ok).setOnClickListener((v) -> {
            String account = ((TextView)  view.findViewById(R.id.et_account)).getText().toString();
            String name = ((TextView) view.findViewById(R.id.et_name)).getText().toString();
            String phone = ((TextView) view.findViewById(R.id.phone)).getText().toString();
            // The checks run in account, name, phone order and stop at the first empty field, so
            // one tap shows at most one toast; input made only of spaces counts as filled.
            if (account.equals("")) {ToastUtil.showToast("请输入支付宝账号");return;}
            if (name.equals("")) {ToastUtil.showToast("请输入真实姓名");return;}
            if (phone.equals("")) {ToastUtil.showToast("请输入手机号");return;}
            // 关闭弹窗
            dismiss();
            // Dismissal happens before the listener runs; the values were already copied into
            // strings, so they stay usable after the dialog closes.
            onConfirmListener.onConfirm(account,name,phone);
        });
    }

    // 接口回调
    public interface OnConfirmListener {
        void onConfirm(String account,String name,String phone);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

}
