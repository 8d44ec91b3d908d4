/*
 * Holds the list given to its constructor and gives TagFlowLayout its size and items; subclasses
 * build each tag's view. A null list counts as zero tags.
 */
package com.lordalia.chatproject.view.tag;

import android.view.View;

import java.util.List;

/**
 * Supplies one view per tag to a TagFlowLayout.
 */
public abstract class TagFlowAdapter<T> {
    private final List<T> datas;

    public TagFlowAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(TagFlowLayout parent, int position, T t);
}
