/*
 * Edit text for at most four digits that draws each typed digit centred in its own rounded box
 * instead of drawing the text. init limits input to digits and to BOX_COUNT characters and hides
 * the cursor and background. onDraw sizes the boxes to fit the view and fills the first boxes from
 * getText(), so the boxes always show what the field holds.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Numeric PIN field drawn as separate boxes, one digit per box. The typed text is read with
 * getText() as usual.
 */
public class SplitEditText extends AppCompatEditText {
    /**
     * Sets both the number of boxes drawn and the length filter, so the two always match.
     */
    private static final int BOX_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public SplitEditText(Context context) {
        super(context);
        init();
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        // The caret and background are hidden because onDraw paints only the boxes.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is not drawn: each digit goes into its own box.
        float gap = dp(10);
        // Each box is the smaller of the height less 2dp and an equal share of the width after the
        // gaps; e.g. width 300, height 120, gap 30 and 2dp = 6 give min(114, 52.5) = 52.5.
        float size = Math.min(getHeight() - dp(2), (getWidth() - gap * (BOX_COUNT - 1)) / BOX_COUNT);
        // Whatever width is left is split evenly on both sides; in that example, 300 - 210 - 90
        // leaves 0, so the row starts at the left edge.
        float start = (getWidth() - size * BOX_COUNT - gap * (BOX_COUNT - 1)) / 2;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        // super.onDraw is not called, so the view's own paint is set up here with the current text
        // colour and centre alignment.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < BOX_COUNT; i++) {
            float left = start + i * (size + gap);
            box.set(left, top, left + size, top + size);
            canvas.drawRoundRect(box, dp(4), dp(4), boxPaint);
            // Only the first length boxes get a digit; the rest stay empty outlines.
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
