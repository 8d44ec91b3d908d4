/*
 * Stepper that inflates its own row and keeps the count only as text in etNumberResult. Every path
 * goes through getNumber and setNumber, which read and write that field and clamp the value to at
 * least 1. The send button first writes the cleaned value back into the field, then passes it to
 * OnSendGiftListener.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lordalia.chatproject.databinding.LayoutNumberAddsubtractBinding;

/**
 * Gift count stepper (layout_number_addsubtract): "-" and "+" change the count, which never goes
 * below 1, and the send button reports it.
 */
public class NumberAddSubtractLayout extends LinearLayout {
    private LayoutNumberAddsubtractBinding binding;
    private OnSendGiftListener sendGiftListener;

    public interface OnSendGiftListener {
        void onSendGift(int giftNum);
    }

    public NumberAddSubtractLayout(Context context) {
        super(context);
        init();
    }

    public NumberAddSubtractLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberAddSubtractLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The binding's views are attached to this layout, so they must exist before the click
        // handlers below are set.
        binding = LayoutNumberAddsubtractBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setNumber(1);
        binding.tvNumberAdd.setOnClickListener(v -> setNumber(getNumber() + 1));
        // Subtracting from 1 gives 0, which setNumber raises back to 1.
        binding.tvNumberSubtract.setOnClickListener(v -> setNumber(getNumber() - 1));
        binding.tvGifSend.setOnClickListener(v -> {
            int number = getNumber();
            // Writing the value back replaces text such as "abc", "0" or "007" with what is
            // reported: "1", "1" or "7".
            setNumber(number);
            if (sendGiftListener != null) sendGiftListener.onSendGift(number);
        });
    }

    public void setSendGiftListener(OnSendGiftListener listener) {
        this.sendGiftListener = listener;
    }

    /** The typed count; empty or unreadable text counts as 1. */
    private int getNumber() {
        String text = binding.etNumberResult.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return 1;
        try {
            // Zero or negative input becomes 1; text too long for an int throws and also counts as
            // 1.
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void setNumber(int number) {
        String text = String.valueOf(Math.max(1, number));
        binding.etNumberResult.setText(text);
        // Keeps the caret after the last digit so typing goes on at the end.
        binding.etNumberResult.setSelection(text.length());
    }
}
