package com.lordalia.chatproject.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Nick name text. VIP members are shown in the VIP colour; everyone else keeps the colour from
 * the layout.
 */
public class TfNickName extends AppCompatTextView {
    private static final int VIP_COLOR = Color.parseColor("#FF4E4E");
    private ColorStateList normalColors;

    public TfNickName(Context context) {
        super(context);
        normalColors = getTextColors();
    }

    public TfNickName(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColors = getTextColors();
    }

    public TfNickName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColors = getTextColors();
    }

    public void setText(String name, boolean isVip) {
        setText(name);
        if (isVip) {
            setTextColor(VIP_COLOR);
        } else {
            setTextColor(normalColors);
        }
    }

    /**
     * @param vipEndMillis end of the membership in milliseconds; an expired membership shows as
     *                     normal.
     */
    public void setText(String name, boolean isVip, long vipEndMillis) {
        setText(name, isVip && vipEndMillis > System.currentTimeMillis());
    }
}
