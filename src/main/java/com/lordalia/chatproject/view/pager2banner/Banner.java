/*
 * Wraps a full-size ViewPager2 in a FrameLayout and drives it with a Runnable that reposts itself
 * every LOOP_INTERVAL ms to advance one page. setAdapter moves the data observer from the old
 * adapter to the new one, so the indicator's dot count follows adapter changes, and the
 * page-change callback keeps the indicator's current dot in step. startLoop posts the loop only
 * while the view is attached: attaching starts it, while detaching or a touch down removes it, and
 * touch up or cancel starts it again with a fresh full delay.
 */
package com.lordalia.chatproject.view.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Image banner on a ViewPager2: pages turn by themselves every few seconds (back to the first
 * after the last), pause while touched, and an optional IndicatorView follows the current page.
 */
public class Banner extends FrameLayout {
    /**
     * Milliseconds between page turns, and also the wait before the first turn after each
     * startLoop call.
     */
    private static final long LOOP_INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private IndicatorView indicator;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1) {
                // With 3 pages on page 2, next is (2+1)%3 = 0, and that wrap jumps without
                // animation; every forward step scrolls smoothly.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            // Reposts even with 0 or 1 page, so pages added later start turning without another
            // startLoop call.
            postDelayed(this, LOOP_INTERVAL);
        }
    };

    /**
     * Refreshes the dot count and current dot whenever the adapter's size can change;
     * range-changed and moved notifications keep the count and are not overridden.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrent(position);
            }
        });
    }

    public void setIndicator(IndicatorView indicatorView) {
        // The old indicator is removed first, so only one row of dots sits over the pager.
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The margin is read once here, so setMarginBottom has to be called on the IndicatorView
        // before it is passed in.
        lp.bottomMargin = indicatorView.getMarginBottomPx();
        addView(indicatorView, lp);
        updateIndicator();
    }

    public void setAdapter(@NonNull RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = viewPager.getAdapter();
        // Unregistering from the old adapter stops its later changes from resizing the new dot
        // row.
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager.setAdapter(adapter);
        updateIndicator();
        startLoop();
    }

    private int getItemCount() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void updateIndicator() {
        if (indicator == null) return;
        indicator.setCount(getItemCount());
        indicator.setCurrent(viewPager.getCurrentItem());
    }

    private void startLoop() {
        // Removing first keeps at most one pending loop; otherwise each call would queue another
        // Runnable and pages would turn more often.
        removeCallbacks(loop);
        // Before attach nothing is posted; onAttachedToWindow calls this again once the view is
        // attached.
        if (isAttachedToWindow()) postDelayed(loop, LOOP_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops turning while a finger is down, so the page does not move under it.
            removeCallbacks(loop);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        // The event still goes on to the pager, so the user can swipe by hand.
        return super.dispatchTouchEvent(ev);
    }
}
