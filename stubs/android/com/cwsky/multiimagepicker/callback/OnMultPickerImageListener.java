// Stand-in for the cwsky multiimagepicker library (com.cwsky.multiimagepicker, not served by any registry): only the members this app calls.
package com.cwsky.multiimagepicker.callback;

import java.util.List;

public interface OnMultPickerImageListener {
    /** The add cell was tapped; the gallery opens next. */
    void onPermissionGranted();

    /** A picked cell was tapped: all picked local paths and the tapped index. */
    void onImageBrowser(List<String> pickedArray, int position);

    /** The picked list or an upload state changed. */
    void onPickerImageChange();

    /** Upload this picked local file and answer through the listener. */
    void onImageUpload(String fileUrl, OnImageUploadListener listener);
}
