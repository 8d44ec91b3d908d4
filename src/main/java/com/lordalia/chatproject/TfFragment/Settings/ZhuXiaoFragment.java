/*
 * Shows a text block fetched from the server under the key "zxzh" and a cancellation action behind
 * two gates. The checkbox listener records whether the box is ticked, and the confirm button
 * refuses to continue until it is. The button then asks again in a warning modal, and only the
 * modal's confirm callback sends the Cancellation request. A successful response shows a success
 * modal whose callback logs the user out.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.shinichi.library.ImagePreview;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmZhuxiaoBinding;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuXiaoFragment extends LazyLoadViewBindingFragment<FmZhuxiaoBinding> {
    /**
     * Mirrors the checkbox state, because the confirm button reads this field instead of the view.
     */
    private boolean isChecked=false;

    @Override
    protected FmZhuxiaoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmZhuxiaoBinding.inflate(inflater,container,false);
    }

    @Override
    public void initData() {
        initFuWenBen();
    }

    void initFuWenBen(){
        JSONObject params=new JSONObject();
        try {
            params.put("key","zxzh");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The article content arrives as rich text. RichText renders it into the fuwenben view,
        // and tapping an image opens a preview of all its images at the tapped index, with the
        // download button hidden.
        ServerApi.getInstance(getContext()).GetArticleContent(this, params, new OnResponseListener<BasicResponse<ArticleBean>>() {
            @Override
            public void onSucceed(BasicResponse<ArticleBean> result, String desc) {
                String data = result.getData().getContent();
                RichText.from(data).bind(binding.fuwenben).imageClick((imageUrls, position) -> {
                    ImagePreview.getInstance()
                            .setContext(getActivity())
                            .setIndex(position)
                            .setImageList(imageUrls)
                            .setShowDownButton(false).start();
                }).into(binding.fuwenben);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initEvent() {
        binding.checkBox.setOnCheckedChangeListener((buttonView, checked) -> {
            isChecked=checked;
        });
        binding.quxiao.setOnClickListener(v->{
            dismissFragment();
        });
        binding.queding.setOnClickListener(v->{
            // The request is blocked until the checkbox is ticked; a toast tells the user to read
            // the notes first.
            if (!isChecked){
                ToastUtil.showToast("请先阅读注意事项");
                return;
            }
         TfUtils.showModal(getContext(), "警告", "您确定要注销吗？", "确定","取消", () -> {
             queding();
         });
        });
    }



    private void queding() {
        // The loading dialog stays up until either callback hides it.
        showDialog();
        JSONObject params=new JSONObject();
        ServerApi.getInstance(getContext()).Cancellation(this, params, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String desc) {
                hiddenDialog();
                TfUtils.showModalSuccess(getContext(), desc, new TfUtils.AlertListener() {
                    @Override
                    public void callBack(boolean succ) {
                        // The logout runs from the success modal's callback, whatever boolean that
                        // callback receives.
                        TfUtils.loginOut(getActivity());
                    }
                });
            }
            @Override
            public void onFail(String msg) {
                hiddenDialog();
                ToastUtil.showToast(msg);
            }
        });

    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
