package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Layout that scrolls itself up while the soft keyboard is open, so that the bottom of the anchor
 * view (the input row) stays just above the keyboard.
 */
public class FloatOnKeyboardLayout extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /** A hidden part of the window taller than this (px) counts as an open keyboard. */
    private static final int KEYBOARD_MIN_HEIGHT = 150;

    private View anchor;
    private OnKeyboardPopupListener popupListener;
    private boolean keyboardShown;
    private int scroll;

    public interface OnKeyboardPopupListener {
        void onKeyboardPopup(boolean visible);
    }

    public FloatOnKeyboardLayout(Context context) {
        super(context);
    }

    public FloatOnKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatOnKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setPopupListener(OnKeyboardPopupListener listener) {
        this.popupListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        boolean shown = getRootView().getHeight() - visible.bottom > KEYBOARD_MIN_HEIGHT;
        int target = 0;
        if (shown && anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // location already includes the current scroll, so add the overlap to it.
            target = Math.max(0, scroll + location[1] + anchor.getHeight() - visible.bottom);
        }
        if (target != scroll) {
            scroll = target;
            scrollTo(0, scroll);
        }
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (popupListener != null) popupListener.onKeyboardPopup(shown);
        }
    }
}
