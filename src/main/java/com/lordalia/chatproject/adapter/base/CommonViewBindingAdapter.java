/*
 * Adapts a list to a RecyclerView through view bindings. onCreateViewHolder asks the subclass for
 * a binding inflated with the stored context and wraps it in a BaseViewBindingViewHolder.
 * onBindViewHolder then hands that holder's binding, plus the item at the same position, to
 * bindData. There is a single view type and no position offset.
 */
package com.lordalia.chatproject.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class CommonViewBindingAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<BaseViewBindingViewHolder<V>> {
    private Context context;
    private List<T> list;

    public CommonViewBindingAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BaseViewBindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = getBinding(LayoutInflater.from(context), parent);
        return new BaseViewBindingViewHolder<V>(binding);
    }

    protected abstract V getBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public void onBindViewHolder(BaseViewBindingViewHolder<V> holder, int position) {
        bindData(holder.binding, list.get(position));
    }

    protected abstract void bindData(V binding, T data);

    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be non-null whenever RecyclerView asks for the
        // count.
        return list.size();
    }
}
