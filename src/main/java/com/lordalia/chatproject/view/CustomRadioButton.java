/*
 * A RadioButton that, after its normal drawing, resets the bounds of its left compound drawable.
 * When gravity is exactly CENTER, it places the drawable so that it and the measured text are
 * centred together, shifted 20 px further left when there is text. Otherwise the drawable sits at
 * x 0.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

/**
 * Description : 自定义 RadioButton
 */
public class CustomRadioButton extends RadioButton {

    private static final String TAG = "CustomRadioButton";

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft == null) {
            return;
        }
        int left = 0;
        // Only an exact CENTER matches; a combined value such as CENTER_VERTICAL|LEFT keeps left
        // at 0.
        if (getGravity() == Gravity.CENTER){
            int width = getWidth();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float measureText = getPaint().measureText(getText().toString());
            // centre the drawable together with the text
            left = (int) (width - drawableWidth - measureText)/2;
            if (!TextUtils.isEmpty(getText())){
                left -= 20;
            }

        }


        // Bounds run from the top edge down to the drawable's intrinsic height, with its intrinsic
        // width starting at left.
        drawableLeft.setBounds(left, 0, left + drawableLeft.getIntrinsicWidth(),
                drawableLeft.getIntrinsicHeight() - 0);
    }
}
