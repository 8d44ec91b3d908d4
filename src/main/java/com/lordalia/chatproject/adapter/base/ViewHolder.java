/*
 * Holder with chainable helpers that look up child views by id and set text, images, visibility,
 * colors and click listeners. Every lookup goes through getView, which caches the result per id in
 * a SparseArray so repeated binds of a recycled holder skip findViewById.
 */
package com.lordalia.chatproject.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;

    public ViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
    }

    public ViewHolder setText(int id, CharSequence txt) {
        TextView textView = getView(id);
        textView.setText(txt);
        return this;
    }

    public <T extends View> T getView(int id) {
        // On a cache miss, findViewById runs once and its result is stored under the id. A stored
        // null reads back as a miss, so ids not found are searched again each time.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    /**
     * 设置View是否可见
     */
    public ViewHolder setViewVisibility(int holderId, int visibility) {
        getView(holderId).setVisibility(visibility);
        return this;
    }

    /**
     * 设置ImageView图片资源
     */
    public ViewHolder setImageResource(int id, int drawableRes) {
        ImageView mImageView = getView(id);
        mImageView.setImageResource(drawableRes);
        return this;
    }

    /**
     * 设置ImageView颜色
     */
    public ViewHolder setBackgroundColor(int id, int color) {
        // The child with this id must be an ImageView, otherwise the assignment from getView
        // throws ClassCastException.
        ImageView imageView = getView(id);
        imageView.setBackgroundColor(color);
        return this;
    }


    /**
     * 添加item的点击事件
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        // Click and long-click listeners go on the whole row's root view, not on a child.
        itemView.setOnClickListener(listener);
    }

    /**
     * 添加item的长按事件
     */
    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
    }

    public ViewHolder setImageByUrl(int viewId, String url) {
        ImageView mImageView = (ImageView) getView(viewId);
        RequestOptions options = new RequestOptions();
        // Turns off Glide's transition animation so the loaded image appears without fading in.
        options.dontAnimate();
        Glide.with(mImageView.getContext()).load(url).apply(options).into(mImageView);
        return this;
    }


}
