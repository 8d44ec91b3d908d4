/*
 * Draws an unread badge over a tab button after the button has drawn itself. setBadgeNumber stores
 * the count and asks for a redraw. onDraw then places a rounded badge on the top-right corner of
 * the top compound drawable and sizes it to fit the label. It moves the badge down by the same
 * vertical shift that DrawableCenterRadioButton applies to the content.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Tab radio button with an unread badge at the top-right corner of its icon.
 */
public class BadgeRadioButton extends DrawableCenterRadioButton {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    /**
     * Only the count is stored; the label and the badge geometry are worked out again on every
     * draw.
     */
    private int badgeNumber;

    public BadgeRadioButton(Context context) {
        super(context);
        initPaint();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        badgePaint.setColor(Color.parseColor("#FF3B30"));
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * @param number unread count; 0 or less hides the badge, more than 99 shows "99+".
     */
    public void setBadgeNumber(int number) {
        badgeNumber = number;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeNumber <= 0) return;
        // Counts above 99 become a fixed three-character label, so 120 is shown as "99+".
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        Drawable icon = getCompoundDrawables()[1];
        // Index 1 is the top drawable; without one, the width of the text is used in place of the
        // icon width.
        float iconWidth = icon != null ? icon.getBounds().width() : getPaint().measureText(getText().toString());
        // The badge starts one radius left of the icon's right edge, so it overlaps that corner of
        // the icon.
        float left = getWidth() / 2f + iconWidth / 2f - radius;
        // The shift applied by the superclass was undone before this point, so offsetY is added
        // again here to follow the icon; taking off half a radius lifts the badge above the icon's
        // top.
        float top = getPaddingTop() + DrawableCenterTextView.offsetY(this) - radius / 2;
        // A short label gives a circle of diameter 2r; a wider one such as "99+" stretches into a
        // pill as wide as the text plus r.
        float width = Math.max(radius * 2, numberPaint.measureText(text) + radius);
        badgeRect.set(left, top, left + width, top + radius * 2);
        canvas.drawRoundRect(badgeRect, radius, radius, badgePaint);
        Paint.FontMetrics fm = numberPaint.getFontMetrics();
        // Moving the baseline up by half of ascent plus descent centres the glyphs vertically in
        // the badge.
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2, numberPaint);
    }
}
