/*
 * Lets the user write a post with up to nine attached images or videos and send it to the server.
 * The picker calls back into the listener built in initEvent: a preview goes either to the event
 * bus or to a large-image viewer, and each picked file is passed to CompressUtil.compressVideo and
 * then to upLoadFile, whose returned URL is handed back to the picker. Pressing publish sends the
 * typed text and the list from getPickImageUrls through setDynamic, which closes the fragment once
 * the user answers the server's message. The private compressVideo re-encodes an mp4 with ffmpeg
 * into the cache directory, and onDestroyView calls exit on the shared ffmpeg invoker.
 */
package com.lordalia.chatproject.fragment.personal;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.cwsky.multiimagepicker.callback.OnMultPickerImageListener;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.ActvityPublishDynamicBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.CompressUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.NavigationBar;
import com.hjq.http.listener.OnUpdateListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods here use the inherited binding and activity fields; binding holds the views inflated by
 * onCreateViewBinding.
 */
public class PublishDynamicFragment extends LazyLoadViewBindingFragment<ActvityPublishDynamicBinding> {
    @Override
    protected ActvityPublishDynamicBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false leaves the inflated root unattached to viewGroup, which is then used only
        // for layout parameters.
        return ActvityPublishDynamicBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        // The navigation bar's back action closes this fragment.
        binding.title.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                dismissFragment();
            }
        });
        binding.title.getTitle().setTypeface(Typeface.DEFAULT_BOLD);
        Drawable drawableRight = ChatApp.getApp().getDrawable(R.drawable.icon_lt_voice);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size here; without this the bounds stay empty and the icon is not shown.
        drawableRight.setBounds(0, 0,
                drawableRight.getIntrinsicWidth(),
                drawableRight.getIntrinsicHeight());
        TextView rightTv = binding.title.getRightText();
        // The icon sits at the start (left) of the navigation bar's right-hand text, which also
        // gets a shaped background.
        rightTv.setCompoundDrawables(drawableRight, null, null, null);
        rightTv.setBackgroundResource(R.drawable.shape_chat_warn_2);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {
        // The picker holds at most 9 items, 3 per row, with 8 dp gaps converted to pixels, and
        // compression switched on; the two false flags are passed to init as they stand.
        binding.pickerView.setMaxNum(9).setItemCount(3)
                .setSpace(SizeUtils.dp2px(8)).setCompress(true)
                .init(getActivity(), false, false, new OnMultPickerImageListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Permission is requested with a rationale text, but both callbacks are
                        // empty, so the outcome changes nothing in this fragment.
                        PermissionUtils.getSDCardPermission(activity,
                                "需要访问您的相册开始后，用于发布动态中的图片上传，并且开启后才能上传图片",
                                new ResultCallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {

                                    }

                                    @Override
                                    public void onFailed(String result) {

                                    }
                                });
                    }

                    @Override
                    public void onImageBrowser(List<String> pickedArray, int position) {
                        String imgPath = pickedArray.get(position);
                        // The suffix test runs on the lowercased path, so "clip.MP4" becomes
                        // "clip.mp4" and is sent as an event, while "a.jpg" goes to the
                        // large-image viewer.
                        if (imgPath.toLowerCase().endsWith("mp4")) {
                            //预览
                            MessageEvent event = new MessageEvent();
                            // The event carries code 10004 and the file path and is posted through
                            // EventBusUtil; the subscriber that handles this code does the
                            // playback.
                            event.setCode(10004);
                            event.setData(imgPath);
                            EventBusUtil.sendEvent(event);
                        } else {
                            // The viewer receives the whole list and the tapped index, and the
                            // picker's child view at the same index serves as the source view.
                            ImageUtils.getInstance().
                                    showLargeImage(getContext(), pickedArray, position,
                                            binding.pickerView.getChildAt(position));
                        }

                    }

                    @Override
                    public void onPickerImageChange() {

                    }

                    @Override
                    public void onImageUpload(String fileUrl, OnImageUploadListener onUploadInterceptor) {
                        // Every picked file goes through CompressUtil.compressVideo, images
                        // included; its outcome decides whether the compressed copy or the
                        // original file is uploaded.
                        CompressUtil.compressVideo(activity, fileUrl, new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // The compressed copy is uploaded with needDelete set to true, so
                                // this temporary file is removed after the server answers or the
                                // transfer fails.
                                upLoadFile(result, true, new ResultCallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        onUploadInterceptor.onUploadSuccess(result);
                                    }

                                    @Override
                                    public void onFailed(String result) {
                                        onUploadInterceptor.onUploadFail();
                                    }
                                });
                            }

                            @Override
                            public void onFailed(String result) {
                                // A "cancel" result fails the upload with no fallback; any other
                                // failure uploads the original path with needDelete set to false,
                                // so the user's own file is kept.
                                if ("cancel".equals(result)) {
                                    onUploadInterceptor.onUploadFail();
                                } else {
                                    upLoadFile(fileUrl, false, new ResultCallBack<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            onUploadInterceptor.onUploadSuccess(result);
                                        }

                                        @Override
                                        public void onFailed(String result) {
                                            onUploadInterceptor.onUploadFail();
                                        }
                                    });
                                }
                            }
                        });
                    }
                });

        // The publish button sends the current text and the picker's list at the moment of the
        // click.
        binding.tvPublish.setOnClickListener(new ClickProxy((l) -> {
            //发布按钮
            setDynamic(binding.editContent.getText().toString(), binding.pickerView.getPickImageUrls());

        }));
    }

    /**
     * Empty or null text returns without any feedback, while an empty media list is still posted.
     */
    private void setDynamic(String textContent, List<String> localMedia) {
        if (TextUtils.isEmpty(textContent)) return;

        JSONObject json = new JSONObject();
        try {
            json.put("title", textContent);
            // The media list is packed into one string by Utils.listToString; the remaining fields
            // are fixed values: is_sex "0", is_comment "1", and lat and lng both "1".
            json.put("img", Utils.listToString(localMedia));
            json.put("is_sex", "0");
            json.put("is_comment", "1");
            json.put("lat", "1");
            json.put("lng", "1");
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it propagates out of the click handler.
            throw new RuntimeException(e);
        }
        // The POST runs asynchronously; the fragment stays open until the response arrives.
        HttpUtils.getInstance(getContext()).postRequestASync("api/Dynamic/setDynamic",
                json, new OnResponseListener<BasicResponse<String>>() {
                    @Override
                    public void onSucceed(BasicResponse<String> data, String rawResult) {
                        // The server message is shown whatever its code, and the fragment closes
                        // only after the dialog calls back.
                        DialogUtil.showHintDialog(activity, data.getMsg(), new SimpleCallBack<String>() {
                            @Override
                            public void callBack(String t) {
                                dismissFragment();
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // On failure the error is only logged, so the fragment stays open and the
                        // typed text is kept.
                        LogUtil.e(errorMsg);
                    }
                });

    }

    /**
     * Uploads one file and reports either the server's URL or a failure message through
     * resultCallBack, which may be null; this fragment and the value 1 are passed through to
     * upLoadFileASync unchanged.
     */
    private void upLoadFile(String fileUrl, boolean needDelete, ResultCallBack<String> resultCallBack) {
        File file = new File(fileUrl);
        HttpUtils.getInstance(getContext()).upLoadFileASync(this, 1, file,
                new OnUpdateListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onProgress(int progress) {
                        // Progress is only logged; nothing on screen shows it.
                        LogUtil.e("文件上传", progress + "");
                    }

                    @Override
                    public void onSucceed(BasicResponse<JSONObject> data) {
                        // The progress dialog is hidden on both the success and the failure path
                        // before any callback runs.
                        activity.hiddenDialog();
                        // Only code 1 counts as success; optString yields "" when the response
                        // data has no "url" key.
                        if (data.getCode() == 1) {
                            String url = data.getData().optString("url");
                            LogUtil.e("文件上传成功", url);

                            if (resultCallBack != null) {
                                resultCallBack.onSuccess(url);
                            }
                        } else {
                            if (resultCallBack != null) {
                                resultCallBack.onFailed(data.getMsg());
                            }
                        }
                        // Deletion happens after a server answer, whatever its code. On a
                        // transport failure (onFail) the file is deleted as well.
                        if (needDelete) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        activity.hiddenDialog();
                        LogUtil.e("文件上传失败", e.getMessage());
                        if (resultCallBack != null) {
                            resultCallBack.onFailed(e.getMessage());
                        }
                        if (needDelete) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                });
    }

    /**
     * Only paths ending in ".mp4" or ".MP4" are re-encoded, so ".Mp4" takes the failure branch;
     * the output goes to <cacheDir>/compVideoOutputDir/<currentTimeMillis>.mp4, and the folder is
     * created if it is missing.
     */
    private void compressVideo(String videoPath, ResultCallBack<String> callBack) {
        if (!TextUtils.isEmpty(videoPath) && (videoPath.endsWith(".mp4") || videoPath.endsWith(".MP4"))) {
            String outPutDir = activity.getCacheDir().getAbsolutePath() + "/compVideoOutputDir/";
            File compvideo = new File(outPutDir);
            if (!compvideo.exists()) {
                compvideo.mkdirs();
            }
            String destOutPath = outPutDir + System.currentTimeMillis() + ".mp4";

            // The ffmpeg options: -y overwrites output, 600k video bitrate, 25 fps, crf 20,
            // libx264, scale=-2:720 (720 pixels high, width following the aspect ratio rounded to
            // an even number), and the superfast preset.
            String cmdline = "ffmpeg -y -i " + videoPath + " -b:v 600k -r 25 -crf 20 -vcodec libx264 -vf scale=-2:720 -preset superfast " + destOutPath;
            // Splitting on single spaces turns each token into one argument, so videoPath and the
            // cache path must contain no spaces or they break into extra arguments.
            String[] strings = cmdline.split(" ");

            RxFFmpegInvoke.getInstance()
                    .runCommandAsync(strings, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            // A finished run reports destOutPath as the result; the callback may
                            // be null.
                            if (callBack != null) {
                                callBack.onSuccess(destOutPath);
                            }

                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            LogUtil.e("RxFFmpeg---Invoke---onProgress-----progress=" + progress + ",progressTime=" + progressTime);
                        }

                        @Override
                        public void onCancel() {
                            if (callBack != null) {
                                // A cancel is reported as the string "onCancel", and an error
                                // passes on ffmpeg's own message.
                                callBack.onFailed("onCancel");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.e("compressVideoF", message);
                            if (callBack != null) {
                                callBack.onFailed(message);
                            }
                        }

                    });

        } else {
            // An empty or non-mp4 path is reported as a failure that carries the path itself.
            callBack.onFailed(videoPath);
        }
    }


    @Override
    public void onDestroyView() {
        // exit is called on the shared RxFFmpegInvoke instance before the view is torn down.
        RxFFmpegInvoke.getInstance().exit();
        super.onDestroyView();
    }
}
