/*
 * Shows a background image loaded from a URL argument, the current user's invitation code and a QR
 * code that encodes `href`, and lets the user save the `haibaoBox` view as a JPEG. `newInstance`
 * stores both strings as arguments, `onCreate` reads them back, and `initView` renders them.
 * `initEvent` wires the save button: it checks the write-storage permission, asks for it through
 * `PermissionUtils` if missing, and then `saveImg` calls `saveViewAsImage` and shows a toast with
 * the result. On Android Q and later the image goes through `MediaStore`. On earlier versions it
 * is written as a file under the public Pictures directory and passed to the media scanner.
 */
package com.lordalia.chatproject.TfFragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmShareHaibaoBinding;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

public class ShareHaiBaoFragment extends LazyLoadViewBindingFragment<FmShareHaibaoBinding> {

    /**
     * Both fields are filled in `onCreate` from the argument bundle. They stay null if no
     * arguments were set, and take the empty default when a key is absent.
     */
    private String haibaoImgBgUrl;
    private String href;

    private static final int REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION = 1;

    /**
     * The bundle keys written here must match the ones `onCreate` reads, or the fields silently
     * fall back to their defaults.
     */
    public static ShareHaiBaoFragment newInstance(String haibaoImgBgUrl, String href) {
        Bundle args = new Bundle();
        ShareHaiBaoFragment fragment = new ShareHaiBaoFragment();
        args.putString("haibaoImgBgUrl", haibaoImgBgUrl);
        args.putString("href", href);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            haibaoImgBgUrl = arguments.getString("haibaoImgBgUrl", "");
            href = arguments.getString("href", "");
        }
    }

    @Override
    protected FmShareHaibaoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmShareHaibaoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        LogUtil.d("tfgg",haibaoImgBgUrl);
        Glide.with(view).load(haibaoImgBgUrl).into(binding.haibaoBg);
        // `getUser_2()` must return a user at this point, otherwise this line throws.
        binding.textCode.setText("邀请码:" + ChatApp.getApp().getUser_2().getCode());

        // The QR code is 73dp square. "H" is ZXing's highest error-correction level and "1" sets a
        // one-module quiet zone, both passed as string hints. An empty `href` makes
        // `createQRCodeBitmap` return null, so the image is cleared.
        binding.erweima.setImageBitmap(createQRCodeBitmap(href, TfUtils.dp2px(getContext(), 73), TfUtils.dp2px(getContext(), 73), "UTF-8", "H", "1", Color.BLACK, Color.WHITE));
    }

    @Override
    protected void initEvent() {
        // When permission is already granted the save runs directly. Otherwise it runs only from
        // `onSuccess` after the request.
        binding.saveImg.setOnClickListener(v -> {
            if (requestStoragePermission()) {
                saveImg();
            } else {
                //没有权限 先申请
                PermissionUtils.getPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        saveImg();
                    }

                    @Override
                    public void onFailed(String result) {
                        ToastUtil.showToast("需要文件读写权限才能保存图片");
                    }
                });
            }
        });
    }

    /**
     * Returns null for empty content, negative sizes or a `WriterException`. Otherwise returns a
     * `widthPix`×`heightPix` ARGB_8888 bitmap in which every set matrix bit is `color_black` and
     * every clear bit is `color_white`.
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white) {

        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (widthPix >= 0 && heightPix >= 0) {
            try {
                /** 1.设置二维码相关配置 */
                Hashtable<EncodeHintType, String> hst = new Hashtable<>();
                // 字符转码格式设置
                if (!TextUtils.isEmpty(character_set)) {
                    hst.put(EncodeHintType.CHARACTER_SET, character_set);
                }
                // 容错率设置
                if (!TextUtils.isEmpty(error_correction)) {
                    hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
                }
                // 空白边距设置
                if (!TextUtils.isEmpty(margin)) {
                    hst.put(EncodeHintType.MARGIN, margin);
                }
                /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix,
                        heightPix, hst);
                /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        // 判断当前点是否是黑色
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = color_black;
                        } else {
                            pixels[y * widthPix + x] = color_white;
                        }
                    }
                }

                /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Draws the view at its current laid-out size into a bitmap and writes it as a JPEG at quality
     * 80, named by the current time in milliseconds. Returns false if any step reports failure.
     * The view must already be laid out, since `Bitmap.createBitmap` rejects a zero width or
     * height.
     */
    public static boolean saveViewAsImage(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        boolean isSuccess = true;
        // On Q and later the image is inserted through `MediaStore` into the Pictures relative
        // path, and no storage permission is checked on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // `insert` returns null when the row cannot be created; that case is reported as
            // failure.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    // A failed `compress` only marks the result false; the stream is still closed
                    // and the scan still requested.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                        isSuccess = false;
                    }
                    outputStream.close();
                    MediaScannerConnection.scanFile(context, new String[]{uri.toString()}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccess = false;
                }
            } else {
                isSuccess = false;
            }
        } else {
            // Before Q a direct file write needs `WRITE_EXTERNAL_STORAGE` granted at runtime;
            // without it nothing is written and false is returned.
            int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
            } else {
                String albumPath = getAlbumPath();
                if (albumPath == null) {
                    isSuccess = false;
                } else {
                    String imageName = System.currentTimeMillis() + ".jpg";
                    File file = new File(albumPath, imageName);
                    try {
                        OutputStream outputStream = new FileOutputStream(file);
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                            isSuccess = false;
                        }
                        outputStream.close();
                        // Scanning the new file makes it visible to gallery apps; the completion
                        // callback does nothing.
                        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // 保存完成
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        isSuccess = false;
                    }
                }
            }
        }
        // The bitmap is recycled on every path that does not throw, so no caller can keep using
        // it.
        bitmap.recycle();
        return isSuccess;
    }

    /**
     * Returns the absolute path of the shared public Pictures directory.
     */
    private static String getAlbumPath() {
        File albumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return albumDir.getAbsolutePath();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only checks whether the permission is already granted; the actual request is made in
     * `initEvent`.
     */
    public boolean requestStoragePermission() {
        return PermissionUtils.getIsGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Captures `binding.haibaoBox` and reports the outcome of `saveViewAsImage` in a toast.
     */
    private void saveImg() {
        if (saveViewAsImage(getContext(), binding.haibaoBox)) {
            ToastUtil.showToast("保存成功");
        } else {
            ToastUtil.showToast("保存到相册失败,请截图保存");
        }
    }

}
