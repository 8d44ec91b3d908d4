/*
 * Lays RecyclerView items out in one vertical column and scrolls by shifting the children already
 * placed. Each layout pass places every item from the top padding and resets the scroll offset to
 * zero. It measures the first item's decorated height and stores it in mItemHeight. Up to three
 * items keep their own heights; beyond three, every item gets mItemHeight. scrollVerticallyBy
 * keeps each scroll inside a range computed from mItemHeight and the item count.
 */
package com.lordalia.chatproject.view.bottomdialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CustomLayoutManager extends RecyclerView.LayoutManager {
	
	/**
	 * Distance scrolled from the top, kept between 0 and the current maximum scroll height.
	 */
	private int mVerticalOffset;
	private int mItemHeight;
	
	private static final int ITEM_COUNT_THRESHOLD = 3; // 设定阈值，当 item 不超过三个时，按实际内容高度布局
	
	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		// 测量item高度时的宽高
		return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
		return new RecyclerView.LayoutParams(lp);
	}
	
	/**
	 * 横向为false
	 */
	@Override
	public boolean canScrollVertically() {
		return true;
	}
	
	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		detachAndScrapAttachedViews(recycler); // 把所有的View都detach到Scrap缓存中
		mVerticalOffset = 0;
		
		int offsetY = getPaddingTop();
		// Despite its name, this holds the usable width, which each child spans starting at the
		// left padding.
		int offsetX = getWidth() - getPaddingLeft() - getPaddingRight();
		
		int childCount = getItemCount();
		
		// 用第一个 itemView 测量 item 高度
		if (childCount > 0) {
			View view = recycler.getViewForPosition(0);
			addView(view);
			measureChildWithMargins(view, 0, 0); // 测量 view，包含了 decorView 的边距
			mItemHeight = getDecoratedMeasuredHeight(view); // 获取 view 的测量高度，包括了 decorView 的边距
			// The probe view goes back into the scrap cache, so the loops below get it back for
			// position 0.
			detachAndScrapView(view, recycler);
		}
		
		// 总 item 不超过阈值时，按各 item 实际高度布局
		if (childCount <= ITEM_COUNT_THRESHOLD) {
			for (int i = 0; i < getItemCount(); i++) {
				View view = recycler.getViewForPosition(i);
				addView(view);
				measureChildWithMargins(view, 0, 0);
				int left = getPaddingLeft();
				layoutDecorated(view, left, offsetY, left + offsetX, offsetY + getDecoratedMeasuredHeight(view));
				offsetY += getDecoratedMeasuredHeight(view);
			}
			// For example, items 40, 60 and 50 px tall with 10 px of padding above and below end
			// at offsetY 160, giving a measured height of 170.
			setMeasuredDimension(getWidth(), offsetY + getPaddingBottom());
		} else {
			// 超过阈值后，每个 item 使用统一的高度
			for (int i = 0; i < getItemCount(); i++) {
				View view = recycler.getViewForPosition(i);
				addView(view);
				measureChildWithMargins(view, 0, 0);
				int left = getPaddingLeft();
				// Every child is given mItemHeight, even when its own measured height differs.
				layoutDecorated(view, left, offsetY, left + offsetX, offsetY + mItemHeight);
				offsetY += mItemHeight;
			}
			setMeasuredDimension(getWidth(),
			                     getPaddingTop() + mItemHeight * getItemCount() + getPaddingBottom());
		}
	}
	
	@Override
	public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
		int consume = dy;
		int verticalSpace = getVerticalSpace(); // 计算可对其布局的高度，除去上下边距
		int maxScrollHeight = 0;
		
		if (getItemCount() <= ITEM_COUNT_THRESHOLD) {
			maxScrollHeight = Math.max(0, mItemHeight * getItemCount() - getVerticalSpace());
		} else {
			maxScrollHeight = Math.max(0, getItemCount() * mItemHeight - verticalSpace);
		}
		
		// 限制滚动范围
		if (mVerticalOffset + consume < 0) {
			consume = -mVerticalOffset;
		} else if (mVerticalOffset + consume > maxScrollHeight) {
			consume = maxScrollHeight - mVerticalOffset;
		}
		
		mVerticalOffset += consume;
		// A positive dy moves the content up. The return value tells RecyclerView how much of dy
		// was used, which is less than dy at either end.
		offsetChildrenVertical(-consume);
		return consume;
	}
	
	private int getVerticalSpace() {
		return getHeight() - getPaddingTop() - getPaddingBottom();
	}
}
