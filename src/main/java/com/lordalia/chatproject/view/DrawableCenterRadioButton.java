/*
 * Radio button that draws its compound drawable and text centred as one block. fixGravity first
 * puts that content at the start of the drawable's axis. onDraw then shifts the canvas by the
 * offsets from DrawableCenterTextView.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Tab radio button whose top (or side) compound drawable and text are centred together in the
 * button, as in DrawableCenterTextView.
 */
public class DrawableCenterRadioButton extends AppCompatRadioButton {

    public DrawableCenterRadioButton(Context context) {
        super(context);
        DrawableCenterTextView.fixGravity(this);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        DrawableCenterTextView.fixGravity(this);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DrawableCenterTextView.fixGravity(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // The gravity depends on which drawable is present, so it is worked out again whenever the
        // drawables change.
        DrawableCenterTextView.fixGravity(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the shift inside super.onDraw. Anything a subclass draws
        // afterwards, such as BadgeRadioButton's badge, uses unshifted coordinates.
        canvas.save();
        canvas.translate(DrawableCenterTextView.offsetX(this), DrawableCenterTextView.offsetY(this));
        super.onDraw(canvas);
        canvas.restore();
    }
}
