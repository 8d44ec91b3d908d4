/*
 * Shows a settings screen whose switches reflect three kinds of state: privacy flags stored on the
 * server, a push flag kept in ChatApp, and the device's current permission grants. initData reads
 * the privacy flags through GetPrivacy and initSwitch copies them onto four switches. initEvent
 * wires every control: privacy switches post changes through setPrivacy, the push switch updates
 * ChatApp and sends an event, and permission rows open permission screens. onResume re-reads
 * permission grants each time the screen returns. Whenever code sets a switch itself, the shared
 * is_reverting flag is raised so the listeners ignore that change.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmYinsiSettingsBinding;
import com.lordalia.chatproject.entity.MemberPrivacyBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YinSiSettingsFragment extends LazyLoadViewBindingFragment<FmYinsiSettingsBinding> {
    /**
     * Becomes true after the first onResume pass, so initQuanXian can tell the first entry from
     * later returns to the screen.
     */
    boolean is_load=false;
    /**
     * True while a switch is being set back in code, so its listener does not act on that change.
     */
    private boolean is_reverting=false;
    @Override
    protected FmYinsiSettingsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmYinsiSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View v) {
        // The label depends on whether the stored user's sex value is 2; every other value,
        // including 0 or unknown, gets the second text.
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
        TextView level_text=v.findViewById(R.id.level_text);
        if (user.getSex()==2){
            level_text.setText("隐藏魅力等级");
        }else {
            level_text.setText("隐藏财富等级");
        }
    }

    /**
     * Sets the inform, camera, microphone and location switches from the live grant state. It then
     * collects the camera, microphone and location permissions that are still missing; the
     * notification permission is never added to that list.
     */
    private void initQuanXian() {
        //通知权限检查
        boolean isGranted = PermissionUtils.getIsGranted(getContext(), Manifest.permission.POST_NOTIFICATIONS);
        binding.inform.setChecked(isGranted);
        //相机权限检查
        boolean isGranted1 = PermissionUtils.getIsGranted(getContext(), Manifest.permission.CAMERA);
        binding.camera.setChecked(isGranted1);
        //麦克风权限检查
        boolean isGranted2 = PermissionUtils.getIsGranted(getContext(), Manifest.permission.RECORD_AUDIO);
        binding.microphone.setChecked(isGranted2);
        //位置权限检查
        boolean isGranted3 = PermissionUtils.getIsGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        binding.location.setChecked(isGranted3);
        //统一管理权限
        List<String> list = new ArrayList<>();
        if (!isGranted1) {
            list.add(Manifest.permission.CAMERA);
        }
        if (!isGranted2) {
            list.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!isGranted3) {
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // The missing-permission list is only looked at on the first pass, before onResume sets
        // is_load.
        if (!is_load){
            if (list.size() > 0) {
            }
        }
    }

    @Override
    public void initData() {
        // The stored push value maps to checked only when it equals 1.
        binding.dingxiang.setChecked(ChatApp.getApp().getEnablePush()==1);
        JSONObject params=new JSONObject();
        ServerApi.getInstance(activity).GetPrivacy(this, params, new OnResponseListener<BasicResponse<MemberPrivacyBean>>() {
            @Override
            public void onSucceed(BasicResponse<MemberPrivacyBean> result, String desc) {
                initSwitch(result.getData());
            }

            @Override
            public void onFail(String msg) {
                // The switches keep whatever state they had when the read fails.
                hiddenDialog();
            }
        });
    }

    /**
     * A server value of 1 means checked and any other value means unchecked, matching the 1 and 2
     * that setPrivacy sends.
     */
    private void initSwitch(MemberPrivacyBean mpb) {
        LogUtil.d("tfgg",mpb.toString());
        binding.position.setChecked(mpb.getPosition()==1);
        binding.level.setChecked(mpb.getLevel()==1);
        binding.hometown.setChecked(mpb.getHometown()==1);
        binding.onLine.setChecked(mpb.getOn_line()==1);
    }

    @Override
    protected void initEvent() {
        binding.dingxiang.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // The push flag is stored locally as 1 or 0 rather than sent to the server; event
            // 20001 tells other listeners on the bus that it changed.
            ChatApp.getApp().setEnablePush(isChecked?1:0);
            EventBusUtil.sendEvent(20001);
        });
        // Each privacy switch passes its own server key, so one setPrivacy call updates one field.
        binding.position.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPrivacy("position",isChecked,buttonView);
        });
        binding.level.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPrivacy("level",isChecked,buttonView);
        });
        binding.hometown.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPrivacy("hometown",isChecked,buttonView);
        });
        binding.onLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPrivacy("on_line",isChecked,buttonView);
        });
        binding.alterBox.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(activity,Manifest.permission.SYSTEM_ALERT_WINDOW);
        });

        binding.informBox.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(getContext(),Manifest.permission.POST_NOTIFICATIONS);
        });
        binding.cameraBox.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(getContext(),Manifest.permission.CAMERA);
        });
        binding.microphoneBox.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(getContext(),Manifest.permission.RECORD_AUDIO);
        });
        binding.locationBox.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(getContext(),Manifest.permission.ACCESS_COARSE_LOCATION);

        });
        binding.location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking by hand does not revoke anything. It opens the permission settings,
                // and the next onResume re-reads the real grant state. During a programmatic
                // revert, is_reverting skips this so the settings screen does not open.
                if (!isChecked) {
                    if (!is_reverting) {
                        PermissionUtils.startPermissionSetting(activity);
                    }
                    return;
                }
                // Checking the switch asks for the permission. On success it confirms the checked
                // state; on failure it reverts under the guard so the unchecked branch above stays
                // quiet.
                PermissionUtils.getLocationPermission(activity, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        buttonView.setChecked(true);
                    }

                    @Override
                    public void onFailed(String s) {
                        is_reverting=true;
                        buttonView.setChecked(false);
                        is_reverting=false;
                    }
                });
            }
        });
        // Works the same way as the location switch, but for the overlay (alert window)
        // permission.
        binding.alterW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    if (!is_reverting) {
                        PermissionUtils.startPermissionSetting(activity);
                    }
                    return;
                }
                PermissionUtils.getAlterPermission(activity, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        buttonView.setChecked(true);
                    }

                    @Override
                    public void onFailed(String s) {
                        is_reverting=true;
                        buttonView.setChecked(false);
                        is_reverting=false;
                    }
                });
            }
        });
        binding.yinsizhengce.setOnClickListener(v -> {
            // Both links open the same article fragment, each with a different title and content
            // key.
            presentFragment(ArticleFragment.newInstance("隐私政策", "yszc"),1);
        });
        binding.fuwuxieyi.setOnClickListener(v -> {
            presentFragment(ArticleFragment.newInstance("服务协议", "fwxy"),1);

        });
    }

    /**
     * Sends one privacy field as 1 for on or 2 for off. For example, turning "level" off posts
     * {"level":2}. Calls made while is_reverting is set are dropped, so a revert does not echo
     * back to the server.
     */
    void setPrivacy(String key,boolean c,CompoundButton buttonView){
        if (is_reverting) {
            return;
        }
        JSONObject params=new JSONObject();
        int num=c?1:2;
        try {
            params.put(key,num);
        } catch (JSONException e) {
            // JSONException is rethrown unchecked; putting an int under a non-null key is not
            // expected to fail.
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity).SetPrivacy(this, params, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String desc) {

            }

            @Override
            public void onFail(String msg) {
                TfUtils.showModal(getContext(), "提示", msg, "确定", () -> {
                });
                //设置失败时把开关恢复到之前的状态
                is_reverting=true;
                buttonView.setChecked(!c);
                is_reverting=false;
                hiddenDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard stays up while the permission switches are set from code. Otherwise,
        // unchecking location or overlay here would open the settings screen, and checking them
        // would start a new permission request.
        is_reverting=true;
        initQuanXian();
        is_load=true;
        // These calls run after initQuanXian and override what it set for location, camera and
        // microphone, and they also set the overlay switch.
        binding.location.setChecked(PermissionUtils.hasLoactionPermission(activity));
        binding.camera.setChecked(PermissionUtils.hasCameraPermission(activity));
        binding.microphone.setChecked(PermissionUtils.hasAudioPermission(activity));
        binding.alterW.setChecked(PermissionUtils.hasAlterPermission(activity));
        is_reverting=false;
    }
}
