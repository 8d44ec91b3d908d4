/*
 * Plain RecyclerView subclass with the two standard constructors for XML inflation; it adds no
 * behavior.
 */
package com.lordalia.chatproject.trtc.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通话记录列表（tuicallkit_record_fragment_main）。
 */
public class SlideRecyclerView extends RecyclerView {
    public SlideRecyclerView(Context context) {
        super(context);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
