/*
 * Runs a live face check through WbCloudFaceVerifySdk. A button click asks for camera permission,
 * fetches signed session parameters with GetApiData, passes them to initSdk, and starts the face
 * screen once the SDK logs in. When the SDK finishes, the order number is queried once on the
 * server after a five-second Timer delay. A successful answer shows a success modal, refreshes the
 * profile and closes this screen. The dialog is hidden on every reported failure, and the pending
 * timer is cancelled when the view is destroyed.
 */
package com.lordalia.chatproject.TfFragment.MyRenZheng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.entity.TencentRenLian;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhenRenFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_zhenren, container, false);

        initView(view);

        return view;
    }

    private void initView(View view){
        View btn = view.findViewById(R.id.start_btn);
        btn.setOnClickListener(v->{
            // If camera permission is refused, the flow stops without a message.
            PermissionUtils.getCameraPermission(activity, "用于拍摄用户人脸信息并采集视频照片（以摄像头实际采集区域为准），进行活体检测和人脸比对，以核实是否为真实用户操作或用户的真实身份。", new ResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    renzheng();
                }

                @Override
                public void onFailed(String err) {

                }
            });
        });
    }

    private void renzheng(){
        // The dialog stays up until SDK login succeeds or a step fails.
        showDialog();
        JSONObject jsonObject = new JSONObject();
        // Sent with an empty body; the response carries the face id, order number, app id,
        // version, nonce, user id, sign and licence the SDK needs.
        ServerApi.getInstance(activity).GetApiData(this,jsonObject,new OnResponseListener<BasicResponse<TencentRenLian>>(){
            @Override
            public void onSucceed(BasicResponse<TencentRenLian> data, String errMsg) {
                TencentRenLian data_ = data.getData();
                start_face(data_);
            }

            @Override
            public void onFail(String errMsg) {
                hiddenDialog();
            }
        });
    }
    /**
     * data_ is captured by the result callback so its order number can be queried after
     * verification.
     */
    public void start_face(TencentRenLian data_){
        Bundle extras = new Bundle();

        // Argument order must match the InputData constructor: face id, order number, app id,
        // version, nonce, user id, sign, mode, licence.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                data_.getFaceId(),
                data_.getOrderNo(),
                data_.getWebankAppId(),
                data_.getVersion(),
                data_.getNonce(),
                data_.getUserId(),
                data_.getSign(),
                FaceVerifyStatus.Mode.GRADE,
                data_.getLicence());
        // All SDK options are put into the bundle before initSdk, which receives them as extras.
        extras.putSerializable("inputData", inputData);
        extras.putString("colorMode", "white");
        extras.putString("customerTipsInUpload", "正在验证,请稍后");
        extras.putInt("uiType", 1);
        //是否录制视频
        extras.putBoolean("videoUpload", false);
        //true为开启二次校验
        extras.putBoolean("videoCheck", false);
        //是否播放语音
        extras.putBoolean("playVoice", true);

        //初始化sdk
        WbCloudFaceVerifySdk.getInstance().initSdk(getContext(), extras, new WbCloudFaceVerifyLoginListener() {

            @Override
            public void onLoginSuccess() {

                // The dialog is hidden here because the SDK opens its own verification screen
                // next.
                hiddenDialog();
                //用户登录成功后会自动进入刷脸认证页面并返回认证结果
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(getContext(), new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
                        // The WbFaceVerifyResult is not inspected; the outcome comes from the
                        // server query for this order number, and only the order string outlives
                        // the release below.
                        QueryJieguo(data_.getOrderNo());

                        //完成认证后注意释放sdk内存
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError err) {
                // 登录失败回调
                LogUtil.e("tfgg", err.toString());
                // The error text is shown in a modal, and the SDK is released before the dialog is
                // hidden.
                TfUtils.showModalError(getContext(),err.toString());
                WbCloudFaceVerifySdk.getInstance().release();
                hiddenDialog();
            }
        });
    }

    /**
     * Only one query is pending at a time: a new QueryJieguo cancels the previous timer, and
     * onDestroyView cancels it as well.
     */
    private Timer timer;
    /**
     * For example, if verification finishes at t=0, the dialog appears immediately and GetApiRe is
     * sent at t=5s. If the view is gone by then, the task returns without sending.
     */
    private void QueryJieguo(String orderNo){
        showDialog();
        final JSONObject params = new JSONObject();
        try {
            params.put("orderNo",orderNo);
        } catch (JSONException e) {
            // put with a literal key and a string value does not throw here; rethrowing only
            // avoids a checked exception.
            throw new RuntimeException(e);
        }

        if (null!=timer){
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread after the delay, and
                // getViewLifecycleOwner throws without a view, so this check comes first.
                if (getView() == null) {
                    return;
                }
                ServerApi.getInstance(activity).GetApiRe(getViewLifecycleOwner(),params, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> data, String errMsg) {
                        hiddenDialog();
                        // The success modal's callback does nothing; closing the screen waits for
                        // the profile refresh instead.
                        TfUtils.showModalSuccess(getContext(), errMsg, result -> {});
                        TfUtils.initUserInfo(getActivity(), new TfUtils.SetAttestationListener() {
                            @Override
                            public void getAttestation(UserInfoUserInfoBean userInfo_ar) {
                                dismissFragment();
                            }
                        });
                    }

                    @Override
                    public void onFail(String errMsg) {
                        hiddenDialog();
                    }
                });
            }
        };
        // schedule(task, delay) with no period runs the query exactly once.
        timer.schedule(timerTask,5000);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here prevents a pending query from sending a request or dismissing the screen
        // after the view is gone.
        if (null!=timer){
            timer.cancel();
        }
    }
}
