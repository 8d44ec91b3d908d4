/*
 * Builds a title bar by inflating navigation_bar_layout into this RelativeLayout, caching its back
 * button, title, right text and right image, and exposing setters for their text, colors and
 * visibility. The XML constructor first runs the three-argument constructor, which inflates the
 * views and wires their clicks, then reads the styled attributes and applies them through the same
 * setters. Clicks go to the bar's own no-argument listener interfaces.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;

public class NavigationBar extends RelativeLayout {

    private ImageView backButton;
    private ImageView ivRight;
    private TextView titleTextView;
    private TextView right_text;
    private LinearLayout linearLayout_box;
    private RelativeLayout navigation_bar_layout;
    private OnClickListener onClickListener;
    private OnClickBackListener onClickBackListener;
    private OnClickListener onClickRightIVListener;

    // 右上角是文字时的监听
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnClickBackListener(OnClickBackListener backListener) {
        this.onClickBackListener = backListener;
    }

    public void setOnClickRightIVListener(OnClickListener onClickRightIVListener) {
        this.onClickRightIVListener = onClickRightIVListener;
    }

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The delegated constructor has already inflated and cached the child views, so the
        // setters below can use them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        // styleable indices: 0 background color, 1 bold title, 2 white bar, 3 right text, 4 title
        String title = typedArray.getString(4);
        String bgColor = typedArray.getString(0);
        Boolean isWhite = typedArray.getBoolean(2, false);
        Boolean isBold = typedArray.getBoolean(1, false);
        String rightText = typedArray.getString(3);
        typedArray.recycle();
        setColor(isWhite);
        setBgColor(bgColor);
        setTitle(title);
        setRightText(rightText);
        setTitleBold(isBold);

    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this (true) makes the layout's views children of the bar, so findViewById
        // in initView can reach them.
        LayoutInflater.from(context).inflate(R.layout.navigation_bar_layout, this, true);
        initView();
        // Each listener is read at click time, so it may be set or replaced after construction; a
        // null listener makes the click do nothing.
        right_text.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        backButton.setOnClickListener(view -> {
            if (onClickBackListener != null) {
                onClickBackListener.onClickBack();
            }
        });
        ivRight.setOnClickListener(view -> {
            if (onClickRightIVListener != null) {
                onClickRightIVListener.onClick();
            }
        });
    }

    /**
     * Besides caching the child views, this pads the top of linearLayout_box by
     * ChatApp.statusHeight pixels.
     */
    private void initView() {
        linearLayout_box = findViewById(R.id.linearLayout_box);
        navigation_bar_layout = findViewById(R.id.navigation_bar_layout);
        backButton = findViewById(R.id.navigation_bar_back_button);
        ivRight = findViewById(R.id.navigation_bar_right_iv);
        titleTextView = findViewById(R.id.navigation_bar_title);
        right_text = findViewById(R.id.navigation_bar_right_text);
        ((LinearLayout) findViewById(R.id.linearLayout_box)).setPadding(0, ChatApp.statusHeight, 0, 0);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setTitleBold(boolean isBold) {
        // Only switches fake bold on; passing false leaves the paint as it was.
        if (isBold) {//设置item标题加粗
            TextPaint tp = titleTextView.getPaint();
            tp.setFakeBoldText(true);
        }
    }

    public TextView getTitle() {
        return titleTextView;
    }

    public TextView getRightText() {
        return right_text;
    }

    public void showIVRight() {
        ivRight.setVisibility(VISIBLE);
    }

    public void setBackHiden() {
        backButton.setVisibility(GONE);
    }

    public void setBgColor(String bgColor) {
        // A null color keeps the current background; otherwise Color.parseColor needs a form such
        // as "#RRGGBB" and throws IllegalArgumentException on text it cannot parse.
        if (bgColor != null)
            linearLayout_box.setBackgroundColor(Color.parseColor(bgColor));
    }


    private void setColor(Boolean isWhite) {
        // White mode uses opaque white text and the white back icon; otherwise the
        // tfnav_text_color resource and the normal back icon.
        if (isWhite) {
            titleTextView.setTextColor(Color.parseColor("#ffffffff"));
            right_text.setTextColor(Color.parseColor("#ffffffff"));
            backButton.setImageResource(R.drawable.nav_back_white);
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.tfnav_text_color));
            right_text.setTextColor(ContextCompat.getColor(getContext(),R.color.tfnav_text_color));
            backButton.setImageResource(R.drawable.nav_back);
        }
    }

    public void setRightText(String rightText) {
        // A null text removes the right TextView from navigation_bar_layout instead of hiding it,
        // so getRightText then returns a detached view whose click listener can no longer fire.
        if (rightText != null)
            right_text.setText(rightText);
        else
            navigation_bar_layout.removeView(right_text);
    }


    /**
     * Used for both the right text and the right image.
     */
    public interface OnClickListener {
        void onClick();
    }

    public interface OnClickBackListener {
        void onClickBack();
    }
}
