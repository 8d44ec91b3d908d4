/*
 * Full-screen dialog that shows update notes as rich text. When its button is tapped, it downloads
 * a new APK through AppUpdater and then offers to install it. Factories store the URL, message and
 * cancel flag in the arguments bundle. onCreate reads them into fields, and onCreateView inflates
 * the layout, binds the views and applies the cancel flag to the dialog. The download callbacks
 * swap between the button and the progress widgets, and the same button is rebound from starting
 * the download to installing the file. Dismissing recycles rich text state and stops any started
 * download.
 */
package com.lordalia.chatproject.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.ToastUtil;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.king.app.updater.util.AppUtils;
import com.zzhoujay.richtext.RichText;

import java.io.File;

public class UpdateDialogFragment extends DialogFragment {
    private final String TAG = "UpdateDialogFragment";
    private ProgressBar pb_progress;
    private TextView tv_progress;
    private TextView tv_progress_hint;
    private TextView tv_message;
    private TextView tv_submit;
    private String msg;

    /**
     * Applied to both back-press cancel and outside-touch cancel in onCreateView; it stays false
     * when the arguments omit it, as with newInstance(url, msg).
     */
    private boolean cancelable = false;
    private String mUrl = "";
    /**
     * Replaced with a new updater on each start tap and null before the first one, which onDismiss
     * checks before calling stop.
     */
    private AppUpdater mAppUpdater;

    public UpdateDialogFragment() {
        super();
    }


    /**
     * Only the cancel flag is stored, so onCreate reads null for url and msg: mUrl becomes null
     * and no message is rendered until startDoanLoad supplies them.
     */
    public static UpdateDialogFragment newInstance(boolean cancelable) {
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static UpdateDialogFragment newInstance(String url, String msg) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("msg", msg);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static UpdateDialogFragment newInstance(String url, String msg, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("msg", msg);
        args.putBoolean("cancelable", cancelable);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullSreenDialogTheme);
        LogUtil.e("TopDialogFragment", "onCreate");

        // Runs before onCreateView, so initView already sees msg and onCreateView sees the cancel
        // flag; a missing boolean key reads as false.
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
            msg = getArguments().getString("msg");
            cancelable = getArguments().getBoolean("cancelable");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e("TopDialogFragment", "onViewCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_update, container, false);
        initView(rootView);

        // DialogFragment builds its dialog before the view, so when the fragment is shown as a
        // dialog it exists here. For example, newInstance(url, msg) leaves cancelable false, so
        // neither back nor an outside tap closes the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
            getDialog().setCancelable(cancelable);
        }
        LogUtil.e("TopDialogFragment", "onCreateView");
        return rootView;
    }


    private void initView(View view) {
        pb_progress = view.findViewById(R.id.pb_progress);
        tv_progress = view.findViewById(R.id.tv_progress);
        tv_progress_hint = view.findViewById(R.id.tv_progress_hint);
        // The progress widgets stay hidden until the updater reports that a download is running.
        pb_progress.setVisibility(View.GONE);
        tv_progress.setVisibility(View.GONE);
        tv_progress_hint.setVisibility(View.GONE);
        tv_message = view.findViewById(R.id.tv_message);
        tv_submit = view.findViewById(R.id.tv_submit);
        // The first tap starts a download; onFinish later replaces this listener with one that
        // installs the downloaded file.
        tv_submit.setOnClickListener(v -> {
            appDownLoad(getActivity());
        });
        if (!TextUtils.isEmpty(msg)) {
            initFuWenBen(tv_message, msg);
        }
    }


    /**
     * Replaces the URL used by the next download and re-renders the message. tv_message is only
     * set by initView, so a non-empty msg requires the view to exist already.
     */
    public void startDoanLoad(String url, String msg) {
        mUrl = url;
        this.msg = msg;
        if (!TextUtils.isEmpty(msg)) {
            initFuWenBen(tv_message, msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    private void appDownLoad(Activity activity) {
        // A new config and updater are built from the current mUrl on every call, so a URL changed
        // by startDoanLoad takes effect on the next tap.
        UpdateConfig appUpdate = new UpdateConfig();
        appUpdate.setUrl(mUrl);
        mAppUpdater = new AppUpdater(getContext(), appUpdate)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {
                    @Override
                    public void onStart(String url) {

                    }

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        // Switches to progress mode whatever the flag says, and hides the button
                        // so it cannot start a second download while this one runs.
                        pb_progress.setVisibility(View.VISIBLE);
                        tv_progress.setVisibility(View.VISIBLE);
                        tv_progress_hint.setVisibility(View.VISIBLE);
                        tv_submit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // The bar and the text are redrawn only when the updater marks the value
                        // as changed.
                        if (isChange) {
                            updateProgress(progress, total);
                        }
                    }

                    @Override
                    public void onFinish(File file) {
                        // The button comes back with a new label and now installs the downloaded
                        // file, using the FileProvider authority that AppUtils reports for the
                        // activity.
                        tv_submit.setText("去安装");
                        tv_submit.setVisibility(View.VISIBLE);
                        tv_progress.setVisibility(View.GONE);
                        pb_progress.setVisibility(View.GONE);
                        tv_progress_hint.setVisibility(View.GONE);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.installApk(getActivity(), file, AppUtils.getFileProviderAuthority(getActivity()));
                            }
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        // Restores the button so another tap can retry, then asks about
                        // downloading in a browser. The prompt's onSuccess path opens mUrl with an
                        // ACTION_VIEW intent; its onFailed path exits the app through AppManager.
                        tv_submit.setVisibility(View.VISIBLE);
                        tv_progress.setVisibility(View.GONE);
                        pb_progress.setVisibility(View.GONE);
                        tv_progress_hint.setVisibility(View.GONE);
                        DialogUtil.showDialog(getContext(), "下载失败,是否跳转到浏览器下载？", new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                Uri uri = Uri.parse(mUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onFailed(String m) {
                                AppManager.getInstance().exitApp();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.showToast("取消下载");
                    }
                });
        mAppUpdater.start();

    }


    /**
     * 更新进度
     *
     * @param progress 进度 byte
     * @param total    总长 byte
     */
    private void updateProgress(long progress, long total) {
        // Returns early if initView has not yet bound the widgets.
        if (tv_progress == null || pb_progress == null) {
            return;
        }

        // The percentage is computed in float and then truncated: progress 512 of total 2048 gives
        // 512/2048*100 = 25, shown as "25%" and set on the bar. A progress of 0 leaves the bar
        // alone and shows the start hint instead.
        if (progress > 0) {
            int p = (int) (progress * 1f / total * 100);
            tv_progress.setText(p + "%");
            pb_progress.setProgress(p);
        } else {
            tv_progress_hint.setText(getString(R.string.app_updater_start_notification_content));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // A window animation resource of 0 means no animation, so the window has none once the
        // fragment has stopped; both the dialog and its window can be null, hence the checks.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    /**
     * Parses value as rich text and renders it into textView, rather than setting it as plain
     * text.
     */
    private void initFuWenBen(TextView textView, String value) {
        RichText.from(value)
                .bind(textView)
                .into(textView);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Releases RichText state and stops a started download before the base class finishes
        // dismissing, so closing the dialog mid-download stops it.
        RichText.recycle();
        if (mAppUpdater != null) {
            mAppUpdater.stop();
        }
        super.onDismiss(dialog);
    }
}
