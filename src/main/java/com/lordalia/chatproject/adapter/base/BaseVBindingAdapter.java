/*
 * Generic RecyclerView adapter over items of type T whose rows are ViewBindings of type VB. In
 * onCreateViewHolder, subclasses wrap their binding in BaseViewHolder. onBindViewHolder then takes
 * the binding back out and passes it, the item and the position to bindView. Each bind also stores
 * this adapter in the holder, which is how child clicks reach the listener.
 */
package com.lordalia.chatproject.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are ViewBindings. Subclasses create a BaseViewHolder from their
 * binding in onCreateViewHolder and fill it in bindView.
 */
public abstract class BaseVBindingAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseVBindingHolder> {
    private List<T> data = new ArrayList<>();
    /**
     * Package-private so that BaseVBindingHolder can read it on a child click; while it is null,
     * clicks do nothing.
     */
    OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public class BaseViewHolder extends BaseVBindingHolder {
        final VB binding;

        public BaseViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public abstract BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull BaseVBindingHolder holder, int position) {
        // Set on every bind, because holders are created by subclasses without a link to the
        // adapter.
        holder.adapter = this;
        bindView(holder, data.get(position), bindingOf(holder), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVBindingHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind; otherwise the payload path runs, and by default that
        // path also rebinds in full.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.adapter = this;
            bindViewPayloads(holder, data.get(position), bindingOf(holder), position, payloads);
        }
    }

    @SuppressWarnings("unchecked")
    private VB bindingOf(BaseVBindingHolder holder) {
        // The cast holds because onCreateViewHolder is declared to return BaseViewHolder.
        return ((BaseViewHolder) holder).binding;
    }

    protected abstract void bindView(BaseVBindingHolder holder, T item, VB binding, int position);

    /**
     * Partial refresh; by default the row is bound again in full.
     */
    protected void bindViewPayloads(BaseVBindingHolder holder, T item, VB binding, int position, List<Object> payloads) {
        bindView(holder, item, binding, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * The rows are copied, so the caller may go on changing its own list.
     */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = data.size();
        // Appends in place, then notifies only the new range; for example, 3 rows plus 2 new ones
        // inserts at start 3 with count 2.
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void removeData(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position);
        // The rows after the removed one move up one place and are rebound with their new
        // positions. For example, removing index 2 of 5 leaves 4 rows and refreshes positions 2
        // and 3 (count 4 - 2 = 2).
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }
}
