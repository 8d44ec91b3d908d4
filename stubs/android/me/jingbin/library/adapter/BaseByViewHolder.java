// Stand-in for ByRecyclerView (me.jingbin.library, not served by any registry): only the members this app calls.
package me.jingbin.library.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

public class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseByViewHolder(View itemView) {
        super(itemView);
    }

    /** Clicks on the child view go to the list's OnItemChildClickListener with the item position. */
    public BaseByViewHolder<T> addOnClickListener(int viewId) {
        View child = itemView.findViewById(viewId);
        if (child != null) {
            child.setOnClickListener(v -> {
                ViewParent parent = itemView.getParent();
                int position = getBindingAdapterPosition();
                if (parent instanceof ByRecyclerView && position != RecyclerView.NO_POSITION) {
                    ((ByRecyclerView) parent).dispatchItemChildClick(v, position);
                }
            });
        }
        return this;
    }
}
