/*
 * Asks the server whether a newer app build exists and, when it does, shows UpdateDialogFragment
 * with the returned download URL and notes. The current version number and type "1" go out as a
 * JSON POST through HttpUtils. The reply's status decides between showing the dialog and reporting
 * back through the optional callback. A separate EasyHttp download method writes to a fixed-name
 * file in external storage.
 */
package com.lordalia.chatproject.update;

import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUtil {

    /**
     * The same check with no callback, so only the status-1 path has a visible effect.
     */
    public static void checkAppUpdate(AppCompatActivity context) {
        checkAppUpdate(context, null);
    }

    /**
     * The callback receives "0" when no update is offered and the failure text when the request
     * fails; it is not called when the dialog is shown.
     */
    public static void checkAppUpdate(AppCompatActivity context, SimpleCallBack<String> callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("zheng", String.valueOf(Constants.update_version));
            jsonObject.put("type", "1");
            HttpUtils httpUtils = HttpUtils.getInstance(context);
            String url = "api/task/getAppEdition";
            httpUtils.postRequestASync(url, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> response, String s) {
                    LogUtil.e("checkAppUpdate", "" + response.getData().toString());
                    String content = response.getData().optString("describe");
                    int status = response.getData().optInt("status");
                    String url = response.getData().optString("zhengUrl");
                    // Only status 1 opens the dialog; any other value, including a missing one
                    // that optInt reads as 0, counts as no update.
                    if (status == 1) {
                        UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(url, content);
                        // A freshly created fragment is not added yet, so this check passes on
                        // every call and each successful check shows a new dialog.
                        if (!dialog.isAdded()) {
                            dialog.show(context.getSupportFragmentManager(), "");
                        }
                    } else {
                        if (callBack != null) {
                            callBack.callBack("0");
                        }
                    }

                }

                @Override
                public void onFail(String s) {
                    if (callBack != null) {
                        callBack.callBack(s);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Instance method, unlike the static checks: it GETs url into a fixed-name APK at the external
     * storage root. Every listener body holds only a comment, so the caller gets no result.
     */
    public void downLoad(AppCompatActivity context, String url) {
        EasyHttp.download(context)
                .method(HttpMethod.GET)
                .file(new File(Environment.getExternalStorageDirectory(), "幸遇.apk"))
                .url(url)
                .listener(new OnDownloadListener() {

                    @Override
                    public void onStart(File file) {
                        // 文件下载开始
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        // 文件下载进度回调
                    }

                    @Override
                    public void onComplete(File file) {
                        // 文件下载完毕，回调文件
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        // 文件下载出现异常
                    }

                    @Override
                    public void onEnd(File file) {
                        // 文件下载结束
                    }

                })
                .start();

    }
}
