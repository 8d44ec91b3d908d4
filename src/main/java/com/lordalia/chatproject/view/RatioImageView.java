/*
 * An image view that draws a play-button bitmap over its image when setType's flag is true. The
 * overlay is placed in drawable coordinates and drawn through the image matrix, so it moves with
 * the image. measureViewSize estimates the image's displayed size from the layout params and
 * mRatio. onDraw uses that estimate to scale the bitmap so it keeps about its own size on screen.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lordalia.chatproject.R;

public class RatioImageView extends AppCompatImageView {

    private int playBtnRes = R.drawable.play_btn_video;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Rect src = new Rect();
    RectF dest = new RectF();
    private boolean type;
    private int position;
    private String url;

    /**
     * Nothing is invalidated here, so a change shows on the next draw.
     */
    public void setType(boolean type, int position, String url) {
        this.type = type;
        this.position = position;
        this.url = url;
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    private float mRatio = 0;
    private Bitmap playBtnBitmap;

    public RatioImageView(Context context) {
        super(context);
        // Without an AttributeSet, values come from the theme for this styleable. Index 0 is read
        // both as the resource and as the ratio, before recycle().
        TypedArray mTypedArray = context.obtainStyledAttributes(R.styleable.RatioImageView);
        playBtnRes = mTypedArray.getResourceId(0, playBtnRes);
        playBtnBitmap = BitmapFactory.decodeResource(this.getResources(), playBtnRes);

        mRatio = mTypedArray.getFloat(0, 0);

        mTypedArray.recycle();
    }

    public RatioImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        playBtnBitmap = BitmapFactory.decodeResource(this.getResources(), playBtnRes);
    }

    public RatioImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playBtnBitmap = BitmapFactory.decodeResource(this.getResources(), playBtnRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so that the button sits over the image.
        if (type) {
            Drawable bg = getDrawable();
            if (bg == null) {
                return;
            }
            int intrinsicWidth = bg.getIntrinsicWidth();
            int intrinsicHeight = bg.getIntrinsicHeight();
            int bitmapWidth = playBtnBitmap.getWidth();
            int bitmapHeight = playBtnBitmap.getHeight();
            // Example: a 400x300 drawable with 200x200 layout params and mRatio 1 gives a size of
            // 200x150. A 60x60 button then becomes 120x120 and is placed at 140,90 in drawable
            // space. The matrix's 0.5 scale shows it 60 pixels wide.
            float[] measureSize = measureViewSize(intrinsicWidth, intrinsicHeight);
            float viewWith = measureSize[0];
            float viewHeight = measureSize[1];
            // MATCH_PARENT or WRAP_CONTENT params give negative sizes, so in those cases the
            // button keeps its natural size.
            if (viewWith > 0 && viewHeight > 0) {
                bitmapWidth *= (intrinsicWidth / viewWith);
                bitmapHeight *= (intrinsicHeight / viewHeight);
            }
            float paddingLeft = (intrinsicWidth - bitmapWidth) / 2.0f;
            float paddingTop = (intrinsicHeight - bitmapHeight) / 2.0f;
            src.set(0, 0, bitmapWidth, bitmapHeight);
            dest.set(paddingLeft, paddingTop, bitmapWidth + paddingLeft,
                    bitmapHeight + paddingTop);
            // save and restore keep the image matrix from affecting later drawing.
            canvas.save();
            Matrix imageMatrix = getImageMatrix();
            canvas.concat(imageMatrix);
            canvas.drawBitmap(playBtnBitmap, src, dest, mPaint);
            canvas.restore();
        }
    }

    /**
     * Needs non-null layout params, so the view must be in a parent.
     */
    private float[] measureViewSize(int drawableWidth, int drawableHeight) {
        float viewHeight = 0, viewWith = 0, drawableRatio, pictureRatio;
        ViewGroup.LayoutParams layoutParams;
        layoutParams = this.getLayoutParams();
        viewWith = layoutParams.width;
        viewHeight = layoutParams.height;
        // A layout height of 0 makes this Infinity or NaN; otherwise an mRatio of 0 makes it 0.
        pictureRatio = this.mRatio * viewWith / viewHeight;
        drawableRatio = 1f * drawableWidth / drawableHeight;
        // A drawable smaller than the layout on both sides keeps its own size, which gives scale
        // factors of 1.
        if (drawableWidth < viewWith && drawableHeight < viewHeight) {
            viewWith = drawableWidth;
            viewHeight = drawableHeight;
        } else if (drawableRatio > pictureRatio) {
            viewHeight = (int) (drawableHeight * (viewWith * 1.0 / drawableWidth));
        } else if (drawableRatio <= pictureRatio) {
            viewWith = (int) (drawableWidth * (viewHeight * 1.0 / drawableHeight));
        } else {
            // ratios not comparable (NaN): fall back to the drawable size
            viewWith = drawableWidth;
            viewHeight = drawableHeight;
        }
        float[] size = new float[2];
        size[0] = viewWith;
        size[1] = viewHeight;
        return size;
    }
}
