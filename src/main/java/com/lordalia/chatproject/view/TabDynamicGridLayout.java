/*
 * View group that shows the pictures of a post as square cells. setUrlList reuses or adds
 * ImageViews for up to nine URLs, loads each one and attaches a click handler. Then it asks for a
 * new layout. onMeasure and onLayout both use the child count to choose two or three columns and
 * the cell size. A single picture spans two cells plus the gap, and four pictures use a 2 x 2
 * grid. A click reports the row's adapter position, which is found by walking up to the enclosing
 * RecyclerView.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a community post: up to 9 cells in 3 columns; a single picture is shown larger
 * and 4 pictures as 2 x 2. Tapping a cell reports it to the listener.
 */
public class TabDynamicGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    /**
     * Holds the full list passed in, which can have more than MAX_COUNT entries; only the first
     * nine get cells.
     */
    private List<String> urls = new ArrayList<>();
    private OnItemPictureClickListener listener;

    public interface OnItemPictureClickListener {
        /**
         * @param itemPosition adapter position of the list row holding this grid, or -1
         * @param position     index of the tapped picture in urls
         */
        void onItemPictureClick(int itemPosition, int position, String url, List<String> urls, ImageView imageView);
    }

    public TabDynamicGridLayout(Context context) {
        super(context);
    }

    public TabDynamicGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabDynamicGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnItemPictureClickListener listener) {
        this.listener = listener;
    }

    /** Shows the pictures (the grid hides itself for an empty list). */
    public void setUrlList(List<String> urlList) {
        // A null list is treated as empty, so the grid hides.
        final List<String> list = urlList == null ? new ArrayList<>() : urlList;
        urls = list;
        int count = Math.min(list.size(), MAX_COUNT);
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        // Existing children are kept and only missing cells are added, so calling this again on a
        // reused row does not rebuild every view.
        while (getChildCount() < count) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            final ImageView imageView = (ImageView) getChildAt(i);
            // Every cell shown is reloaded with the URL at its index, so a reused view never keeps
            // a picture from an earlier list.
            ImageUtils.getInstance().loadRoundImage(getContext(), list.get(i), imageView, true, (int) dp(6));
            // The handler is replaced on each call and keeps this call's list and index, so taps
            // report the current pictures.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemPictureClick(itemPosition(), index, list.get(index), list, imageView);
                }
            });
        }
        setVisibility(count > 0 ? VISIBLE : GONE);
        // Column count and cell size depend on the child count, so a new layout pass is needed
        // even when the width is unchanged.
        requestLayout();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int itemPosition() {
        View child = this;
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            // Reports the position of the RecyclerView's direct child that contains this grid, not
            // the grid itself.
            if (parent instanceof RecyclerView) return ((RecyclerView) parent).getChildAdapterPosition(child);
            child = (View) parent;
        }
        return RecyclerView.NO_POSITION;
    }

    private int gap() {
        return (int) dp(4);
    }

    private int columns() {
        // Four pictures use two columns; any other count uses three.
        return getChildCount() == 4 ? 2 : 3;
    }

    /** Cell edge for the given content width; one picture takes two cells plus the gap. */
    private int cellSize(int contentWidth) {
        // Three cells always share the width, so a cell has the same size in every post; e.g.
        // content width 308 and gap 4 give (308 - 8) / 3 = 100.
        int cell = (contentWidth - 2 * gap()) / 3;
        // With one picture the cell becomes 2 * 100 + 4 = 204, the span of two cells and the gap
        // between them.
        return getChildCount() == 1 ? cell * 2 + gap() : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        // Ceiling division: 5 pictures in 3 columns need (5 + 2) / 3 = 2 rows, and 4 pictures in 2
        // columns need 2 rows.
        int rows = (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Gaps go only between rows, so two rows of 100 with gap 4 measure 204, and an empty grid
        // measures 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap();
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(getWidth() - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns()) * (cell + gap());
            // Cells fill rows left to right, and the index divided by the column count gives the
            // row.
            int top = getPaddingTop() + (i / columns()) * (cell + gap());
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
