package com.lordalia.chatproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lordalia.chatproject.R;

/**
 * State container for a list: shows either its own content (the children from the layout) or one
 * of the loading / empty / error pages. The state pages are inflated on first use.
 */
public class LoadingLayout extends FrameLayout {
    private View loadingPage;
    private View emptyPage;
    private View errorPage;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the loading page while the first data is fetched. */
    public void showLoadingStartEnable() {
        if (loadingPage == null) loadingPage = addPage(R.layout._loading_layout_loading);
        show(loadingPage);
    }

    public void showEmpty() {
        if (emptyPage == null) emptyPage = addPage(R.layout._loading_layout_empty);
        show(emptyPage);
    }

    public void showError() {
        if (errorPage == null) errorPage = addPage(R.layout._loading_layout_error);
        show(errorPage);
    }

    public void showContent() {
        show(null);
    }

    private View addPage(int layoutId) {
        View page = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(page);
        return page;
    }

    /**
     * page == null shows the content children and hides every state page. Used as an overlay
     * without content children, the layout then hides itself.
     */
    private void show(View page) {
        boolean hasContent = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isPage = child == loadingPage || child == emptyPage || child == errorPage;
            hasContent |= !isPage;
            boolean visible = page == null ? !isPage : child == page;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
        setVisibility(page != null || hasContent ? VISIBLE : GONE);
    }
}
