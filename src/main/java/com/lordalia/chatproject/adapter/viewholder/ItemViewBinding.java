/*
 * Adapts MultiType's ItemViewBinder to view bindings. onCreateViewHolder wraps the subclass's
 * binding in a BaseViewBindingViewHolder. The two-argument onBindViewHolder then passes that
 * holder's binding and the item to bindViewBinding.
 */
package com.lordalia.chatproject.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.adapter.base.BaseViewBindingViewHolder;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public abstract class ItemViewBinding<T, V extends ViewBinding> extends ItemViewBinder<T, BaseViewBindingViewHolder<V>> {

    @Override
    public BaseViewBindingViewHolder<V> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        V binding = getBinding(inflater, parent);
        return new BaseViewBindingViewHolder<V>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewBindingViewHolder<V> holder, T item, List<Object> payloads) {
        // Delegates to the base binder, which in this library forwards to the two-argument
        // onBindViewHolder, so payload binds are handled as full binds by bindViewBinding.
        super.onBindViewHolder(holder, item, payloads);
    }

    @Override
    protected void onBindViewHolder(BaseViewBindingViewHolder<V> holder, T item) {
        bindViewBinding(holder.binding, item);
    }

    protected abstract V getBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bindViewBinding(V binding, T item);


}
