/*
 * Draws count dots with a 3 dp radius and a 6 dp gap in one row, and measures itself to exactly
 * that row. Banner supplies count and current through the package-private setters. The colour
 * setters redraw and return this for chaining, while setMarginBottom only stores pixels that
 * Banner reads in setIndicator.
 */
package com.lordalia.chatproject.view.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Row of page dots for a Banner: one dot per page, the current page in the selected colour.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorColor = Color.LTGRAY;
    private int selectorColor = Color.WHITE;
    private int marginBottom;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    /** Distance from the bottom of the banner, in dp. */
    public IndicatorView setMarginBottom(int dp) {
        // Converts to pixels now and truncates: 10 dp at density 2.0 gives 20 px.
        marginBottom = (int) dp(dp);
        return this;
    }

    int getMarginBottomPx() {
        return marginBottom;
    }

    void setCount(int count) {
        this.count = count;
        // The count changes the width, so a new measure is needed and not only a redraw.
        requestLayout();
        invalidate();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = dp(3);
        // Ignores the measure specs. For 4 dots at density 2.0: 4*6 + 3*12 = 60 px wide and 12 px
        // high.
        int width = count <= 0 ? 0 : (int) (count * radius * 2 + (count - 1) * dp(6));
        setMeasuredDimension(width, (int) (radius * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dp(3);
        for (int i = 0; i < count; i++) {
            // A current outside 0..count-1 leaves every dot in the normal colour.
            paint.setColor(i == current ? selectorColor : indicatorColor);
            // Dot i's centre is radius + i*(diameter + gap), which matches the width computed in
            // onMeasure.
            canvas.drawCircle(radius + i * (radius * 2 + dp(6)), radius, radius, paint);
        }
    }
}
