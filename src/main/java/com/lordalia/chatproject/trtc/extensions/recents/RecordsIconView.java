/*
 * Plain image view subclass with the two standard constructors, so it can be declared in XML
 * layouts; it adds no behavior beyond AppCompatImageView.
 */
package com.lordalia.chatproject.trtc.extensions.recents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 通话记录条目的头像（tuicallkit_layout_call_list_item_sub）。
 */
public class RecordsIconView extends AppCompatImageView {
    public RecordsIconView(Context context) {
        super(context);
    }

    public RecordsIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
