/*
 * Edits the stored test record that the withdrawal screen reads. initData loads it from the MMKV
 * key "testShouYiData", or starts an empty one. Tapping save copies each non-empty input into the
 * record, writes it back under the same key and closes the screen. Inputs left empty keep the
 * values already stored.
 */
package com.lordalia.chatproject.test.shouyi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragShouyiAddTestBinding;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.util.LogUtil;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

public class ShouYiAddTestFragment extends LazyLoadViewBindingFragment<FragShouyiAddTestBinding> {

    private ShouYiTestBean shouYiTestBean;

    @Override
    protected FragShouyiAddTestBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragShouyiAddTestBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View view) {
        binding.tvShouyiSaveT.setOnClickListener(v->{
            saveData();
        });
    }

    private void saveData(){
        // Income and balance are stored exactly as typed, without any parsing.
        if (!TextUtils.isEmpty(binding.editJifenT.getText().toString())){
            shouYiTestBean.setShouYiJiFen(binding.editJifenT.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.editYueT.getText().toString())){
            shouYiTestBean.setBalance(binding.editYueT.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.editBankT.getText().toString())){
            // Rates are entered as whole percents and stored as two-decimal fractions, so "14"
            // gives 0.14 and "0.14"; text that is not an integer makes Integer.parseInt throw
            // NumberFormatException.
            double input = Integer.parseInt(binding.editBankT.getText().toString())/100.00;
            // Locale.CHINA formats with "." as the decimal point, which Double.parseDouble on the
            // withdrawal screen needs.
            shouYiTestBean.getWithdrawalAmountBean().setBank_withdrawal(String.format(Locale.CHINA,"%.2f",input));
        }
        if (!TextUtils.isEmpty(binding.editZfbT.getText().toString())){
            double input=Integer.parseInt(binding.editZfbT.getText().toString())/100.00;
            shouYiTestBean.getWithdrawalAmountBean().setWithdrawal(String.format(Locale.CHINA,"%.2f",input));
        }
        String testShouYiData = GsonFactory.getSingletonGson().toJson(shouYiTestBean);
        LogUtil.e("shouyiDataAdd",testShouYiData);
        MMKV.defaultMMKV().encode("testShouYiData", testShouYiData);
        // Closing returns to the screen that presented this one, whose onResume reloads the
        // record.
        dismissFragment();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {
        // With nothing stored, parsing yields null and an empty bean (with empty rates) is used.
        final String shouYiStrData = MMKV.defaultMMKV().decodeString("testShouYiData", "");
        shouYiTestBean=GsonFactory.getSingletonGson().fromJson(shouYiStrData, ShouYiTestBean.class);
        if (shouYiTestBean==null){
            shouYiTestBean=new ShouYiTestBean();
            shouYiTestBean.setWithdrawalAmountBean(new WithdrawalAmountBean());
        }
    }
}
