// Stand-in for the cwsky multiimagepicker library (com.cwsky.multiimagepicker, not served by any registry): only the members this app calls.
package com.cwsky.multiimagepicker.callback;

/** Answer to one OnMultPickerImageListener.onImageUpload call. */
public interface OnImageUploadListener {
    void onUploadSuccess(String url);

    void onUploadFail();
}
