/*
 * Collects front and back photos of an identity card and submits them for document verification.
 * Tapping either image view asks for storage permission and then opens an image picker, storing
 * the chosen local path and previewing it in place. Submit requires both paths and shows a
 * progress dialog, then uploads through ImageUpload and sends the returned URL to
 * SetAuthentication under "img". On success it shows the server message, and once the modal is
 * confirmed it refreshes the profile and closes this screen; each failure callback hides the
 * dialog.
 */
package com.lordalia.chatproject.TfFragment.MyRenZheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ShiMingFragment extends BaseFragment {

    /**
     * Empty string means no front image has been chosen yet; Submit tests this with
     * TextUtils.isEmpty.
     */
    private String zhengmianPath=""; // 上传身份证路径
    private ImageView id_card_zheng,id_card_fan; // 身份证回显
    /**
     * Local path of the back (national-emblem side) image, empty until one is picked.
     */
    private String beimianPath="";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_shiming, container, false);
        initView(view);
        return view;
    }

    private void initView(View view){
        id_card_zheng = view.findViewById(R.id.id_card_zheng);
        id_card_fan = view.findViewById(R.id.id_card_fan);

        id_card_zheng.setOnClickListener(v->{
            // Picking only starts once storage permission is granted; on refusal nothing happens
            // and the stored path keeps its earlier value.
            PermissionUtils.getSDCardPermission(activity, "用于获取您的相册图片便捷上传身份证照片用户核实个人信息等场景", new ResultCallBack<String>() {
                @Override
                public void onSuccess(String x) {
                    TfUtils.chooseImage(getContext(), 1, 80, false, new TfUtils.ChooseImageListener() {
                        @Override
                        public void success(String filePath) {
                            // A new pick overwrites any earlier front path, and Glide, bound to
                            // the root view, shows it in the same ImageView.
                            zhengmianPath = filePath;
                            Glide.with(view).load(zhengmianPath).into(id_card_zheng);
                        }
                    });
                }

                @Override
                public void onFailed(String error) {

                }
            });

        });

        id_card_fan.setOnClickListener(v->{
            PermissionUtils.getSDCardPermission(activity, "用于获取您的相册图片便捷上传身份证照片用户核实个人信息等场景", new ResultCallBack<String>() {
                @Override
                public void onSuccess(String x) {
                    TfUtils.chooseImage(getContext(), 1, 80, false, new TfUtils.ChooseImageListener() {
                        @Override
                        public void success(String filePath) {
                            // Same as the front side: the latest pick replaces the back path and
                            // preview.
                            beimianPath = filePath;
                            Glide.with(view).load(beimianPath).into(id_card_fan);
                        }
                    });
                }

                @Override
                public void onFailed(String error) {

                }
            });

        });

        view.findViewById(R.id.submit).setOnClickListener(submit -> {
            Submit();
        });
    }

    /**
     * Front is validated before back, so with neither picked only the front prompt is shown and
     * nothing is uploaded.
     */
    private void Submit(){
        if (TextUtils.isEmpty(zhengmianPath)){
            ToastUtil.showToast("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(beimianPath)){
            ToastUtil.showToast("请上传身份证国徽面照片");
            return;
        }

        // The dialog stays up across the upload and the follow-up request; each callback below is
        // responsible for hiding it.
        showDialog();

        ServerApi.getInstance(activity).ImageUpload(activity,this, zhengmianPath, new OnImageUploadListener() {
            @Override
            public void onUploadSuccess(String imageUrl) {
                try {
                    JSONObject param = new JSONObject();
                    try {
                        param.put("img",imageUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The upload can finish after the view is destroyed, and getViewLifecycleOwner
                    // throws when there is no view, so the flow stops here with the dialog hidden.
                    if (getView() == null) {
                        hiddenDialog();
                        return;
                    }
                    // The uploaded image URL is the only field in the request body.
                    ServerApi.getInstance(activity).SetAuthentication(getViewLifecycleOwner(), param, new OnResponseListener<BasicResponse<JSONObject>>() {
                        @Override
                        public void onSucceed(BasicResponse<JSONObject> data, String errMsg) {
                            hiddenDialog();

                            // The toast shows the response's msg field, while the modal body uses
                            // the errMsg argument passed to onSucceed.
                            ToastUtil.showToast(data.getMsg());
                            TfUtils.showModal(activity, "提示", errMsg, "确定", new TfUtils.ShowModalListener() {
                                @Override
                                public void confirm() {
                                    // Dismissal waits for initUserInfo to call back, so the screen
                                    // closes only after the profile refresh completes.
                                    TfUtils.initUserInfo(getActivity(), new TfUtils.SetAttestationListener() {
                                        @Override
                                        public void getAttestation(UserInfoUserInfoBean userInfo_ar) {
                                            dismissFragment();
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFail(String errMsg) {
                            hiddenDialog();
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    hiddenDialog();
                }
            }

            @Override
            public void onUploadFail() {
                // Upload failure ends the flow before any verification request is made.
                hiddenDialog();
                ToastUtil.showToast("上传失败");
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
