// Stand-in for the cwsky multiimagepicker library (com.cwsky.multiimagepicker, not served by any registry): only the members this app calls.
package com.cwsky.multiimagepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.cwsky.multiimagepicker.callback.OnMultPickerImageListener;
import com.cwsky.multiimagepicker.utils.GlideEngine;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * A grid of picked images/videos followed by an add cell (child i is the cell of picked item i). The add
 * cell opens PictureSelector's gallery; each picked file is handed to the listener for upload, and only
 * uploaded files count in getPickImageUrls(). A failed upload removes the item; the corner icon of a
 * cell removes it too.
 */
public class MultipleImagePickerView extends FrameLayout {

    private static class Item {
        final String local;
        String url;

        Item(String local) {
            this.local = local;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private Activity activity;
    private boolean onlyImage;
    private boolean showCamera;
    private OnMultPickerImageListener listener;
    private float heightScale = 1f;
    private int maxNum = 9;
    private int itemCount = 4;
    private int space;
    private boolean compress;

    public MultipleImagePickerView(Context context) {
        super(context);
    }

    public MultipleImagePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Cell height as a multiple of its width. */
    public MultipleImagePickerView setHeightScale(float heightScale) {
        this.heightScale = heightScale;
        return this;
    }

    public MultipleImagePickerView setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /** Cells per row. */
    public MultipleImagePickerView setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
        return this;
    }

    /** Gap between cells, in px. */
    public MultipleImagePickerView setSpace(int space) {
        this.space = space;
        return this;
    }

    /** Compress picked images (Luban) before they are handed over for upload. */
    public MultipleImagePickerView setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** onlyImage: offer images only (else images and videos); showCamera: offer the camera in the gallery. */
    public void init(Activity activity, boolean onlyImage, boolean showCamera, OnMultPickerImageListener listener) {
        this.activity = activity;
        this.onlyImage = onlyImage;
        this.showCamera = showCamera;
        this.listener = listener;
        rebuild();
    }

    public ArrayList<String> getPickImageUrls() {
        ArrayList<String> urls = new ArrayList<>();
        for (Item item : items) {
            if (item.url != null) {
                urls.add(item.url);
            }
        }
        return urls;
    }

    private void rebuild() {
        removeAllViews();
        List<String> locals = new ArrayList<>();
        for (Item item : items) {
            locals.add(item.local);
        }
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setAlpha(item.url != null ? 1f : 0.5f);
            Glide.with(this).load(item.local).into(image);
            cell.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView remove = new ImageView(getContext());
            remove.setImageResource(android.R.drawable.ic_delete);
            cell.addView(remove, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            final int position = i;
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageBrowser(locals, position);
                }
            });
            remove.setOnClickListener(v -> {
                items.remove(item);
                changed();
            });
            addView(cell);
        }
        if (items.size() < maxNum) {
            ImageView add = new ImageView(getContext());
            add.setBackgroundColor(Color.parseColor("#F2F2F2"));
            add.setScaleType(ImageView.ScaleType.CENTER);
            add.setImageResource(android.R.drawable.ic_input_add);
            add.setOnClickListener(v -> openGallery());
            addView(add);
        }
    }

    private void changed() {
        rebuild();
        if (listener != null) {
            listener.onPickerImageChange();
        }
    }

    private void openGallery() {
        if (activity == null) {
            return;
        }
        if (listener != null) {
            listener.onPermissionGranted();
        }
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(onlyImage ? SelectMimeType.ofImage() : SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxNum - items.size())
                .isDisplayCamera(showCamera);
        if (compress) {
            model.setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            call.onCallback(source, null);
                        }
                    }).launch());
        }
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath();
                    if (items.size() < maxNum && !TextUtils.isEmpty(path)) {
                        upload(new Item(path));
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void upload(Item item) {
        items.add(item);
        changed();
        if (listener == null) {
            return;
        }
        listener.onImageUpload(item.local, new OnImageUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                post(() -> {
                    item.url = url;
                    changed();
                });
            }

            @Override
            public void onUploadFail() {
                post(() -> {
                    items.remove(item);
                    changed();
                });
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - space * (itemCount - 1)) / itemCount);
        int cellHeight = (int) (cellWidth * heightScale);
        int rows = (getChildCount() + itemCount - 1) / itemCount;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int height = rows * cellHeight + Math.max(0, rows - 1) * space + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = getPaddingLeft() + (i % itemCount) * (child.getMeasuredWidth() + space);
            int y = getPaddingTop() + (i / itemCount) * (child.getMeasuredHeight() + space);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
