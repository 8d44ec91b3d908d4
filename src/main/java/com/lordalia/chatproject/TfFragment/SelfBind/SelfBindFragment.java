/*
 * A form for submitting a binding request: the other party's id, a text and up to 9 pictures or
 * videos picked in a grid. Each picked file goes through CompressUtil.compressVideo and is then
 * uploaded with upLoadFile. If compression fails, the original file is uploaded instead and kept
 * on disk. Publishing sends the id, the text and the uploaded URLs joined with commas to
 * ServerApi.SetBinding. The navigation bar opens SelfBindLogFragment, and destroying the view
 * stops RxFFmpeg.
 */
package com.lordalia.chatproject.TfFragment.SelfBind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.cwsky.multiimagepicker.callback.OnMultPickerImageListener;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmSelfBindBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.CompressUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.view.NavigationBar;
import com.hjq.http.listener.OnUpdateListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 自助绑定
 */
public class SelfBindFragment extends LazyLoadViewBindingFragment<FmSelfBindBinding> {

    @Override
    protected FmSelfBindBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmSelfBindBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }


    @Override
    protected void initEvent() {

        // The navigation bar click opens SelfBindLogFragment, passing 1 to presentFragment.
        binding.navigationBar.setOnClickListener(new NavigationBar.OnClickListener() {
            @Override
            public void onClick() {
                presentFragment(new SelfBindLogFragment(), 1);
            }
        });

        // The picker allows 9 items, 3 per row, with 8 dp spacing. Its own compression is off
        // because compression is done in onImageUpload.
        binding.pickerView.setHeightScale(1).setMaxNum(9).setItemCount(3).setSpace(SizeUtils.dp2px(8)).setCompress(false).init(getActivity(), false, false, new OnMultPickerImageListener() {
            @Override
            public void onPermissionGranted() {
                // Requests SD card access with a rationale text. Both result callbacks are empty.
                PermissionUtils.getSDCardPermission(activity, "用于获取您的相册图片便捷上传身份证照片用户核实个人信息等场景", new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailed(String e) {
                    }
                });
            }

            @Override
            public void onPickerImageChange() {

            }

            @Override
            public void onImageUpload(String fileUri, OnImageUploadListener listener) {
                // 压缩失败时上传原文件
                CompressUtil.compressVideo(activity, fileUri, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        upLoadFile(data, true, new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                listener.onUploadSuccess(data);
                            }

                            @Override
                            public void onFailed(String e) {
                                listener.onUploadFail();
                            }
                        });
                    }

                    @Override
                    public void onFailed(String e) {
                        upLoadFile(fileUri, false, new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                listener.onUploadSuccess(data);
                            }

                            @Override
                            public void onFailed(String e) {
                                listener.onUploadFail();
                            }
                        });
                    }
                });
            }

            @Override
            public void onImageBrowser(List<String> imageFiles, int startPosition) {
                // Paths ending in mp4, compared case-insensitively, are posted on the event bus
                // with code 10004. Any other path opens the large image viewer, with the grid
                // child at the same index as the source view.
                String path = imageFiles.get(startPosition);
                if (path.toLowerCase().endsWith("mp4")) {
                    MessageEvent<String> eventBean = new MessageEvent<>();
                    eventBean.setCode(10004);
                    eventBean.setData(path);
                    EventBusUtil.sendEvent(eventBean);
                } else {
                    ImageUtils.getInstance().showLargeImage(getContext(), imageFiles, startPosition, binding.pickerView.getChildAt(startPosition));
                }
            }
        });

        // Only the id is required. The content and the image list may be empty, and String.join on
        // an empty list gives "".
        binding.tvPublish.setOnClickListener(v -> {
            String id = binding.editId.getText().toString();
            String content = binding.editContent.getText().toString();
            ArrayList<String> pickImageUrls = binding.pickerView.getPickImageUrls();
            if (id.equals("")) {
                TfUtils.showModalError(getContext(), "请输入对方id");
                return;
            }
            // URLs are joined with commas, so ["a","b"] is sent as "a,b"; SelfBindListAdapter
            // splits the img field on the same comma.
            ServerApi.getInstance(getContext()).SetBinding(this, id, content, String.join(",", pickImageUrls), new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String message) {
                    // A success modal shows the server message; its close callback does nothing,
                    // and failures show nothing here.
                    TfUtils.showModalSuccess(getContext(), message, result1 -> {
                    });
                }

                @Override
                public void onFail(String error) {
                }
            });
        });
    }

    /**
     * Uploads one file. Only code 1 counts as success, with the URL taken from data's "url" field.
     * When is_remove is true, the local file is deleted after any server response, success or not,
     * and on the onFail path as well.
     */
    private void upLoadFile(String filePath, boolean is_remove, ResultCallBack<String> callBack) {
        File file = new File(filePath);
        // The upload runs asynchronously, with 1 passed as its first argument and progress only
        // logged.
        HttpUtils.getInstance(getContext()).upLoadFileASync(1, file, new OnUpdateListener<BasicResponse<JSONObject>>() {
            @Override
            public void onProgress(int progress) {
                LogUtil.e("文件上传", progress + "");
            }

            @Override
            public void onSucceed(BasicResponse<JSONObject> basicResponse) {
                if (basicResponse.getCode() == 1) {
                    // optString returns "" when data has no "url" key, so success can report an
                    // empty URL.
                    String imgUrl = basicResponse.getData().optString("url");
                    LogUtil.e("文件上传成功", imgUrl);
                    if (callBack != null) {
                        callBack.onSuccess(imgUrl);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailed(basicResponse.getMsg());
                    }
                }
                // The file is removed after the callback has run, so the callback runs while the
                // file still exists.
                if (is_remove) {
                    if (file.exists()) {
                        file.delete();  // 删除压缩生成的文件
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // On a transport failure the activity's loading dialog is hidden before the
                // failure is passed on.
                activity.hiddenDialog();
                LogUtil.e("文件上传失败", e.getMessage());
                if (callBack != null) {
                    callBack.onFailed(e.getMessage());
                }
                if (is_remove) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        RxFFmpegInvoke.getInstance().exit();//取消ffmpeg压缩视频
        super.onDestroyView();
    }
}
