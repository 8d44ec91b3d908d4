/*
 * A RecyclerView whose height can be capped by a layout attribute: the cap is read once at
 * construction and then replaces the parent's height limit on every measure pass.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 最大高度
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // 获取最大高度
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the MaxHeightRecyclerView styleable; if it is unset, the current
        // mMaxHeight of 0 is kept. The code-only constructor never calls this, so its views are
        // never capped.
        mMaxHeight = styledAttrs.getLayoutDimension(0, mMaxHeight);
        styledAttrs.recycle();
    }

    // 设置最大高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap of, say, 300 px, the spec becomes AT_MOST 300, so a list needing 200 px
        // measures 200 and one needing 800 measures 300. The parent's spec is ignored whenever a
        // cap is set.
        super.onMeasure(widthMeasureSpec, mMaxHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST)
                : heightMeasureSpec);
    }
}
