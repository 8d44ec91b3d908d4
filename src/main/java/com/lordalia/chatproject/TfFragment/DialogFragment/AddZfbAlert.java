/*
 * Shows a dialog for entering an account and a phone number, with the real name picked from a
 * spinner of records passed in. Once all three values are non-empty it reports them to a listener.
 * The list constructor supplies the spinner's data; onCreateDialog inflates the layout, sets up
 * the window and calls initView, which fills the spinner and wires the buttons. The chosen name
 * lives in the name_ field, written by the spinner listener and read by the OK handler.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.RenZhengSpinnerAdapter;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.util.ToastUtil;

import java.util.List;

public class AddZfbAlert extends DialogFragment {
    private List<WithdrawalAmountBean.RenzhengData> renzhengDataList;
    private View view;
    private int type;
    /**
     * Starts empty and changes only when the spinner reports a selection, so the OK handler treats
     * "" as no name chosen.
     */
    private String name_="";
    private TextView headTitle;
    private EditText input_edit_text;
    private OnConfirmListener onConfirmListener;
    public AddZfbAlert() {
        this.type = 0;
    }
    public AddZfbAlert(int type) {
        this.type = type;
    }
    /**
     * Only this constructor sets the list; the other two leave it null, which makes initSpinner
     * return without setting up the spinner.
     */
    public AddZfbAlert(List<WithdrawalAmountBean.RenzhengData> data) {
        this.renzhengDataList=data;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_dialog_add_zfb, null);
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

        TextView okButton = view.findViewById(R.id.btn_ok);
        Spinner nameSpinner=view.findViewById(R.id.et_name);
        // The spinner is filled before the OK listener is attached; the handler below relies on
        // the spinner having updated name_.
        initSpinner(nameSpinner);

        okButton.setOnClickListener((v) -> {
            String account = ((TextView)  view.findViewById(R.id.et_account)).getText().toString();
            String phone = ((TextView) view.findViewById(R.id.phone)).getText().toString();
            if (account.equals("")) {ToastUtil.showToast("请输入支付宝账号");return;}
            // With a null or empty list the spinner has no adapter and name_ never changes, so
            // every tap on OK stops here with the name toast.
            if (name_.equals("")) {ToastUtil.showToast("请输入真实姓名");return;}
            if (phone.equals("")) {ToastUtil.showToast("请输入手机号");return;}
            // 关闭弹窗
            dismiss();
            // The dialog is dismissed before the listener runs; the argument order is account,
            // name, phone, matching the interface below.
            onConfirmListener.onConfirm(account,name_,phone);
        });
    }

    // 接口回调
    public interface OnConfirmListener {
        void onConfirm(String account,String name,String phone);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    private void initSpinner(Spinner nameSpinner) {
        // Returning early leaves the spinner with no adapter and no selection listener.
        if (renzhengDataList==null||renzhengDataList.size()==0){
            return;
        }
        RenZhengSpinnerAdapter renZhengSpinnerAdapter=new RenZhengSpinnerAdapter(getContext(),renzhengDataList);
        nameSpinner.setAdapter(renZhengSpinnerAdapter);
        nameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list given to the adapter, so the chosen row maps
                // straight to its record; e.g. picking the second row stores the name from
                // renzhengDataList.get(1).
                name_=renzhengDataList.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initUI(int type) {
    }
}
