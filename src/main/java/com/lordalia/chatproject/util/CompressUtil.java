/*
 * Re-encodes an MP4 video with ffmpeg through RxFFmpeg into the app cache, reporting the output
 * path or a failure reason to a ResultCallBack. Both entry points reject files over 100 MB and
 * paths not ending in .mp4 or .MP4. Both then run the same command into a timestamped file under
 * compVideoOutputDir. compressVideoAsync uses the async runner and hides the activity's dialog on
 * cancel or error. compressVideo runs the blocking runner on a new thread and decides the outcome
 * from its return code.
 */
package com.lordalia.chatproject.util;

import android.text.TextUtils;

import com.lordalia.chatproject.base.BaseActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;

public class CompressUtil {
    public boolean isCancel = false;

    public static void compressVideoAsync(BaseActivity activity, String realPath, ResultCallBack<String> callBack) {
        File file = new File(realPath);
        // 100 * 1024 * 1024 is 104857600 bytes; a missing file passes this check and is judged by
        // the path test. callBack is used here without a null check, so it must not be null.
        if (file.exists() && file.length() > 100 * 1024 * 1024) {
            ToastUtil.showToast("上传文件最大不能超过100MB");
            callBack.onFailed("cancel");
            return;
        }
        LogUtil.e("压缩源文件路径", "" + realPath);
        // Only the exact suffixes .mp4 and .MP4 pass, so a .Mp4 file fails with its own path as
        // the message.
        if (TextUtils.isEmpty(realPath) || !(realPath.endsWith(".mp4") || realPath.endsWith(".MP4"))) {
            callBack.onFailed(realPath);
            return;
        }
        String vfPath = activity.getCacheDir().getAbsolutePath() + "/compVideoOutputDir/";
        if (!new File(vfPath).exists()) {
            new File(vfPath).mkdirs();
        }
        // The name is the current time in milliseconds, and -y lets ffmpeg overwrite a file of the
        // same name.
        String compPath = vfPath + System.currentTimeMillis() + ".mp4";
        String comInvoke = "ffmpeg -y -i " + realPath + " -b:v 600k -r 25 -crf 20 -vcodec libx264 -vf scale=-2:720 -preset superfast " + compPath;
        // Each option is its own array element, so a path with spaces stays one argument. The
        // output targets a 600k video bitrate, 25 fps and CRF 20 with libx264. scale=-2:720 sets
        // the height to 720 with an even width that keeps the ratio, so 1920x1080 becomes
        // 1280x720.
        String[] cmdCompress = new String[]{"ffmpeg", "-y", "-i", realPath, "-b:v", "600k", "-r", "25", "-crf", "20", "-vcodec", "libx264", "-vf", "scale=-2:720", "-preset", "superfast", compPath};
        RxFFmpegInvoke.getInstance().runCommandAsync(cmdCompress, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onSuccess(compPath);
                }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                LogUtil.d("RxFFmpeg", "RxFFmpeg---Invoke---onProgress-----progress=" + progress + ",progressTime=" + progressTime);
            }

            @Override
            public void onCancel() {
                activity.hiddenDialog();
                if (callBack != null) {
                    callBack.onFailed("onCancel");
                }
            }

            @Override
            public void onError(String message) {
                LogUtil.e("compressVideoF",message);
                activity.hiddenDialog();
                if (callBack != null) {
                    callBack.onFailed(message);
                }
            }
        });
    }


    /**
     * 压缩视频
     */
    public static void compressVideo(BaseActivity activity, String realPath, ResultCallBack<String> callBack) {
        File file = new File(realPath);
        if (file.exists() && file.length() > 100 * 1024 * 1024) {
            ToastUtil.showToast("上传文件最大不能超过100MB");
            callBack.onFailed("cancel");
            return;
        }

        // The checks below and all callbacks run on this worker thread, not the main thread, so
        // callers must post any UI work themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A one-element array, because the anonymous listener can only capture effectively
                // final locals yet must set the flag.
                boolean[] isCancel = {false};
                LogUtil.e("压缩源文件路径", "" + realPath);
                if (TextUtils.isEmpty(realPath) || !(realPath.endsWith(".mp4") || realPath.endsWith(".MP4"))) {
                    callBack.onFailed(realPath);
                    return;
                }

                String vfPath = activity.getCacheDir().getAbsolutePath() + "/compVideoOutputDir/";
                if (!new File(vfPath).exists()) {
                    new File(vfPath).mkdirs();
                }
                String compPath = vfPath + System.currentTimeMillis() + ".mp4";
                String comInvoke =
                        "ffmpeg -y -i " + realPath +
                                " -b:v 600k -r 25 -crf 20 -vcodec libx264 -vf scale=-2:720 -preset superfast " + compPath;//压缩字符串
                String[] cmdCompress = new String[]{"ffmpeg", "-y", "-i", realPath, "-b:v", "600k", "-r", "25", "-crf", "20", "-vcodec", "libx264", "-vf", "scale=-2:720", "-preset", "superfast", compPath};
                int result = RxFFmpegInvoke.getInstance().runCommand(cmdCompress, new RxFFmpegInvoke.IFFmpegListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {

                    }

                    @Override
                    public void onCancel() {
                        LogUtil.e("取消压缩");
                        isCancel[0] = true;
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
                // A zero result means success unless onCancel fired, in which case "cancel" is
                // reported; any other result reports an empty message.
                if (result == 0) {
                    if (callBack != null) {
                        if (isCancel[0]) {
                            callBack.onFailed("cancel");
                        } else {
                            callBack.onSuccess(compPath);
                        }

                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailed("");
                    }
                }
            }

        }).start();
    }

}
