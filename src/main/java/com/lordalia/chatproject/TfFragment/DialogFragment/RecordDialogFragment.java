/*
 * Shows a full-width bottom dialog that records an MP3, counts its seconds, plays it back and
 * hands the result to an OnSaveListener. A click on record_icon asks PermissionUtils for audio
 * permission and then calls start(), which writes to a new file, starts the recorder and a
 * one-second timer. A second click calls stop(). Once a local recordFile or a caller-supplied
 * recordUrl exists and no recording is running, initUI swaps to the playback box with rerecord and
 * save buttons. recordUrl, recordFile, time and permissionDescription survive recreation through
 * the saved-state Bundle, and initView must run before any initUI call because initUI uses the
 * views it finds.
 */
package com.lordalia.chatproject.TfFragment.DialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.czt.mp3recorder.MP3Recorder;
import com.google.android.material.button.MaterialButton;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.ToastUtil;
import com.shuyu.waveview.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class RecordDialogFragment extends DialogFragment {

    /**
     * Set to true only after the recorder starts successfully, and cleared by stop() or
     * resolveError(); the record icon click and initUI both branch on it.
     */
    private boolean luyinzhong = false;
    /**
     * True while playback runs; playback completion and pause() clear it.
     */
    private boolean is_play = false;

    private View view;

    /**
     * Elapsed seconds of the current recording, or the length the caller passed in for an existing
     * one; it is sent to OnSaveListener together with the path.
     */
    private int time = 0;
    /**
     * Static, so one timer slot is shared by every instance of this class; it is null whenever no
     * recording is being timed.
     */
    private static CountDownTimer timer;

    private LinearLayout luyin_box1;
    private LinearLayout luyin_box2;

    private ImageView record_icon;
    private TextView record_text;

    private ImageView record_icon2;
    private TextView record_text2;

    private MaterialButton rerecord;
    private MaterialButton save_record;

    private MediaPlayer mediaPlayer;

    /**
     * Source the caller gives for an earlier recording; an empty string means none. This field and
     * recordFile use empty strings rather than null, so initUI and playVoice can call equals on
     * them.
     */
    private String recordUrl = "";

    /**
     * Full path of the MP3 being written or just written; a non-empty value takes priority over
     * recordUrl for playback and saving.
     */
    private String recordFile = "";

    private String permissionDescription;

    private OnSaveListener onSaveListener;

    MP3Recorder mRecorder;

    public interface OnSaveListener {
        void save(String record_url, int time);
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }
    public RecordDialogFragment() {
    }

    /**
     * Both string arguments must be non-null. An empty string keeps the default, and recordTime
     * must parse as an int or parseInt throws NumberFormatException. A type of 0 selects the first
     * permission text and any other value selects the second.
     */
    public RecordDialogFragment(int type, String recordUrl, String recordTime) {
        if (!recordUrl.equals("")) {
            this.recordUrl = recordUrl;
        }
        if (!recordTime.equals("")) {
            this.time = Integer.parseInt(recordTime);
        }
        if (type == 0) {
            this.permissionDescription = "用于搭讪设置语的音频录制功能，并且开启后录制的才会有声音。";
        } else {
            this.permissionDescription = "用于语音签名的音频录制功能，并且开启后录制的才会有声音。";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment is built through the empty constructor, so the values the
        // three-argument constructor set can only be recovered from this bundle.
        if (savedInstanceState != null) {
            recordUrl = savedInstanceState.getString("recordUrl", "");
            recordFile = savedInstanceState.getString("recordFile", "");
            time = savedInstanceState.getInt("time", 0);
            permissionDescription = savedInstanceState.getString("permissionDescription");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("recordUrl", recordUrl);
        outState.putString("recordFile", recordFile);
        outState.putInt("time", time);
        outState.putString("permissionDescription", permissionDescription);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tf_record_dialog, null);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The width is the full display width in pixels: API 30 and later read the real metrics of
        // the activity's display, and older versions read the default display's metrics.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealMetrics(outMetrics);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }
        lp.width = outMetrics.widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // 应用属性到窗口
        window.setAttributes(lp);
        window.setDimAmount(0.3f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // initView must come before initEvent, because the listeners are attached to the views it
        // looks up and its own initUI call needs them too.
        initView(view);
        initEvent();
        return dialog;
    }

    private void initView(View view) {
        luyin_box1 = view.findViewById(R.id.luyin_box1);
        record_icon = view.findViewById(R.id.record_icon);
        record_text = view.findViewById(R.id.record_text);
        luyin_box2 = view.findViewById(R.id.luyin_box2);
        record_icon2 = view.findViewById(R.id.record_icon2);
        record_text2 = view.findViewById(R.id.record_text2);
        rerecord = view.findViewById(R.id.rerecord);
        save_record = view.findViewById(R.id.save_record);

        initUI();
    }

    private void initEvent() {
        // Permission is requested on every start; recording begins only in the success callback,
        // and a refusal just shows the error message.
        record_icon.setOnClickListener(view -> {
            if (!luyinzhong) {
                PermissionUtils.getRecordAudioPermission(getActivity(), permissionDescription, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        RecordDialogFragment.this.start();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        ToastUtil.showToast(errorMessage);
                    }
                });
            } else {
                stop();
            }
        });
        record_icon2.setOnClickListener(view -> {
            if (!is_play) {
                playVoice();
            } else {
                pause();
            }
        });
        rerecord.setOnClickListener(view -> chongxin());
        save_record.setOnClickListener(view -> saveUpload());
    }

    // 重新录音
    private void chongxin() {
        // Clearing both sources sends initUI back to the idle state. The label is reset by hand
        // because initUI only writes the time text while a source exists, so the old count would
        // otherwise stay visible.
        recordFile = "";
        recordUrl = "";
        time = 0;
        // pause() swallows the failure when no player exists, so this call is harmless when
        // nothing is playing.
        pause();
        record_text.setText("点击录音");
        initUI();
    }

    private void start() {
        recordFile = FileUtils.getAppPath();
        // Recordings go to the app's external files "mp3" directory; if mkdirs fails, the attempt
        // ends through resolveError before any recorder is created.
        recordFile = this.getActivity().getExternalFilesDir("mp3").getPath();
        File dir = new File(recordFile);
        if (!dir.exists()) {
            //不存在则创建一个文件夹
            if (!dir.mkdirs()) {
                resolveError();
                ToastUtil.showToast("录音失败，请检查文件权限");
                return;
            }
        }

        // A random UUID name gives each take its own file, so re-recording never overwrites an
        // earlier file.
        recordFile += "/" + UUID.randomUUID().toString() + ".mp3";
        mRecorder = new MP3Recorder(new File(recordFile));
        // The recorder reports errors on this Handler; only message code 22 is acted on, and
        // resolveError then deletes the partial file and resets the UI.
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // 录音器报告的错误
                if (msg.what == 22) {
                    ToastUtil.showToast("录音失败，请检查麦克风权限");
                    resolveError();
                }
            }
        });
        try {
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast("录音出现异常");
            resolveError();
            return;
        }
        // Set only after start succeeds, so every failure path above leaves the idle controls
        // showing.
        luyinzhong = true;

        time = 0;
        // With Long.MAX_VALUE as the length, this timer never finishes on its own and ticks once
        // per second until stop(), resolveError() or onDismiss() cancels it. initUI runs before
        // the increment, so the tick that makes time 3 still displays 2s.
        timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                initUI();
                time++;
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
        initUI();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // stop() ends any recording and playback whenever the dialog closes, including through
        // saveUpload and the back button.
        stop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Cancels the timer, stops the recorder and drops any player. Clearing the flag while
     * recordFile is still set makes initUI switch to the playback box.
     */
    private void stop() {
        LogUtil.d("tfgg", "停止录音");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mRecorder != null){
            // The recorder is only stopped while it reports that it is recording, so calling
            // stop() twice, or before any start, leaves it alone.
            if (mRecorder.isRecording()){
                mRecorder.setPause(false);
                mRecorder.stop();
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        luyinzhong = false;
        initUI();
    }

    private void playVoice() {
        LogUtil.d("tfgg", "播放录音");
        mediaPlayer = new MediaPlayer();
        // The local file wins over recordUrl. Playback begins in onPrepared, because prepareAsync
        // returns before the player is ready.
        if (!recordFile.equals("") || !recordUrl.equals("")) {
            try {
                LogUtil.d("tfgg", !recordFile.equals("") ? recordFile : recordUrl);
                mediaPlayer.setDataSource(!recordFile.equals("") ? recordFile : recordUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                // On completion the player releases itself and clears the field, so a later
                // pause() or stop() sees null.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        is_play = false;
                        mediaPlayer.release();
                        RecordDialogFragment.this.mediaPlayer = null;
                        initUI();
                    }
                });
            } catch (IOException e) {
                mediaPlayer.release();
                mediaPlayer = null;
                ToastUtil.showToast("播放失败");
                return;
            }
        }
        is_play = true;
        initUI();
    }

    /**
     * Undoes a failed start: the partial file is deleted and recordFile cleared, so unless
     * recordUrl is set, initUI returns to the idle record button.
     */
    protected void resolveError() {
        FileUtils.deleteFile(recordFile);
        recordFile = "";
        luyinzhong = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mRecorder != null) {
            if (mRecorder.isRecording()) {
                mRecorder.stop();
            }
        }
        initUI();
    }

    private void pause() {
        // Any exception is swallowed, because the player may be null (chongxin calls this with
        // nothing playing, and completion nulls it) or in a state where pause is not allowed; the
        // field is cleared either way.
        try {
            mediaPlayer.pause();
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
        mediaPlayer = null;
        is_play = false;
        initUI();
    }

    private void saveUpload() {
        // The callback receives the local path when one exists, otherwise recordUrl, together with
        // the seconds count.
        this.dismiss();
        onSaveListener.save(recordFile == "" ? recordUrl : recordFile, time);
    }

    /**
     * There are two display states. With no source, or while recording, box1 shows the record or
     * stop icon and the rerecord and save buttons are hidden. Once a source exists and recording
     * has ended, box2 shows the play or stop icon with both buttons. For example, when opened with
     * a URL and recordTime "5", box2 shows 5s straight away.
     */
    private void initUI() {
        if ((recordFile.equals("") && recordUrl.equals("")) || luyinzhong) {
            LogUtil.d("tfgg", "sdsadsa");
            rerecord.setVisibility(View.GONE);
            save_record.setVisibility(View.GONE);
        } else {
            rerecord.setVisibility(View.VISIBLE);
            save_record.setVisibility(View.VISIBLE);
        }
        if ((recordFile.equals("") && recordUrl.equals("")) || luyinzhong) {
            if (!luyinzhong) {
                record_icon.setImageResource(R.drawable.icon_luyin);
            } else {
                record_icon.setImageResource(R.drawable.icon_luyin_tingzhi);
            }
            luyin_box2.setVisibility(View.GONE);
            luyin_box1.setVisibility(View.VISIBLE);
        } else {
            luyin_box1.setVisibility(View.GONE);
            luyin_box2.setVisibility(View.VISIBLE);
            if (!is_play) {
                record_icon2.setImageResource(R.drawable.icon_luyin_bofang);
            } else {
                record_icon2.setImageResource(R.drawable.icon_luyin_tingzhi);
            }
        }
        // The time text is written only when a source exists, which is why chongxin resets the
        // label itself.
        if (!recordFile.equals("") || !recordUrl.equals("")) {
            record_text.setText(time + "s");
            record_text2.setText(time + "s");
        }
    }
}
