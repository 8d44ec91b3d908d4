/*
 * Turns the base range bar's touch hooks into ThumbListener calls. Each press, move and release of
 * either thumb goes to that listener. Every callback except onClickMaxThumb passes the current
 * (low, high). The hooks run in the order the base class raises them: down, then any moves, then
 * release.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Two-thumb range bar that reports each thumb's press, drag and release through ThumbListener,
 * always as (min, max).
 */
public class CustomRangeSeekBar extends DoubleSlideSeekBar {
    private ThumbListener thumbListener;

    public interface ThumbListener {
        void onMinMove(Number min, Number max);

        void onMaxMove(Number min, Number max);

        void onClickMinThumb(Number min, Number max);

        void onClickMaxThumb();

        void onUpMinThumb(Number min, Number max);

        void onUpMaxThumb(Number min, Number max);
    }

    public CustomRangeSeekBar(Context context) {
        super(context);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThumbListener(ThumbListener listener) {
        this.thumbListener = listener;
    }

    /**
     * A press on the low thumb sends both values; a press on the high thumb sends none.
     */
    @Override
    protected void onThumbDown(boolean lowThumb) {
        if (thumbListener == null) return;
        if (lowThumb) {
            thumbListener.onClickMinThumb(getLow(), getHigh());
        } else {
            thumbListener.onClickMaxThumb();
        }
    }

    /**
     * This runs after the base class has clamped the dragged value and asked for a redraw. If the
     * thumbs meet, the drag can switch thumbs, so one drag may mix min and max calls.
     */
    @Override
    protected void onThumbMove(boolean lowThumb) {
        if (thumbListener == null) return;
        if (lowThumb) {
            thumbListener.onMinMove(getLow(), getHigh());
        } else {
            thumbListener.onMaxMove(getLow(), getHigh());
        }
    }

    /**
     * Release goes only to ThumbListener; the base hook, which calls OnRangeListener, is replaced
     * here.
     */
    @Override
    protected void onThumbUp(boolean lowThumb) {
        if (thumbListener == null) return;
        if (lowThumb) {
            thumbListener.onUpMinThumb(getLow(), getHigh());
        } else {
            thumbListener.onUpMaxThumb(getLow(), getHigh());
        }
    }
}
