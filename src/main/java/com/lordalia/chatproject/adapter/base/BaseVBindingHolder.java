/*
 * Row holder that wires clicks on a child view to the child-click listener of the owning adapter.
 */
package com.lordalia.chatproject.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for BaseVBindingAdapter. addOnClickListener routes clicks on a child view to the
 * adapter's OnItemChildClickListener.
 */
public class BaseVBindingHolder extends RecyclerView.ViewHolder {
    /**
     * Filled in by the adapter on each bind; clicks before the first bind are dropped.
     */
    BaseVBindingAdapter<?, ?> adapter;

    public BaseVBindingHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseVBindingHolder addOnClickListener(int viewId) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (adapter != null && adapter.onItemChildClickListener != null) {
                    // Reads the position when the click happens, so a row that has moved reports
                    // where it is now.
                    adapter.onItemChildClickListener.onItemChildClick(v, getLayoutPosition());
                }
            });
        }
        return this;
    }
}
