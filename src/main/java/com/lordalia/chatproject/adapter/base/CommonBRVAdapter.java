/*
 * Bridges BaseQuickAdapter's holder-based convert callback to a view-binding one. Each bind gets a
 * binding for the holder's item view from getBinding, stores it in the shared binding field, then
 * passes it with the item to the subclass's convert.
 */
package com.lordalia.chatproject.adapter.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class CommonBRVAdapter<T, V extends ViewBinding> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected V binding;

    public CommonBRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, T t) {
        // The field is overwritten on every bind, so after a bind it holds only the most recently
        // bound row's binding.
        binding = getBinding(holder.itemView);
        convert(binding, t);
    }

    protected abstract V getBinding(View itemView);

    protected abstract void convert(V v, T t);
}
