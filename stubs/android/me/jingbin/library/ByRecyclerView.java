// Stand-in for ByRecyclerView (me.jingbin.library, not served by any registry): only the members this app calls.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView whose adapter is shown between header views and an empty-state view (joined with a
 * ConcatAdapter, so positions given to listeners are positions in the app's adapter). Refresh is a
 * state plus a listener; load-more fires when a scroll ends at the bottom of the list.
 */
public class ByRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    // View types are shared with the app's adapter (which reads them in its own binding), so these
    // two use ranges no app adapter does.
    private final ViewsAdapter headerAdapter = new ViewsAdapter(Integer.MIN_VALUE);
    private final ViewsAdapter stateAdapter = new ViewsAdapter(Integer.MIN_VALUE / 2);
    private View stateView;
    private int stateLayoutId;
    private boolean stateViewEnabled;
    private Adapter<?> innerAdapter;
    private final AdapterDataObserver stateObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateStateView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateStateView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateStateView();
        }
    };

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;
    private boolean noMoreData;
    private boolean notFullScreenNoLoadMore;

    public ByRecyclerView(Context context) {
        this(context, null);
    }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ByRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                bindItemClick(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(stateObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(stateObserver);
        super.setAdapter(new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                headerAdapter, adapter, stateAdapter));
        updateStateView();
    }

    public void addHeaderView(View view) {
        headerAdapter.views.add(view);
        headerAdapter.notifyItemInserted(headerAdapter.views.size() - 1);
    }

    public int getHeaderViewCount() {
        return headerAdapter.views.size();
    }

    /** Shows this layout in place of the items while the adapter is empty. */
    public void setStateView(int layoutId) {
        stateViewEnabled = true;
        if (stateView == null || layoutId != stateLayoutId) {
            stateAdapter.views.clear();
            stateAdapter.notifyDataSetChanged();
            stateLayoutId = layoutId;
            stateView = LayoutInflater.from(getContext()).inflate(layoutId, getLayoutManager() != null ? this : null, false);
        }
        updateStateView();
    }

    public void setStateViewEnabled(boolean enabled) {
        stateViewEnabled = enabled;
        updateStateView();
    }

    private void updateStateView() {
        boolean show = stateViewEnabled && stateView != null && innerAdapter != null && innerAdapter.getItemCount() == 0;
        if (show && stateAdapter.views.isEmpty()) {
            stateAdapter.views.add(stateView);
            stateAdapter.notifyItemInserted(0);
        } else if (!show && !stateAdapter.views.isEmpty()) {
            stateAdapter.views.clear();
            stateAdapter.notifyItemRemoved(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindItemClick(getChildAt(i));
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    private void bindItemClick(View child) {
        ViewHolder holder = getChildViewHolder(child);
        if (itemClickListener == null || holder == null || holder.getBindingAdapter() != innerAdapter) {
            return;
        }
        child.setOnClickListener(v -> {
            int position = getChildViewHolder(v).getBindingAdapterPosition();
            if (itemClickListener != null && position != NO_POSITION) {
                itemClickListener.onClick(v, position);
            }
        });
    }

    /** Called by BaseByViewHolder.addOnClickListener views. */
    public void dispatchItemChildClick(View view, int position) {
        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(view, position);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Turning refresh on (when enabled) starts a refresh: the listener is called once. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            this.refreshing = false;
            return;
        }
        if (!refreshEnabled) {
            return;
        }
        this.refreshing = true;
        noMoreData = false;
        post(() -> {
            if (this.refreshing && refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Load-more is not offered while all items fit on the screen. */
    public void setNotFullScreenNoLoadMore() {
        notFullScreenNoLoadMore = true;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** No more pages: load-more stays off until the next refresh. */
    public void loadMoreEnd() {
        loadingMore = false;
        noMoreData = true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadMoreEnabled || loadMoreListener == null
                || loadingMore || noMoreData || refreshing || canScrollVertically(1)) {
            return;
        }
        if (notFullScreenNoLoadMore && !canScrollVertically(-1)) {
            return;
        }
        // This stub shows no view while loading more or after loadMoreEnd, unlike ByRecyclerView,
        // which adds its own load-more footer after the items to show those states; here the
        // loadingMore and noMoreData flags are the only record of them.
        loadingMore = true;
        loadMoreListener.onLoadMore();
    }

    /** Adapter over a list of ready-made views (headers, or the state view). */
    private static class ViewsAdapter extends Adapter<ViewHolder> {
        final List<View> views = new ArrayList<>();
        final int firstType;

        ViewsAdapter(int firstType) {
            this.firstType = firstType;
        }

        @Override
        public int getItemViewType(int position) {
            return firstType + position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = views.get(viewType - firstType);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
