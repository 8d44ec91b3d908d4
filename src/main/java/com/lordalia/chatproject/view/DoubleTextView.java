/*
 * Builds a two-line label as one view by inflating a layout that holds a top and a bottom TextView
 * into this LinearLayout. The constructor reads colour, size, text, gravity and style for each
 * line from the XML attributes, falls back to defaults where one is absent, and applies them. The
 * public setters then change single properties of either line at runtime.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.ScreenUtils;

public class DoubleTextView extends LinearLayout {
    private final TextView mTopTextView;
    private final TextView mBottomTextView;

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this view;
     * the findViewById calls below only find them after this step.
     */
    public DoubleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.double_textview, this, true);
        mTopTextView = (TextView) findViewById(R.id.top_text_view);
        mBottomTextView = (TextView) findViewById(R.id.bottom_text_view);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DoubleTextView);

        // Raw indices into the DoubleTextView styleable
        int topTextColor = a.getColor(7,
                Color.parseColor("#ff999999"));
        int bottomTextColor = a.getColor(2,
                Color.parseColor("#333333"));
        // getDimension returns pixels, and the fallback is converted from dp to pixels too, so
        // both cases match the COMPLEX_UNIT_PX used when applying the size.
        float topTextSize = a.getDimension(8,
                ScreenUtils.dp2px(getContext(), 12.0F));
        float bottomTextSize = a.getDimension(3,
                ScreenUtils.dp2px(getContext(), 14.0F));
        // A missing text attribute yields null, which TextView.setText shows as empty text.
        String topText = a.getString(6);
        String bottomText = a.getString(1);
        int topTextGravity = a.getInt(5,
                Gravity.START);
        int bottomTextGravity = a.getInt(0,
                Gravity.START);
        // Both lines default to bold; the int is turned into a typeface by
        // Typeface.defaultFromStyle further down.
        int topTextStyle = a.getInt(9,
                Typeface.BOLD);
        int bottomTextStyle = a.getInt(4,
                Typeface.BOLD);

        mTopTextView.setTextColor(topTextColor);
        mBottomTextView.setTextColor(bottomTextColor);
        mTopTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize);
        mBottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize);
        mTopTextView.setText(topText);
        mBottomTextView.setText(bottomText);
        mTopTextView.setGravity(topTextGravity);
        mBottomTextView.setGravity(bottomTextGravity);
        mTopTextView.setTypeface(Typeface.defaultFromStyle(topTextStyle));
        mBottomTextView.setTypeface(Typeface.defaultFromStyle(bottomTextStyle));

        // Recycle only after every attribute has been read, since the TypedArray must not be used
        // once recycled.
        a.recycle();
    }

    public void setTopTextColor(int textColor) {
        mTopTextView.setTextColor(textColor);
    }

    public void setBottomTextColor(int textColor) {
        mBottomTextView.setTextColor(textColor);
    }

    /**
     * Clears the bold default set in the constructor for the bottom line only.
     */
    public void setBottomTextNormalStyle() {
        mBottomTextView.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * The size is taken as raw pixels, not sp, so callers working in dp should convert first, for
     * example with ScreenUtils.dp2px.
     */
    public void setTopTextSize(float size) {
        mTopTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setBottomTextSize(float size) {
        mBottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTopText(String text) {
        mTopTextView.setText(text);
    }

    public void setBottomText(String text) {
        mBottomTextView.setText(text);
    }
}
