package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that reports every scroll position to a listener, on all API levels.
 */
public class CompatScrollView extends NestedScrollView {
    private ScrollViewListener onScrollListener;

    public interface ScrollViewListener {
        /**
         * @param isLimit true when the view cannot scroll further in the direction it just moved
         */
        void onScroll(int scrollX, int scrollY, boolean isLimit);
    }

    public CompatScrollView(Context context) {
        super(context);
    }

    public CompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(ScrollViewListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, !canScrollVertically(t > oldt ? 1 : -1));
        }
    }
}
