/*
 * Shows a dialog for adding a bank card, validates the card number, name and phone, then hands the
 * values to a listener. The name and id fields are pre-filled from the app's current user.
 * onCreateDialog inflates the layout and sets up the window, then initView wires the buttons and
 * the radio group. The fields are read only when OK is tapped, and the listener must be set
 * through setOnConfirmListener before then.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.ToastUtil;

public class AddBankCardAlert extends DialogFragment {
    private View view;
    private int type;
    private TextView headTitle;
    private EditText input_edit_text;
    private OnConfirmListener onConfirmListener;
    public AddBankCardAlert() {
        this.type = 0;
    }
    public AddBankCardAlert(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The inflated view is kept in the field because initClick looks up every child through
        // it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_dialog_add_bank_card, null);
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
        // This setGravity call overwrites the BOTTOM gravity written into the params above, so the
        // window ends up centered; the 0.3 dim darkens what lies behind and the transparent
        // background lets the layout draw its own shape.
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

        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView editIdNo = view.findViewById(R.id.tv_id_no);
        TextView nameView = view.findViewById(R.id.tv_name);
        // Name and id number come from the user held by ChatApp, not from typing, so these two
        // views are display fields filled once when the dialog is built.
        nameView.setText(ChatApp.getApp().getUser_2().getName());
        editIdNo.setText(StringUtil.enCodeIdNo(ChatApp.getApp().getUser_2().getId_card()));
        RadioGroup radioGroup=view.findViewById(R.id.rg_bank_type);
        // The default option is checked before the change listener is attached, so the listener
        // does not run for it and the id view keeps its layout visibility until the user picks
        // another option.
        radioGroup.check(R.id.rb_bank_si);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the rb_bank_si option shows the id number; any other option hides it with
                // GONE so it takes no space.
                if (checkedId==R.id.rb_bank_si){
                    editIdNo.setVisibility(View.VISIBLE);
                }else {
                    editIdNo.setVisibility(View.GONE);
                }
            }
        });

        okButton.setOnClickListener((v) -> {
            String account = ((TextView)  view.findViewById(R.id.et_account)).getText().toString();
            String name = nameView.getText().toString();
            String phone = ((TextView) view.findViewById(R.id.phone)).getText().toString();
            String id_no = editIdNo.getText().toString();
            String bankName = ((TextView)  view.findViewById(R.id.bank_name)).getText().toString();
            // Card numbers shorter than 8 or longer than 32 characters are rejected with a toast,
            // e.g. a 7-character entry stops here while 8 or 32 characters pass; the characters
            // themselves are not checked.
            if (account.length()<8||account.length()>32){
                ToastUtil.showToast("请输入8-32位银行卡号");return;
            }
            // name is read from the pre-filled view, so this check only trips when the stored user
            // name is empty.
            if (name.equals("")) {ToastUtil.showToast("请输入真实姓名");return;}
            if (phone.equals("")) {ToastUtil.showToast("请输入手机号");return;}
            // 关闭弹窗
            dismiss();
            // The dialog is dismissed first, then the callback runs; name and id card are taken
            // again from ChatApp's user rather than from the views, so the stored id card is sent,
            // not the text shown after enCodeIdNo.
            onConfirmListener.onConfirm(ChatApp.getApp().getUser_2().getName(),account,bankName,phone,ChatApp.getApp().getUser_2().getId_card());
        });
    }

    // 接口回调
    public interface OnConfirmListener {
        void onConfirm(String name,String account,String bankName,String phone,String id_no);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
    private void initUI(int type) {
    }
}
