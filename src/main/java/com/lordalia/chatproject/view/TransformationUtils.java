/*
 * A Glide target that shows a loaded bitmap and resizes its ImageView so the height keeps the
 * bitmap's aspect ratio at the view's current width.
 */
package com.lordalia.chatproject.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        view.setImageBitmap(resource);
        // A null resource clears the image but keeps the previous height.
        if (resource == null) {
            return;
        }
        int width = resource.getWidth();
        // The 0.1 factors cancel: a view 1080 wide and a 540 by 300 bitmap give 108 / 54 = 2.0, so
        // the height becomes 600.
        float wm = ((float) (target.getWidth() * 0.1)) / ((float) (width * 0.1));
        int height = (int) (resource.getHeight() * wm);
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = height;
        target.setLayoutParams(layoutParams);
    }
}
