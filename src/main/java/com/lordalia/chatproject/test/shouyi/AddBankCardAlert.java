/*
 * Dialog for adding a bank card: it fills in the current user's name and an encoded ID-card number
 * from ChatApp, lets the user pick a card type, and checks the entered account and phone before
 * handing the values to an OnConfirmListener. onCreateDialog inflates the layout and styles the
 * window, then initView and initClick wire the buttons, so the listener must be registered with
 * setOnConfirmListener before the user taps OK.
 */
package com.lordalia.chatproject.test.shouyi;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.ToastUtil;

public class AddBankCardAlert extends DialogFragment {


    /**
     * Root of the inflated layout; set in onCreateDialog and read by initClick to find every child
     * view.
     */
    private View view;
    // 类型
    private int type = 0;
    // 标题

    private TextView headTitle;

    private EditText input_edit_text;

    private OnConfirmListener onConfirmListener;

    public AddBankCardAlert() {
    }

    public AddBankCardAlert(int type) {
        this.type = type;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent; setContentView below attaches it to the dialog.
        view = LayoutInflater.from(getActivity())
                .inflate(R.layout.tf_dialog_add_bank_card_t, null);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 底部
        layoutParams.gravity = Gravity.BOTTOM;
        // 宽度
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        // 背景透明度
        float dimamount = 0.3F;
        window.setDimAmount(dimamount);
        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        initView(view);
        return dialog;

    }


    private void initView(View view) {
        initClick();
    }

    /**
     * 初始化 UI
     */
    private void initUI(int type) {

    }


    private void initClick() {

        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> {
            dismiss();
        });

        TextView btnOk = view.findViewById(R.id.btn_ok);
        TextView editIdNo = view.findViewById(R.id.tv_id_no);
        TextView tvName = view.findViewById(R.id.tv_name);
        // Both rows need getUser_2() to be non-null; the ID number is shown only after
        // StringUtil.enCodeIdNo, while the raw id card is what goes to the listener.
        tvName.setText(ChatApp.getApp().getUser_2().getName());
        editIdNo.setText(StringUtil.enCodeIdNo(ChatApp.getApp().getUser_2().getId_card()));
        RadioGroup rgBankType = view.findViewById(R.id.rg_bank_type);
        // check() is called before the listener is attached, so this initial selection does not
        // run onCheckedChanged; the ID row's starting visibility comes from the layout.
        rgBankType.check(R.id.rb_bank_si);
        rgBankType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_bank_si) {
                    editIdNo.setVisibility(View.VISIBLE);
                } else {
                    editIdNo.setVisibility(View.GONE);
                }
            }
        });

        btnOk.setOnClickListener(view1 -> {

            String text = ((TextView) (view.findViewById(R.id.et_account))).getText().toString();
            String text1 = tvName.getText().toString();
            String text2 = ((TextView) (view.findViewById(R.id.phone))).getText().toString();
            editIdNo.getText().toString();
            String text4 = ((TextView) (view.findViewById(R.id.bank_name))).getText().toString();

            // Inclusive bounds: an account of 7 characters shows the 8-32 toast, 8 or 32
            // characters pass, 33 fails. Only after this do the name and phone checks run, each
            // returning on the first empty field.
            if (text.length() >= 8&&text.length() <= 32){


                if (text1.equals("")){

                    ToastUtil.showToast("请输入真实姓名");
                    return;

                }

                if (text2.equals("")){

                    ToastUtil.showToast("请输入手机号");
                    return;

                }


                // The dialog is dismissed before the callback, and the listener receives the
                // user's name and id card from ChatApp rather than from the text views; the bank
                // name is passed unchecked and may be empty.
                dismiss();


                onConfirmListener.onConfirm(ChatApp.getApp().getUser_2().getName(),text,text4,text2,ChatApp.getApp().getUser_2().getId_card());


            }else {

                ToastUtil.showToast("请输入8-32位银行卡号");

            }
        });
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {

        void onConfirm(String name, String account,String bankName,String phone,String idNo);
    }
}
