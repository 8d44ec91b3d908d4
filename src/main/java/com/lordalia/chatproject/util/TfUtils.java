/*
 * Loads the signed-in user's profile, logs the user in to the IM service and also holds a set of
 * general helpers. The user-info loaders restore a cached profile, refresh it from the server,
 * store it on ChatApp, log in to IM through initIM and then open MainActivity. Constants.isLogin,
 * the "uid" and "userinfo_bean" storage keys and the ChatApp user are state they share with
 * loginOut, which clears them. Every modal helper goes through showCustomAlertFun, which builds
 * one custom AlertDialog. The remaining helpers cover pickers, image selection with compression
 * and cropping, reading a location from a web page, rgb-to-hex conversion and JSON-to-query-string
 * encoding.
 */
package com.lordalia.chatproject.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.cwsky.multiimagepicker.utils.GlideEngine;
import com.google.gson.Gson;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.MainActivity;
import com.lordalia.chatproject.adapter.AlertTextAdpter;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.RemindBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.im.GenerateTestUserSig;
import com.lordalia.chatproject.im.TUICallback;
import com.lordalia.chatproject.im.TUILogin;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;
import com.hjq.gson.factory.GsonFactory;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rich.oauth.core.RichAuth;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/*

项目中信通的工具类，主要是一些信通的工具类

 */

public class TfUtils {

    // IM 服务的 SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Builds a flat JSON object of device fields (OS, release, manufacturer, model, brand) and app
     * fields (label, package, version name and code). The two groups sit in separate try blocks,
     * so a failed package lookup still returns the device fields. On an error the object keeps
     * whatever was put before the failing line.
     */
    public static JSONObject getSystemInfo(Context context) {
        JSONObject systemInfo = new JSONObject();
        PackageManager packageManager = context.getPackageManager();

        // 添加系统信息
        try {
            systemInfo.put("os", "Android");
            systemInfo.put("osVersion", Build.VERSION.RELEASE);
            systemInfo.put("manufacturer", Build.MANUFACTURER);
            systemInfo.put("model", Build.MODEL);
            systemInfo.put("brand", Build.BRAND);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 添加应用信息
        try {
            // Flag 0 asks for no extra package data; only applicationInfo and the version fields
            // are read below.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            systemInfo.put("appName", packageManager.getApplicationLabel(packageInfo.applicationInfo));
            systemInfo.put("packageName", packageInfo.packageName);
            systemInfo.put("versionName", packageInfo.versionName);
            systemInfo.put("versionCode", packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            e.printStackTrace();
        }

        return systemInfo;
    }

    /**
     * Convenience overload that runs the full refresh with a listener that ignores the result.
     */
    public static void initUserInfo(Activity context ){
        initUserInfo(context, new UserInfoListener() {
            @Override
            public void success(UserInfoUserInfoBean data) {

            }
        });
    }


    /**
     * Restores the cached profile, if there is one, to start the IM login early, and always asks
     * the server for a fresh profile as well. Both paths set Constants.isLogin and open
     * MainActivity once the IM login reports anything other than "F". The server path also
     * refreshes the cache, shows reminders and notifies listeners. The listener must not be null,
     * because the success path calls it unconditionally.
     */
    public static void initUserInfo( Activity context,UserInfoListener listener ){


        String userinfo_bean_str = getStorage("userinfo_bean", "");


        LogUtil.e("initUserInfo", "" + userinfo_bean_str);

        Gson gson = new Gson();

        // The cache shortcut applies only while logged out and when both a stored uid and a cached
        // JSON profile exist. After loginOut both keys are removed, so only the server path below
        // runs.
        if(Constants.isLogin == false && !TextUtils.isEmpty(getStorage("uid",""))&& !userinfo_bean_str.equals("") ){

            try{
                // A parse failure, or any exception from setUser or initIM, is caught here and the
                // raw cached string goes to CrashUtil; the network refresh still follows.
                UserInfoUserInfoBean userInfoBean = GsonFactory.getSingletonGson().fromJson( userinfo_bean_str, UserInfoUserInfoBean.class);

                ChatApp.getApp().setUser(userInfoBean);


                initIM(context, status -> {  //转发 im 需要的数据
                    // "F" is the failure status initIM reports; on it the user stays logged out
                    // and no screen opens.
                    if("F".equals(status)) return;
                    Constants.isLogin = true;
                    context.startActivity(new Intent(context, MainActivity.class));
                });
            }catch (Exception e){
                CrashUtil.reportCrash(userinfo_bean_str);
                e.printStackTrace();
            }

        }

        // Request body: the push client id, the user id, and the getSystemInfo JSON, which is sent
        // as a string inside the outer object rather than as a nested object.
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("cid", Constants.PushCid);
            paramsObj.put("uid", Constants.UID);

            paramsObj.put("device_info", getSystemInfo(context).toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is bound to whichever activity AppManager reports as current, not to the
        // passed context. Its failure callback does nothing.
        HttpUtils.getInstance(AppManager.getInstance().currentActivity()).postRequestASync("api/user_info/getUserInfo", paramsObj, new OnResponseListener<BasicResponse<UserInfoUserInfoBean>>() {


            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSucceed(BasicResponse<UserInfoUserInfoBean> t, String utter) {
                LogUtil.e("tfgg", "用户信息更新成功");

                LogUtil.d("tfgg", t.getData().toString());

                // IM login starts here only if isLogin is still false and ChatApp reports no user.
                // Otherwise the fresh profile just replaces the stored one, which keeps a second
                // login from starting after the cache path already set a user.
                if(Constants.isLogin == false && ChatApp.getApp().getUser_2() == null ){



                    ChatApp.getApp().setUser(t.getData());

                    initIM(context, status -> {  //转发 im 需要的数据
                        if("F".equals(status)) return;
                        Constants.isLogin = true;
                        context.startActivity(new Intent(context, MainActivity.class));
                    });
                }else{
                    ChatApp.getApp().setUser(t.getData());
                }

                // Reminders are shown 2000 ms later on a Handler bound to the calling thread's
                // Looper, so this callback must run on a thread that has one. showRemind uses
                // whichever activity is current at that moment.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        //execute the task
                        showRemind( t.getData() );
                    }
                }, 2000);

                // Persisting the serialized profile here is what lets the next call take the cache
                // shortcut above.
                String userinfo_bean = GsonFactory.getSingletonGson().toJson(t.getData(), UserInfoUserInfoBean.class);

                LogUtil.e("tfgg",""+userinfo_bean);
                setStorage("userinfo_bean",userinfo_bean);


                userInfoUpdata(); //发送人员变化信息


                // The listener runs last, after the cache and the update event, so it sees the
                // stored profile already refreshed.
                listener.success(t.getData());
            }
        });

    }

    /**
     * Variant of the refresh that reports to a ResultCallBack. An IM failure or a request failure
     * reaches onFailed when the callback is non-null. After a successful IM login the given
     * activity is finished, so MainActivity replaces it. Reminders wait 1000 ms here instead of
     * 2000.
     */
    public static void initUserInfo( Activity context,ResultCallBack<UserInfoUserInfoBean> listener ){


        String userinfo_bean_str = getStorage("userinfo_bean", "");


        LogUtil.e("initUserInfo", "" + userinfo_bean_str);

        Gson gson = new Gson();

        if(Constants.isLogin == false && !TextUtils.isEmpty(getStorage("uid",""))&& !TextUtils.isEmpty(userinfo_bean_str) ){

            // Any exception while restoring the cache is dropped without a report here, and the
            // network request below still runs.
            try{
                UserInfoUserInfoBean userInfoBean = GsonFactory.getSingletonGson().fromJson( userinfo_bean_str, UserInfoUserInfoBean.class);

                ChatApp.getApp().setUser(userInfoBean);


                initIM(context, status -> {  //转发 im 需要的数据
                    LogUtil.e("initIM",""+status);
                    if("F".equals(status)){
                        if(listener != null){
                            listener.onFailed("F");
                        }
                    }else{
                        Constants.isLogin = true;
                        // Starting MainActivity before finish keeps the task from being left empty
                        // between the two screens.
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.finish();
                    }


                });
            }catch (Exception e){}

        }

        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("cid", Constants.PushCid);
            paramsObj.put("uid", Constants.UID);

            paramsObj.put("device_info", getSystemInfo(context).toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This variant binds the request to the passed activity.
        HttpUtils.getInstance(context).postRequestASync("api/user_info/getUserInfo", paramsObj, new OnResponseListener<BasicResponse<UserInfoUserInfoBean>>() {


            @Override
            public void onFail(String message) {
                if(listener != null)
                    listener.onFailed(message);
            }

            @Override
            public void onSucceed(BasicResponse<UserInfoUserInfoBean> t, String utter) {
                LogUtil.e("tfgg", "用户信息更新成功");

                LogUtil.d("tfgg", t.getData().toString());

                if(Constants.isLogin == false && ChatApp.getApp().getUser_2() == null ){



                    ChatApp.getApp().setUser(t.getData());

                    initIM(context, status -> {  //转发 im 需要的数据
                        if("F".equals(status)){
                            if(listener != null){
                                listener.onFailed("F");
                            }
                            return;
                        }
                        Constants.isLogin = true;
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.finish();
                    });
                }else{
                    ChatApp.getApp().setUser(t.getData());
                }

                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        //execute the task
                        showRemind( t.getData() );
                    }
                }, 1000);

                String userinfo_bean = GsonFactory.getSingletonGson().toJson(t.getData(), UserInfoUserInfoBean.class);

                LogUtil.e("tfgg",""+userinfo_bean);
                setStorage("userinfo_bean",userinfo_bean);


                userInfoUpdata(); //发送人员变化信息



                // onSuccess is called only after the cache and the update event are handled, so
                // receivers see the new stored profile.
                listener.onSuccess( t.getData() );
            }
        });

    }

    /**
     * Same cache shortcut and request as the ResultCallBack variant. On a server success, however,
     * the listener is called first, and only then is the fresh profile stored on ChatApp and, if
     * still logged out, the IM login started. That IM callback sets isLogin and opens MainActivity
     * without checking the status and without finishing the activity.
     */
    public static void initUserInfo2( Activity context,ResultCallBack<UserInfoUserInfoBean> listener ){


        String userinfo_bean_str = getStorage("userinfo_bean", "");


        LogUtil.e("initUserInfo", "" + userinfo_bean_str);

        if(Constants.isLogin == false && !TextUtils.isEmpty(getStorage("uid",""))&& !TextUtils.isEmpty(userinfo_bean_str) ){

            try{
                UserInfoUserInfoBean userInfoBean = GsonFactory.getSingletonGson().fromJson( userinfo_bean_str, UserInfoUserInfoBean.class);

                ChatApp.getApp().setUser(userInfoBean);


                initIM(context, status -> {  //转发 im 需要的数据
                    LogUtil.e("initIM",""+status);
                    if("F".equals(status)){
                        if(listener != null){
                            listener.onFailed("F");
                        }
                    }else{
                        Constants.isLogin = true;
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.finish();
                    }


                });
            }catch (Exception e){}

        }

        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("cid", Constants.PushCid);
            paramsObj.put("uid", Constants.UID);

            paramsObj.put("device_info", getSystemInfo(context).toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }


        HttpUtils.getInstance(context).postRequestASync("api/user_info/getUserInfo", paramsObj, new OnResponseListener<BasicResponse<UserInfoUserInfoBean>>() {


            @Override
            public void onFail(String message) {
                if(listener != null)
                    listener.onFailed(message);
            }

            @Override
            public void onSucceed(BasicResponse<UserInfoUserInfoBean> t, String utter) {
                LogUtil.e("tfgg", "用户信息更新成功");

                LogUtil.d("tfgg", t.getData().toString());

                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        //execute the task
                        showRemind( t.getData() );
                    }
                }, 1000);

                String userinfo_bean = GsonFactory.getSingletonGson().toJson(t.getData(), UserInfoUserInfoBean.class);

                LogUtil.e("tfgg",""+userinfo_bean);
                setStorage("userinfo_bean",userinfo_bean);


                userInfoUpdata(); //发送人员变化信息



                // The listener runs before setUser and initIM below, so it gets the fresh profile
                // only through its argument.
                listener.onSuccess( t.getData() );



                ChatApp.getApp().setUser(t.getData());
                if(Constants.isLogin == false) {
                    initIM(context, status -> {  //转发 im 需要的数据
                        Constants.isLogin = true;
                        context.startActivity(new Intent(context, MainActivity.class));
                    });
                }


            }
        });

    }



    /**
     * Shows one modal per reminder in the profile and immediately posts each reminder's id to the
     * remind endpoint, without waiting for the user. With three reminders, three dialogs open on
     * the current activity and three requests go out. The data and its reminder list must be
     * non-null, since both are dereferenced at once.
     */
    public static void showRemind( UserInfoUserInfoBean data ){
        LogUtil.d("showRemind", data.getRemind().toString() );
        //有提醒信息
        for(RemindBean remindBean:data.getRemind()){

            showModal(AppManager.getInstance().currentActivity(), "提示", remindBean.getContent(), "我已知晓", new ShowModalListener() {
                @Override
                public void confirm() {

                }
            });

            JSONObject paramsObj = new JSONObject();
            try {
                paramsObj.put("id", remindBean.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Both callbacks ignore the outcome, so a failed post leaves no trace here.
            HttpUtils.getInstance(AppManager.getInstance().currentActivity()).postRequestASync("api/user_info/remind", paramsObj, new OnResponseListener<Object>() {
                @Override
                public void onFail(String message) {

                }

                @Override
                public void onSucceed(Object t, String utter) {

                }
            });
        }
    }

    //通知用户信息已更新
    public static void userInfoUpdata(  ){
        EventBusUtil.sendEvent( 40001 );
    }


    /**
     * Returns without effect on a null context. Otherwise it shows a single-button dialog whose
     * press does nothing beyond closing it.
     */
    public static void showModalError(Context context ,String message){
        if(context == null) return;
        showModal(context, "提示", message, "确定", new ShowModalListener() {
            @Override
            public void confirm() {

            }
        });
    }


    /**
     * Single-button dialog: the empty string fills the hidden button, and pressing the visible one
     * reports true to the listener. The inflated view is returned.
     */
    public static View showModalSuccess(Context context ,String message, AlertListener listener){
        return showCustomAlert(context, "提示",message,"","确定",false,listener);
    }


    //退出登陆
    public static void loginOut(Activity context){


        EventBusUtil.sendEvent( 10002 );


        // Clears every piece of login state the loaders check: the flag, the stored uid, the
        // cached profile, the ChatApp user and the MMKV "user" key. The next start therefore
        // cannot take the cache shortcut.
        Constants.isLogin = false;
        removeStorage("uid");
        removeStorage("userinfo_bean");
        ChatApp.getApp().setUser(null);

        SPUtils.removeMMKVKey("user");

        restartApp( context );

    }

    /**
     * Relaunches the app's launcher activity with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance
     * of it in the task is brought forward and the activities above it are cleared. The calling
     * activity is then finished.
     */
    public static void restartApp( Activity context) {

        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainIntent);
        context.finish();
    }

    /**
     * Passes showConfirm false, so the second button and its divider are hidden. The listener
     * receives the raw true or false result.
     */
    public static View showModal(Context context ,String title ,String message,String cancel,String confirm, AlertListener listener  ){
        return showCustomAlert( context ,title,message,confirm,cancel,false,listener );
    }


    /**
     * Shows both buttons (showConfirm true) and adapts the boolean AlertListener: only a true
     * result reaches listener.confirm. A false result, from the other button or from the back key,
     * is dropped.
     */
    public static View showModal(Context context ,String title ,String message,String cancel,String confirm, ShowModalListener listener  ){
        return showCustomAlert( context ,title,message,confirm,cancel,true,new AlertListener(){
            @Override
            public void callBack(boolean bl) {
                if(bl)
                    listener.confirm();
            }
        } );
    }

    /**
     * One visible button carrying the cancel label. Pressing it reports true, which calls
     * listener.confirm; a back-key press reports false and is ignored.
     */
    public static View showModal(Context context ,String title ,String message,String cancel, ShowModalListener listener  ){
        return showCustomAlert( context ,title,message,"",cancel,false,new AlertListener(){
            @Override
            public void callBack(boolean bl) {
                if(bl)
                    listener.confirm();
            }
        } );
    }

    public interface UserInfoListener {
        void success(UserInfoUserInfoBean data);
    }

    /**
     * Lets implementers supply only getAttestation. The default success forwards to it, so an
     * instance can be passed wherever a UserInfoListener is expected.
     */
    public interface SetAttestationListener extends UserInfoListener {
        void getAttestation(UserInfoUserInfoBean data);

        default void success(UserInfoUserInfoBean data) {
            getAttestation(data);
        }
    }

    public interface ShowModalListener {
        void confirm();
    }


    //存数据
    public static void setStorage(String key,String value){
        SPUtils.put(key,value);
    }

    //取数据
    public static String getStorage(String key){
        // The value stored under the key must be a String, or the cast throws ClassCastException.
        return (String) SPUtils.get(key,"");
    }

    public static String getStorage(String key,String default_value){
        return (String) SPUtils.get(key,default_value);
    }

    public static void removeStorage(String key){
        SPUtils.remove(key);
    }


    //dp转px
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncation. At density 2.75, 6.5 dp
        // gives 17.875 + 0.5 = 18.375, which truncates to 18 px.
        return (int) (dp * scale + 0.5f);
    }


    //选择列表
    public static void selectPicker(Context context, RelativeLayout fullScreen, String title, List<String> data, int selectIndex, OnOptionsSelectListener onOptionsSelectListener ){
        // Builds a one-column options picker attached to fullScreen as its decor view, with
        // selectIndex preselected; the chosen index goes to onOptionsSelectListener. data supplies
        // the rows through setPicker after build.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,onOptionsSelectListener)
                .setDecorView(fullScreen)
                .setTitleText(title)
                .setTitleSize(TfUtils.dp2px(context, 6.5f))
                .setTitleColor(context.getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(context.getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f) //行间距
                .setDividerColor(context.getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(selectIndex)
                .build();

        pvOptions.setPicker(data);

        pvOptions.show();
    }

    /**
     * Shows a year-month-day picker bounded by start and end, which must be dash-separated, such
     * as "2020-01-15". start_test is parsed by DateTimeHelper as the preselected date. Only a
     * ParseException from that parse is caught and shown as a toast; a malformed start or end
     * throws out of the method.
     */
    public static void selectPickerDate(Context context, RelativeLayout fullScreen, String title, String start, String end, String start_test, OnTimeSelectListener onTimeSelectListener ){


        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // Each part is parsed on its own: "2020-01-15" becomes set(2020, 0, 15) once the month is
        // shifted down by one.
        try {
            // Calendar 的月份从 0 开始
            startDate.set(Integer.parseInt(start.split("-")[0]), Integer.parseInt(start.split("-")[1]) - 1, Integer.parseInt(start.split("-")[2]));
            endDate.set( Integer.parseInt(end.split("-")[0]), Integer.parseInt(end.split("-")[1]) - 1, Integer.parseInt(end.split("-")[2]));

            //默认选中时间
            selectedDate.setTime(DateTimeHelper.parseStringToDate(start_test));

            // The type array turns on the year, month and day wheels and turns off hour, minute
            // and second. Empty labels with isCenterLabel false leave the wheels unlabeled.
            TimePickerView pvTime = new TimePickerBuilder(context, onTimeSelectListener)
                    .setDecorView(fullScreen)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)

                    .setTitleText(title)
                    .setTitleSize(TfUtils.dp2px(context, 6.5f))
                    .setTitleColor(context.getResources().getColor(R.color.pickerview_title_text_color))
                    .setCancelText("取消")
                    .setCancelColor(context.getResources().getColor(R.color.pickerview_cancel_text_color))
                    .setSubmitText("确定")
                    .setSubmitColor(context.getResources().getColor(R.color.pickerview_submit_text_color))
                    .setContentTextSize(20)

                    .setTextColorCenter(context.getResources().getColor(R.color.pickerview_center_text_color))
                    .setLineSpacingMultiplier(1.8f) //行间距
                    .setDividerColor(context.getResources().getColor(R.color.pickerview_divider_color))
                    .setRangDate(startDate,endDate)
                    .setDate(selectedDate)
                    .build();

            pvTime.show();
        } catch (ParseException e) {
            ToastUtil.showToast("参数错误1563");
        }

    }



    /**
     * Opens the gallery for images only, compresses each pick with Luban and optionally crops it
     * square. The path of the first result goes to chooseImageListener. Nothing is reported on
     * cancel or on an empty result.
     */
    public static void chooseImage(Context context, int maxSelectNum ,int ImagesIgnoreBySize ,boolean is_clip , ChooseImageListener chooseImageListener){
        PictureSelectionModel p = PictureSelector.create( context )
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWebp(false)
                .setSelectionMode( maxSelectNum )
                .isDisplayCamera(false)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Files below the ImagesIgnoreBySize threshold are left alone by Luban. On
                        // success the callback gets the compressed file's absolute path; on error
                        // it gets null for that source.
                        Luban.with(context).load(source).ignoreBy(ImagesIgnoreBySize).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内开启 loading
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                // 当压缩过程出现问题时调用
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                });

        if(is_clip){
            p.setCropEngine(new CropFileEngine() {
                @Override
                public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                        ArrayList<String> dataSource, int requestCode) {

                    // UCrop writes the cropped image to destinationUri. The Uri-to-Bitmap loader
                    // is left empty; only the ImageView loader, backed by Glide, is filled in.
                    UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                    uCrop.setImageEngine(new UCropImageEngine() {
                        @Override
                        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                        }

                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            Glide.with(context).load(url).into(imageView);
                        }
                    });
                    uCrop.withOptions(buildOptions());

                    uCrop.start(fragment.getActivity(), fragment, requestCode);
                }

                // Square 1:1 crop with the bottom controls and grid hidden and the frame shown.
                // The three gesture arguments apply, in order, to the scale, rotate and all tabs.
                private UCrop.Options buildOptions() {
                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);
                    options.withAspectRatio(1,1);
                    options.setShowCropGrid(false);
                    options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.ROTATE,UCropActivity.ALL);
                    options.setShowCropFrame(true);

                    return options;
                }
            });
        }

        p.forResult( new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first item is used, even when maxSelectNum allows more. With
                    // cropping the cut path is returned. Otherwise the compressed path is
                    // returned, falling back to the real path when compression produced none, as
                    // after the error case above.
                    if( result  !=  null && result .size() > 0){
                        if(is_clip){
                            chooseImageListener.success( result.get(0).getCutPath()  );
                        }else{
                            if( TextUtils.isEmpty( result.get(0).getCompressPath() ) )
                                chooseImageListener.success(   result.get(0).getRealPath() );
                            else
                                chooseImageListener.success(   result.get(0).getCompressPath() );
                        }

                    }
                }

                @Override
                public void onCancel() {

                }
        } );
    }

    public interface ChooseImageListener {
        void success(String path);
    }


    /**
     * Logs the current ChatApp user in to the IM SDK. It fetches a user signature from the server,
     * passes it with the user id through GenerateTestUserSig.setUserSig, then calls
     * TUILogin.login. The callback gets "S" on success and "F" on either a server failure or a
     * login failure; a null callback is allowed. Callers must set the ChatApp user first, since
     * its id is read up front.
     */
    public static  void initIM(Activity activity, SimpleCallBack<String> callBack) {
        final String userId = String.valueOf( ChatApp.getApp().getUser_2().getId()  );
        // 签名由服务端生成（密钥只在服务端）
        ServerApi.getInstance(activity).getSignIm(new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                String userSig = GenerateTestUserSig.setUserSig(userId, response.getData().optString("userSig"));

                TUILogin.login(ChatApp.getApp(), IM_SDK_APP_ID, userId, userSig, new TUICallback() {
                    @Override
                    public void onSuccess() {


                        // The RichAuth authorization page is closed before the success status is
                        // reported.
                        RichAuth.getInstance().closeOauthPage();

                        if( callBack != null)
                            callBack.callBack("S");

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        LogUtil.e("IMF"+"errorCode:"+code,errorMsg);
                        // The SDK's error message is logged with its code and also shown to the
                        // user as a toast.
                        ToastUtil.showToast(errorMsg);
                        if( callBack != null)
                            callBack.callBack("F");
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                if( callBack != null)
                    callBack.callBack("F");
            }
        });
    }


    /**
     * Defaults the message alignment to center.
     */
    private static View showCustomAlert(Context context , String title , String message, String cancel_btn, String confirm_btn,boolean showConfirm, AlertListener listener) {
        return showCustomAlertFun(context ,title,message,cancel_btn,confirm_btn,showConfirm,listener,"center");

    }

    public static View showCustomAlert(Context context , String title , String message, String cancel_btn, String confirm_btn,boolean showConfirm, AlertListener listener,String align) {
        return showCustomAlertFun(context ,title,message,cancel_btn,confirm_btn,showConfirm,listener,align);

    }

    /**
     * Builds and shows a non-cancelable dialog from tf_layout_alert and returns the inflated view,
     * so callers can adjust it after show. The message is rendered as a single row of a
     * MaxHeightRecyclerView through AlertTextAdpter, after any rgb(...) colors in it are rewritten
     * to hex; a null message becomes an empty row.
     */
    private static View showCustomAlertFun(Context context , String title , String message, String cancel_btn, String confirm_btn,boolean showConfirm, AlertListener listener,String align) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflating with a null root drops any layout params on the layout's root view, leaving
        // its sizing to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.tf_layout_alert, null);
        builder.setView(view);

        // 获取自定义布局中的按钮
        TextView ad_title = view.findViewById(R.id.custom_message_textview);
        MaxHeightRecyclerView ad_all_message = view.findViewById(R.id.custom_message);
        // The positive_button view carries cancel_btn and reports false; the negative_button view
        // carries confirm_btn and reports true.
        TextView ad_cancel_btn = view.findViewById(R.id.positive_button);
        TextView ad_confirm_btn = view.findViewById(R.id.negative_button);

        ad_title.setText( title );

        ad_all_message.setLayoutManager(new LinearLayoutManager(context) );


        List<String> messages = new ArrayList<>();
        if(message != null)
            messages.add(convertRgbToHex(message));
        else
            messages.add("");

        AlertTextAdpter alertTextAdpter = new AlertTextAdpter(context, messages,align );
        ad_all_message.setAdapter( alertTextAdpter  );



        ad_cancel_btn.setText(cancel_btn);
        ad_confirm_btn.setText(confirm_btn);

        AlertDialog alertDialog = builder.create();

        // showConfirm toggles the false-reporting button together with the divider shuxian. When
        // they are hidden, the dialog has a single button.
        if(showConfirm){
            ad_cancel_btn.setVisibility(View.VISIBLE);
            view.findViewById(R.id.shuxian).setVisibility(View.VISIBLE);

        }else{
            ad_cancel_btn.setVisibility(View.GONE);
            view.findViewById(R.id.shuxian).setVisibility(View.GONE);

        }

        // 设置点击事件监听器
        ad_cancel_btn.setOnClickListener(v -> {
            // 在这里处理取消按钮点击事件的逻辑
            listener.callBack(false);
            alertDialog.dismiss();

        });

        ad_confirm_btn.setOnClickListener(v -> {
            // 在这里处理 OK 按钮点击事件的逻辑
            listener.callBack(true);
            alertDialog.dismiss();
        });


        // setCancelable(false) below stops the system from dismissing the dialog on back, so this
        // listener is the only back-key path: on key release it reports false and dismisses.
        // Returning false leaves the event unconsumed.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // 在这里处理返回键按下后的逻辑

                    listener.callBack(false);
                    alertDialog.dismiss();
                }
                return false;
            }
        });


        // 设置Alert Dialog背景透明
        Window window = alertDialog.getWindow();
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(R.color.transparent);

        alertDialog.setCancelable(false);
        alertDialog.show();

        return view;
    }

    public interface AlertListener {
        void callBack(boolean bl);
    }


    /**
     * Rewrites each rgb(R, G, B) in the text to #RRGGBB in place. Matches are found against the
     * original input, so offset shifts their positions into the already-edited builder: "a
     * rgb(255, 0, 16)" becomes "a #FF0010", and replacing the 15-character match with 7 characters
     * moves offset to -8 for any later match. \d+ has no upper bound, so a component over 255
     * gives more hex digits, and one past int range throws NumberFormatException.
     */
    public static String convertRgbToHex(String input) {
        // 匹配rgb(X, Y, Z)格式的子字符串
        Pattern pattern = Pattern.compile("rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)");
        Matcher matcher = pattern.matcher(input);
        StringBuilder result = new StringBuilder(input);
        // 已替换部分造成的长度变化
        int offset = 0;

        while (matcher.find()) {
            // 提取rgb值
            int r = Integer.parseInt(matcher.group(1));
            int g = Integer.parseInt(matcher.group(2));
            int b = Integer.parseInt(matcher.group(3));

            // 将rgb值转换为十六进制颜色代码
            String hexColor = String.format("#%02X%02X%02X", r, g, b);

            // 用转换后的十六进制颜色代码替换原始的rgb(X, Y, Z)部分
            result.replace(matcher.start() + offset, matcher.end() + offset, hexColor);
            offset += hexColor.length() - (matcher.end() - matcher.start());
        }

        return result.toString();
    }

    /**
     * Same conversion using appendReplacement, which copies the text between matches and needs no
     * offset bookkeeping. Components are limited to 1 to 3 digits, so 999 still matches and
     * becomes 3E7. The hex string holds no $ or backslash, so appendReplacement inserts it
     * literally.
     */
    public static String convertRgbToHex2(String input) {
        // 定义正则表达式
        Pattern pattern = Pattern.compile("rgb\\((\\d{1,3}),\\s*(\\d{1,3}),\\s*(\\d{1,3})\\)");
        Matcher matcher = pattern.matcher(input);
        StringBuffer result = new StringBuffer();

        // 替换匹配的部分
        while (matcher.find()) {
            int red = Integer.parseInt(matcher.group(1));
            int green = Integer.parseInt(matcher.group(2));
            int blue = Integer.parseInt(matcher.group(3));
            String hexColor = String.format("#%02X%02X%02X", red, green, blue);
            matcher.appendReplacement(result, hexColor);
        }
        matcher.appendTail(result);

        return result.toString();
    }

    public interface LocationListener{
        void onSucceed( double latitude,double longitude);
        void onFail();
    }

    /**
     * Reads coordinates by loading a web page in a hidden WebView. The view is added to the
     * activity's content with zero height and JavaScript is enabled. Once the page finishes, the
     * text of the first .sep-left element is read and parsed. On success the values are stored on
     * ChatApp as strings and passed on as latitude, longitude; each handled outcome calls
     * onSucceed or onFail and then releases the WebView.
     */
    public static void getWebLocation( Activity activity,TfUtils.LocationListener listener){

        WebView webView = new WebView( activity );
        activity.addContentView( webView , new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            // 页面加载完成后执行
            @Override
            public void onPageFinished(WebView view, String url) {
                // 执行JavaScript代码
                webView.evaluateJavascript("var seaDiv = document.querySelector('.sep-left');" +
                        "if (seaDiv) {" +
                        "    var content = seaDiv.textContent||'';" +
                        "    content||'';" +
                        "}else{" +
                        "    ''" +
                        "}", new ValueCallback<String>() {

                    // 获取JavaScript执行结果
                    @Override
                    public void onReceiveValue(String locationString) {


                        LogUtil.d("locationString", locationString);

                        // evaluateJavascript returns the result JSON-encoded, so an empty string
                        // arrives as the two-character text "" and is treated as no result.
                        if(!TextUtils.isEmpty(locationString) && !"\"\"".equals(locationString)){
                            // 定义正则表达式
                            Pattern pattern = Pattern.compile("经度：(\\d+\\.\\d+).*纬度：(\\d+\\.\\d+)");
                            Matcher matcher = pattern.matcher(locationString);

                            // 声明经度和纬度变量
                            double lon = 0;
                            double lat = 0 ;

                            // 模式匹配后提取经度和纬度
                            if (matcher.find()) {
                                lon = Double.parseDouble(matcher.group(1));
                                lat = Double.parseDouble(matcher.group(2));

                                // 保存并回调提取的经度和纬度
                                LogUtil.d("onReceiveValue", "onSucceed");
                                ChatApp.getApp().setLatitude( String.valueOf(lat) );
                                ChatApp.getApp().setLongitude(String.valueOf(lon) );
                                // Argument order follows LocationListener, latitude first,
                                // although the page text lists longitude first.
                                listener.onSucceed( lat,lon );
                            } else {
                                LogUtil.d("onReceiveValue", "onFail");
                                listener.onFail();
                            }
                        }else{
                            LogUtil.d("onReceiveValue", "onFail");
                            listener.onFail();
                        }
                        releaseWebView(webView);

                    }
                });
            }

            // 页面加载失败时执行
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors from sub-resources such as images or scripts are ignored; only a
                // main-frame failure ends the lookup.
                if (!request.isForMainFrame()) return;
                // 获取不到位置信息，调用失败处理函数
                listener.onFail();
                releaseWebView(webView);
            }

        });
        // Loading starts only after the client is set, so the page-finished and error callbacks
        // are already in place.
        webView.loadUrl("http://jingweidu.757dy.com/");
    }

    /**
     * Detaches the WebView from its parent before destroy, so the activity's view tree no longer
     * holds a destroyed view.
     */
    private static void releaseWebView(WebView webView) {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }


    /**
     * Joins each key and value as key=value with & between pairs, in the order keys() yields them;
     * {"a":1,"b":"x"} gives "a=1&b=x". Keys and values are not URL-encoded, a JSON null value
     * becomes the text null, and an empty object gives an empty string.
     */
    public static String convertToURLParams(JSONObject jsonObject) {
        StringBuilder urlParamsBuilder = new StringBuilder();

        try {
            Iterator<String> keys = jsonObject.keys();
            // isFirst keeps an & off the front of the result.
            boolean isFirst = true;

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);

                if (!isFirst) {
                    urlParamsBuilder.append("&");
                }

                urlParamsBuilder.append(key).append("=").append(value.toString());
                isFirst = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return urlParamsBuilder.toString();
    }

}
