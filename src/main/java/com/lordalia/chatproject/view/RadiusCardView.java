package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Rounded card used as the root of list_dialog; the corner radius comes from cardCornerRadius in
 * the layout.
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
