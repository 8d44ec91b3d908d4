/*
 * Builds each Glide request from the context, URL and a chosen transform, then loads it into the
 * target view. The chatList flag is the only instance state and lasts for a single loadImage call.
 * The round-image overloads chain down to one method with defaults: center-crop and 8 dp. The blur
 * transform is private and is used only by showBlurBackground.
 */
package com.lordalia.chatproject.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * Image loading over Glide, and the full-screen viewer over ImagePreview.
 */
public class ImageUtils {

    /**
     * Created eagerly, so every caller shares the one chatList flag.
     */
    private static final ImageUtils instance = new ImageUtils();
    /**
     * One-shot flag set by isChatList(true): the next loadImage is a chat bubble picture
     * (cropped, small rounded corners).
     */
    private boolean chatList = false;

    public static ImageUtils getInstance() {
        return instance;
    }

    /**
     * Returns this so callers can chain straight into loadImage.
     */
    public ImageUtils isChatList(boolean chatList) {
        this.chatList = chatList;
        return this;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (chatList) {
            // The flag is cleared before the request is sent, so only this call gets the
            // chat-bubble transform even if the next caller forgets to reset it.
            chatList = false;
            // Crop first, then round: rounding a center-cropped bitmap keeps the corners on the
            // visible edges; 6 dp is 12 px at density 2.
            request = request.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, 6)));
        }
        request.into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView) {
        loadRoundImage(context, url, imageView, true);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView, boolean centerCrop) {
        // Default corner radius is 8 dp, which is 24 px at density 3.
        loadRoundImage(context, url, imageView, centerCrop, ScreenUtils.dp2px(context, 8));
    }

    /**
     * @param radius corner radius in px
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, boolean centerCrop, int radius) {
        BitmapTransformation scale = centerCrop ? new CenterCrop() : new FitCenter();
        // Glide's RoundedCorners rejects a radius of 0 or less, so 0 is raised to 1 px.
        Glide.with(context).load(url).transform(scale, new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /**
     * Shows only the first frame of a GIF.
     */
    public void loadGifToPic(Context context, String url, ImageView imageView) {
        // asBitmap decodes a still bitmap instead of an animated drawable.
        Glide.with(context).asBitmap().load(url).into(imageView);
    }

    public void loadImgWithtThumbnail(Context context, String url, ImageView imageView) {
        // The thumbnail request loads the same URL at a tenth of the size and shows while the full
        // image loads.
        Glide.with(context).load(url).thumbnail(Glide.with(context).load(url).sizeMultiplier(0.1f)).into(imageView);
    }

    public void preLoad(Context context, String url) {
        // Fills Glide's cache with no target view, so a later load of the same URL can be served
        // from cache.
        Glide.with(context).load(url).preload();
    }

    public void showBlurBackground(Context context, String url, ImageView imageView) {
        // CenterCrop runs before the blur, so the blur works on a bitmap already sized to the
        // view.
        Glide.with(context).load(url).transform(new CenterCrop(), new BlurTransformation()).into(imageView);
    }

    public void showLargeImage(Context context, String url) {
        showLargeImage(context, Collections.singletonList(url), 0, null);
    }

    /**
     * @param view the tapped thumbnail (not used by the viewer)
     */
    public void showLargeImage(Context context, List<String> urls, int index, View view) {
        // Download button is hidden; index picks the image shown first in urls.
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(index)
                .setImageList(urls)
                .setShowDownButton(false)
                .start();
    }

    /**
     * Blur by shrinking to 1/16 and scaling back up with filtering.
     */
    private static class BlurTransformation extends BitmapTransformation {
        /**
         * Fixed bytes for Glide's disk cache key; changing the blur output without changing this
         * would keep serving old cached results.
         */
        private static final byte[] ID = "ImageUtils.BlurTransformation".getBytes(StandardCharsets.UTF_8);

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // A 1080×720 source shrinks to 67×45; the max keeps each side at least 1 px for images
            // narrower or shorter than 16 px.
            int w = Math.max(1, toTransform.getWidth() / 16);
            int h = Math.max(1, toTransform.getHeight() / 16);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            // Filtered upscaling back to the requested size smears the pixels, and that is the
            // blur.
            return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
        }

        @Override
        public boolean equals(Object o) {
            // Every instance is equal and hashes alike, which lets Glide's memory cache match
            // blurred results; keep this in step with updateDiskCacheKey.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return BlurTransformation.class.getName().hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID);
        }
    }
}
