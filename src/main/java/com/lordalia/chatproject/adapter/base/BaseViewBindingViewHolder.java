package com.lordalia.chatproject.adapter.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder that keeps the ViewBinding of its row.
 */
public class BaseViewBindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BaseViewBindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
