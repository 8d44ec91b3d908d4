package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that draws its left (or right, or top) compound drawable right next to the text and
 * centres the two together, instead of pinning the drawable to the edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        fixGravity(this);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fixGravity(this);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixGravity(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        fixGravity(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX(this), offsetY(this));
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * Puts text and drawable at the start of the drawable's axis; onDraw then moves both to the
     * middle.
     */
    static void fixGravity(TextView tv) {
        Drawable[] d = tv.getCompoundDrawables();
        int gravity = tv.getGravity();
        if (d[0] != null) {
            gravity = Gravity.LEFT | (gravity & Gravity.VERTICAL_GRAVITY_MASK);
        } else if (d[2] != null) {
            gravity = Gravity.RIGHT | (gravity & Gravity.VERTICAL_GRAVITY_MASK);
        } else if (d[1] != null) {
            gravity = Gravity.TOP | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        } else {
            return;
        }
        if (gravity != tv.getGravity()) tv.setGravity(gravity);
    }

    /** Horizontal shift that centres a left/right drawable plus the text; 0 without one. */
    static float offsetX(TextView tv) {
        Drawable[] d = tv.getCompoundDrawables();
        Drawable side = d[0] != null ? d[0] : d[2];
        if (side == null) return 0;
        float body = tv.getPaint().measureText(tv.getText().toString())
                + side.getBounds().width() + tv.getCompoundDrawablePadding();
        float dx = Math.max(0, (tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight() - body) / 2);
        return d[0] != null ? dx : -dx;
    }

    /** Vertical shift that centres a top drawable plus the text; 0 when a side drawable is set. */
    static float offsetY(TextView tv) {
        Drawable[] d = tv.getCompoundDrawables();
        if (d[0] != null || d[2] != null || d[1] == null) return 0;
        Layout layout = tv.getLayout();
        int textHeight = layout != null ? layout.getHeight() : tv.getLineHeight();
        float body = textHeight + d[1].getBounds().height() + tv.getCompoundDrawablePadding();
        return Math.max(0, (tv.getHeight() - tv.getPaddingTop() - tv.getPaddingBottom() - body) / 2);
    }
}
