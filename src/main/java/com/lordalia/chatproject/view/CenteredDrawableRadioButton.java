/*
 * Draws up to four caller-supplied drawables inside a radio button, each centred along the edge it
 * belongs to. The setters only store the drawables in fields. Each onDraw pass reads those fields,
 * sizes each drawable to its intrinsic size and places it inside the box left after compound
 * padding. It then lets the superclass paint the button and text over them. A null field means
 * that side is skipped.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CenteredDrawableRadioButton extends AppCompatRadioButton {
    /**
     * Each may be null, and onDraw then skips that side; these are drawn alongside whatever
     * compound drawables the superclass paints itself.
     */
    private Drawable drawableTop, drawableBottom, drawableLeft,  drawableRight;


    public CenteredDrawableRadioButton(Context context) {
        super(context);
        init(null);
    }

    public CenteredDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CenteredDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Compound padding is the view padding plus the room the superclass reserves for its own
        // compound drawables, so the custom drawables are laid out inside that inner box.
        int left = getCompoundPaddingLeft();
        int top = getCompoundPaddingTop();
        int right = getCompoundPaddingRight();
        int bottom = getCompoundPaddingBottom();

        // Scroll offsets are added so each drawable stays at the same visible spot when the view's
        // content is scrolled.
        int scrollX = getScrollX();
        int scrollY = getScrollY();

        // Inner content box; for example, a 200px-wide view with 20px compound padding on each
        // side gives a width of 160.
        int width = getWidth() - left - right;
        int height = getHeight() - top - bottom;

        // 绘制 drawables
        if (drawableTop != null) {
            int drawableWidth = drawableTop.getIntrinsicWidth();
            int drawableHeight = drawableTop.getIntrinsicHeight();

            // Centred horizontally: with width 160 and a 40px drawable, x = left + 60, leaving
            // 60px on each side; integer division drops half a pixel when the gap is odd.
            int x = scrollX + left + (width - drawableWidth) / 2;
            int y = scrollY + top;
            drawableTop.setBounds(x, y, x + drawableWidth, y + drawableHeight);
            drawableTop.draw(canvas);
        }

        if (drawableBottom != null) {
            int drawableWidth = drawableBottom.getIntrinsicWidth();
            int drawableHeight = drawableBottom.getIntrinsicHeight();

            int x = scrollX + left + (width - drawableWidth) / 2;
            // Bottom-aligned, so the drawable ends exactly where the bottom compound padding
            // begins (y + drawableHeight == top + height).
            int y = scrollY + height - drawableHeight + top;
            drawableBottom.setBounds(x, y, x + drawableWidth, y + drawableHeight);
            drawableBottom.draw(canvas);
        }

        if (drawableLeft != null) {
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            int drawableHeight = drawableLeft.getIntrinsicHeight();

            // Flush with the left inner edge and centred vertically, using the same halving as the
            // horizontal case.
            int x = scrollX + left;
            int y = scrollY + top + (height - drawableHeight) / 2;
            drawableLeft.setBounds(x, y, x + drawableWidth, y + drawableHeight);
            drawableLeft.draw(canvas);
        }

        if (drawableRight != null) {
            int drawableWidth = drawableRight.getIntrinsicWidth();
            int drawableHeight = drawableRight.getIntrinsicHeight();

            // Flush right: x + drawableWidth lands exactly on left + width.
            int x = scrollX + left + width - drawableWidth;
            int y = scrollY + top + (height - drawableHeight) / 2;
            drawableRight.setBounds(x, y, x + drawableWidth, y + drawableHeight);
            drawableRight.draw(canvas);
        }

        // Called last so the radio button and its text paint on top of the custom drawables.
        super.onDraw(canvas);
    }

    /**
     * Pass null to stop drawing the top drawable.
     */
    public void setDrawableTop(Drawable drawableTop) {
        this.drawableTop = drawableTop;
    }

    public void setDrawableBottom(Drawable drawableBottom) {
        this.drawableBottom = drawableBottom;
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
    }


}
