// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served by any registry): only what this app uses (a view in a layout).
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a row of three dots in indicatorColor (looked up by name in the app's attributes, default
 * white). It is static: no animation runs, so nothing keeps re-posting frames.
 */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        int colorAttr = getResources().getIdentifier("indicatorColor", "attr", context.getPackageName());
        if (attrs != null && colorAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{colorAttr});
            paint.setColor(a.getColor(0, Color.WHITE));
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w / 8, h / 2);
        float cy = getPaddingTop() + h / 2;
        for (int i = 0; i < 3; i++) {
            float cx = getPaddingLeft() + w / 2 + (i - 1) * radius * 3;
            paint.setAlpha(i == 1 ? 255 : 150);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
