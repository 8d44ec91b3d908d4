/*
 * Declares a lazily loaded view-binding fragment that inflates the same complete-user-info layout
 * as the profile form and creates a city picker with avatar, sex and form-data fields. Its
 * lifecycle and setup hooks add no behavior beyond the base class.
 */
package com.lordalia.chatproject.fragment.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmCompleteUserInfoBinding;
import com.lljjcoder.style.citypickerview.CityPickerView;

import org.json.JSONObject;

public class CompleteTestFragment extends LazyLoadViewBindingFragment<FmCompleteUserInfoBinding> {

    CityPickerView mPicker=new CityPickerView();
    private String headimg = ""; // 当前头像
    private int  sex=1;
    private JSONObject formData;
    @Override
    protected FmCompleteUserInfoBinding  onCreateViewBinding(LayoutInflater inflater,
    ViewGroup container) {
        // Passing false leaves attaching the returned root view to the fragment framework instead
        // of adding it to the container here.
        return FmCompleteUserInfoBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void initData() {

    }

    private void initUI() {
    }

    @Override
    protected void initEvent() {

    }



}
