/*
 * Custom range bar with two thumbs over integer values 18 to 61, with each value drawn above its
 * thumb. xOf and valueAt convert between values and x positions along a padded track. onTouchEvent
 * picks the nearer thumb on press, moves it while it stays on its side of the other thumb, and
 * clears the drag on release or cancel. It calls the three protected hooks in that order.
 * Subclasses receive touches through those hooks, and the default release hook reports (low, high)
 * to OnRangeListener.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar with two thumbs over the search ages 18..61; the thumbs cannot pass each other. When a
 * thumb is released the listener gets the chosen (min, max).
 */
public class DoubleSlideSeekBar extends View {
    private static final int RANGE_MIN = 18;
    private static final int RANGE_MAX = 61;
    /**
     * Which thumb the current gesture moves; NONE between gestures makes moves and releases return
     * false.
     */
    private static final int NONE = 0, LOW = 1, HIGH = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The code keeps RANGE_MIN <= low <= high <= RANGE_MAX: valueAt clamps to the range and each
     * move clamps against the other thumb.
     */
    private int low = RANGE_MIN;
    private int high = RANGE_MAX;
    private int dragging = NONE;
    private OnRangeListener onRangeListener;

    public interface OnRangeListener {
        void onRange(float minValue, float maxValue);
    }

    public DoubleSlideSeekBar(Context context) {
        super(context);
        init();
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(dp(3));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.set(trackPaint);
        rangePaint.setColor(Color.parseColor("#FF5A7E"));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(dp(2), 0, dp(1), Color.parseColor("#40000000"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // A shadow set with setShadowLayer on shapes other than text is not drawn by older
        // hardware-accelerated renderers, so the view uses a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnRangeListener(OnRangeListener listener) {
        this.onRangeListener = listener;
    }

    protected int getLow() {
        return low;
    }

    protected int getHigh() {
        return high;
    }

    /** Touch hooks; the subclass CustomRangeSeekBar reports them through its own listener. */
    protected void onThumbDown(boolean lowThumb) {
    }

    protected void onThumbMove(boolean lowThumb) {
    }

    /**
     * The int values widen to float for the listener.
     */
    protected void onThumbUp(boolean lowThumb) {
        if (onRangeListener != null) onRangeListener.onRange(low, high);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float thumbRadius() {
        return dp(10);
    }

    private float trackLeft() {
        // The track is inset by a thumb radius plus 2dp on each side, so a thumb at either end
        // stays inside the padding.
        return getPaddingLeft() + thumbRadius() + dp(2);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius() - dp(2);
    }

    private float xOf(int value) {
        // Linear map over 43 steps: with trackLeft 30 and trackRight 460, each step is 10px, so
        // value 40 sits at 30 + 22 * 10 = 250.
        return trackLeft() + (value - RANGE_MIN) * (trackRight() - trackLeft()) / (RANGE_MAX - RANGE_MIN);
    }

    private int valueAt(float x) {
        // Math.max keeps the divisor at least 1 when the view has not been laid out yet and the
        // track width is zero or negative.
        float fraction = (x - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
        // Rounding snaps to the nearest whole value; the next line clamps touches past either end
        // to 18 or 61.
        int value = Math.round(RANGE_MIN + fraction * (RANGE_MAX - RANGE_MIN));
        return Math.max(RANGE_MIN, Math.min(RANGE_MAX, value));
    }

    /** Centre line of the track: below the value labels. */
    private float trackY() {
        return getPaddingTop() + textPaint.getTextSize() + dp(6) + thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height stacks top padding, label text size, 6dp, the thumb's full diameter, 4dp and
        // bottom padding.
        int height = (int) (trackY() + thumbRadius() + dp(4)) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float lowX = xOf(low);
        float highX = xOf(high);
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(lowX, y, highX, y, rangePaint);
        canvas.drawCircle(lowX, y, thumbRadius(), thumbPaint);
        canvas.drawCircle(highX, y, thumbRadius(), thumbPaint);
        float textY = getPaddingTop() + textPaint.getTextSize();
        canvas.drawText(String.valueOf(low), lowX, textY, textPaint);
        canvas.drawText(String.valueOf(high), highX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLow = Math.abs(x - xOf(low));
                float toHigh = Math.abs(x - xOf(high));
                // With both thumbs on one spot, moving right takes the high thumb.
                dragging = toLow < toHigh || (toLow == toHigh && x < xOf(low)) ? LOW : HIGH;
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                onThumbDown(dragging == LOW);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) return false;
                int value = valueAt(x);
                // When the thumbs sit on the same value, the direction of the move decides which
                // one follows; a move that stays on that value keeps the current thumb.
                if (low == high) dragging = value > high ? HIGH : value < low ? LOW : dragging;
                if (dragging == LOW) {
                    low = Math.min(value, high);
                } else {
                    high = Math.max(value, low);
                }
                invalidate();
                onThumbMove(dragging == LOW);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == NONE) return false;
                boolean lowThumb = dragging == LOW;
                // The drag is cleared before the hook runs, so a hook that throws cannot leave a
                // thumb stuck in dragging.
                dragging = NONE;
                onThumbUp(lowThumb);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
