// Stand-in for ByRecyclerView (me.jingbin.library, not served by any registry): only the members this app calls.
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

/** One row layout per item; positions given to bindView are item indexes. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseByViewHolder<T>> {

    private final int layoutId;
    private List<T> data = new ArrayList<>();
    private RecyclerView recyclerView;

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void bindView(BaseByViewHolder<T> holder, T bean, int position);

    protected void bindViewPayloads(BaseByViewHolder<T> holder, T bean, int position, List<Object> payloads) {
        bindView(holder, bean, position);
    }

    @Override
    public BaseByViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseByViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseByViewHolder<T> holder, int position) {
        bindView(holder, data.get(position), position);
    }

    @Override
    public void onBindViewHolder(BaseByViewHolder<T> holder, int position, List<Object> payloads) {
        bindViewPayloads(holder, data.get(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        data = newData != null ? newData : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        int start = data.size();
        data.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /** Rows the list shows above this adapter's first item (its header views). */
    public int getCustomTopItemViewCount() {
        return recyclerView instanceof ByRecyclerView ? ((ByRecyclerView) recyclerView).getHeaderViewCount() : 0;
    }
}
