/*
 * Fills rows from left to right with a 6 dp gap between tags and between rows, starting a new row
 * when the next visible child would pass the padded width. onMeasure and onLayout apply the same
 * wrapping rule, so onLayout places children inside the size that was measured; GONE children take
 * no space. setAdapter rebuilds every child from a TagFlowAdapter.
 */
package com.lordalia.chatproject.view.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tag views out left to right, wrapping to a new line when a row is full.
 */
public class TagFlowLayout extends ViewGroup {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces all tags with the adapter's views. */
    public <T> void setAdapter(TagFlowAdapter<T> adapter) {
        // Clearing first makes a second setAdapter call replace the tags instead of appending to
        // them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }

    private int spacing() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so every tag stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check lets a tag wider than the row sit alone on a row without an empty
            // row before it. With maxWidth 200, a 12 px gap and two 100 px tags, x is 112 after
            // the first, and 112+100 > 200 wraps.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing();
                lineHeight = 0;
            }
            x += w;
            // Taken before the trailing gap is added, so the last tag on a row adds no spacing to
            // the width.
            usedWidth = Math.max(usedWidth, x);
            x += spacing();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // EXACTLY keeps the given width; otherwise the width is the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize caps the height at an AT_MOST limit and uses the given size for EXACTLY.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the actual width; when it equals the measured width, the rows break where onMeasure
        // broke them.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing();
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing();
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
