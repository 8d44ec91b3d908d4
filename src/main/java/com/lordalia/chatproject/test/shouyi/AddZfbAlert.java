/*
 * Dialog collecting an account, a real name and a phone number, checking that each is non-empty
 * unless isDebug is set, and passing them to an OnConfirmListener after closing. onCreateDialog
 * inflates the layout and sets up the window, then initView and initClick wire the close and OK
 * buttons; setOnConfirmListener must be called before OK is tapped. The constructors store a
 * RenzhengData list for initSpinner, which fills a spinner and keeps the chosen entry's name in
 * name_.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.RenZhengSpinnerAdapter;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.util.ToastUtil;

import java.util.List;

public class AddZfbAlert extends DialogFragment {


    /**
     * Root of the inflated layout, set in onCreateDialog before initView so that initClick and its
     * listeners can look up child views.
     */
    private View view;
    // 类型
    private int type = 0;
    // 标题

    private TextView headTitle;

    private EditText input_edit_text;

    private OnConfirmListener onConfirmListener;


    private List<WithdrawalAmountBean.RenzhengData> renzhengDataList;
    /**
     * Starts empty and changes only when a spinner item is selected in initSpinner.
     */
    private String name_ = "";
    /**
     * When true, the OK button skips all three empty-field checks.
     */
    private boolean isDebug = false;

    /**
     * Leaves type 0, the list null and isDebug false; this is the constructor the framework calls
     * when it recreates the fragment.
     */
    public AddZfbAlert() {
    }

    public AddZfbAlert(List<WithdrawalAmountBean.RenzhengData> renzhengDataList) {
        this.renzhengDataList = renzhengDataList;
    }

    public AddZfbAlert(boolean isDebug, List<WithdrawalAmountBean.RenzhengData> renzhengDataList) {
        this.renzhengDataList = renzhengDataList;
        this.isDebug = isDebug;
    }

    public AddZfbAlert(int type) {
        this.type = type;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity())
                .inflate(R.layout.tf_dialog_add_zfb_t, null);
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

        ImageView btnClose = view.findViewById(R.id.btn_close);

        btnClose.setOnClickListener(view1 -> {
            dismiss();
        });

        TextView btnOk = view.findViewById(R.id.btn_ok);


        EditText et_name = view.findViewById(R.id.et_name);

        btnOk.setOnClickListener(view1 -> {

            String text = ((TextView) (view.findViewById(R.id.et_account))).getText().toString();
            String text1 = et_name.getText().toString();
            String text2 = ((TextView) (view.findViewById(R.id.phone))).getText().toString();


            // Checks run in the order account, name, phone; the first empty one shows its toast
            // and returns, so at most one toast appears per tap. With isDebug set, empty strings
            // reach the listener.
            if (!isDebug) {
                if (text.equals("")){

                    ToastUtil.showToast("请输入支付宝账号");
                    return;

                }

                if (text1.equals("")){

                    ToastUtil.showToast("请输入真实姓名");
                    return;

                }

                if (text2.equals("")){

                    ToastUtil.showToast("请输入手机号");
                    return;

                }
            }


            dismiss();
            // Argument order is account, name, phone, which differs from AddBankCardAlert's
            // listener; the dialog is dismissed first, then the values are delivered.
            onConfirmListener.onConfirm(text,text1,text2);



        });
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {

        void onConfirm(String account, String name, String phone);
    }

    private void initSpinner(Spinner spinner_name) {

        // With no data the spinner gets no adapter and name_ keeps its previous value.
        if (renzhengDataList == null || renzhengDataList.size() == 0) {
            return;
        }


        RenZhengSpinnerAdapter renZhengSpinnerAdapter = new RenZhengSpinnerAdapter(getContext(), renzhengDataList);
        spinner_name.setAdapter(renZhengSpinnerAdapter);


        spinner_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is used as an index into renzhengDataList, the same list the adapter
                // was built from.
                name_ = renzhengDataList.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
}
