// Stand-in for the cwsky multiimagepicker library (com.cwsky.multiimagepicker, not served by any registry): only the members this app calls.
package com.cwsky.multiimagepicker.utils;

import android.app.Activity;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/** Opens PictureSelector's gallery for up to maxNum images and reports the picked files. */
public class ImagePickerUtils {

    public interface OnImagePickerListener {
        void onComplete(ArrayList<String> pathImgList);

        default void onCompleteUri(ArrayList<Uri> list) {
        }
    }

    public static void showImagePicker(Activity activity, int maxNum, OnImagePickerListener listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxNum)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> paths = new ArrayList<>();
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (LocalMedia media : result) {
                            paths.add(media.getRealPath());
                            String path = media.getPath();
                            uris.add(path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                        }
                        listener.onComplete(paths);
                        listener.onCompleteUri(uris);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
