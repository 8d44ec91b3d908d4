/*
 * Collects a report about the item whose id arrives in the fragment arguments: a reason chosen
 * from a radio group, free text, and at least one evidence file, then sends them through
 * ServerApi.report. newInstance stores the id, initData copies it into the id field, and the radio
 * group listener keeps type equal to the label of the checked button. Each picked file is passed
 * to CompressUtil.compressVideo and then uploaded by upLoadFile, with the original file uploaded
 * instead when compression fails, and the resulting URL is handed back to the picker. A successful
 * report shows the server message and closes the fragment once the dialog calls back.
 */
package com.lordalia.chatproject.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.cwsky.multiimagepicker.callback.OnMultPickerImageListener;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmReportBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.CompressUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.Utils;
import com.hjq.http.listener.OnUpdateListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportFragment extends LazyLoadViewBindingFragment<FmReportBinding> {
    /**
     * Holds the text of the checked radio button; it starts as "" and is filled when initEvent
     * checks the first button.
     */
    private String type = "";
    /**
     * The reported item's id, read from the arguments in initData; it stays "" when no argument is
     * present.
     */
    private String id = "";

    /**
     * The id is stored under the key "id", which is the key initData reads.
     */
    public static ReportFragment newInstance(String id) {
        Bundle args = new Bundle();
        ReportFragment fragment = new ReportFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FmReportBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FmReportBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        initTitle(view);
        // A local header replaces any navigation bar: the title is set, padding is cleared and the
        // back icon is shown and closes the fragment.
        binding.headTitle.tvTitle.setText("举报");
        binding.headTitle.titleRoot.setPadding(0, 0, 0, 0);
        binding.headTitle.headBack.setVisibility(View.VISIBLE);
        binding.headTitle.headBack.setOnClickListener(view1 -> {
            dismissFragment();
        });


    }

    @Override
    public void initData() {
        // With null arguments the id keeps its default of "".
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString("id", "");
        }
    }

    @Override
    protected void initEvent() {
        // The listener is registered before check is called, so the initial check fires it and
        // type gets rbType1's label; in the reverse order type would stay "" until the user taps a
        // button.
        binding.rgReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                seletctRb(i);
            }
        });
        binding.rgReport.check(binding.rbType1.getId());

        // The picker uses the same limits as in PublishDynamicFragment (9 items, 3 per row, 8 dp
        // gaps, compression on), plus setHeightScale(1).
        binding.pickerView.setHeightScale(1).setMaxNum(9).setItemCount(3)
                .setSpace(SizeUtils.dp2px(8)).setCompress(true)
                .init(getActivity(), false, false, new OnMultPickerImageListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Both permission callbacks are empty, so the outcome is ignored here.
                        PermissionUtils.getSDCardPermission(activity,
                                "需要访问您的相册开始后，用于举报信息补充图片附件，并且开启后才能使用手机相册图片上传",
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
                        // The test runs on the lowercased path, so ".MP4" and ".mp4" both go to
                        // the event; any other file opens the large-image viewer.
                        if (imgPath.toLowerCase().endsWith("mp4")) {
                            //预览
                            MessageEvent event = new MessageEvent();
                            event.setCode(10004);
                            event.setData(imgPath);
                            EventBusUtil.sendEvent(event);
                        } else {
                            ImageUtils.getInstance().showLargeImage(getContext(), pickedArray, position,
                                    binding.pickerView.getChildAt(position));

                        }
                    }

                    @Override
                    public void onPickerImageChange() {

                    }

                    @Override
                    public void onImageUpload(String fileUrl, OnImageUploadListener onUploadInterceptor) {
                        // Every picked file is passed to compressVideo, and its outcome decides
                        // which file is uploaded.
                        CompressUtil.compressVideo(activity, fileUrl, new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // The compressed copy is deleted once the upload finishes or fails.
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
                                // Any compression failure, including a cancel, uploads the
                                // original path with needDelete set to false, so the user's file
                                // is never deleted.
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
                        });
                    }
                });


        // The submit button runs the checks and the request in submit.
        binding.tvSubmit.setOnClickListener(view -> {
            //提交
            submit();

        });
    }

    /**
     * The parameter id shadows the field of the same name, so the field is never touched here. The
     * button is looked up through the activity rather than the binding, and its label becomes
     * type.
     */
    private void seletctRb(int id) {
        RadioButton rb = (RadioButton) activity.findViewById(id);
        type = rb.getText().toString();


    }

    private void submit() {
        // At least one picked entry is required; a null or empty list shows a toast and sends
        // nothing.
        if (binding.pickerView.getPickImageUrls() == null || binding.pickerView.getPickImageUrls().size() < 1) {
            showToast("请上传凭证");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("type", type);
            // The content may be empty; only the evidence list is checked.
            jsonObject.put("content", binding.editContent.getText().toString());
            jsonObject.put("img", Utils.listToString(binding.pickerView.getPickImageUrls()));
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were already put.
            e.printStackTrace();
        }
        ServerApi.getInstance(activity).report(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> data, String rawResult) {
                // The server message is shown whatever its code, and the fragment closes only
                // after the dialog calls back.
                DialogUtil.showHintDialog(activity, data.getMsg(), new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String t) {
                        dismissFragment();
                    }
                });
            }

            // A failed request is ignored without any feedback, and the fragment stays open.
            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Uploads one file and reports the server URL or an error message through resultCallBack,
     * which may be null; needDelete controls whether the local file is removed afterwards. Unlike
     * PublishDynamicFragment, no owner is passed to upLoadFileASync.
     */
    private void upLoadFile(String fileUrl, boolean needDelete, ResultCallBack<String> resultCallBack) {
        File file = new File(fileUrl);
        HttpUtils.getInstance(getContext()).upLoadFileASync(1, file,
                new OnUpdateListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onProgress(int progress) {
                        LogUtil.e("文件上传", progress + "");
                    }

                    @Override
                    public void onSucceed(BasicResponse<JSONObject> data) {

                        // Only code 1 counts as success; optString gives "" when the data has no
                        // "url" entry.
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
                        // Deletion happens after a server answer. On onFail the file is deleted too.
                        if (needDelete) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A transport failure hides the progress dialog, logs the message and
                        // passes it to the callback.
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

    @Override
    public void onDestroyView() {
        // exit is called on the shared RxFFmpegInvoke instance before the view is torn down.
        RxFFmpegInvoke.getInstance().exit();
        super.onDestroyView();
    }
}
