/*
 * Adapts a list to a RecyclerView with one item layout, optionally framed by a single header view
 * at position 0 and a single footer view at the last position. getItemCount adds one slot for each
 * of them, and getItemViewType maps adapter positions to header, footer or normal types.
 * getRealPosition shifts a holder's position back by one when a header exists, so bindData
 * receives the matching list item. When the adapter is attached to a grid, a span lookup makes the
 * header and footer fill a whole row.
 */
package com.lordalia.chatproject.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<ViewHolder> {




    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_FOOTER = 2;  //说明是带有Footer的
    private static final int TYPE_NORMAL =1 ;//说明是不带有header和footer的
    ArrayList<Integer> colors;
    public  void setColors( ArrayList<Integer> colors ){
        this.colors =colors;
    }
    public  ArrayList<Integer> getColors(){
       return colors;
    }

    protected  Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    private int mLayoutId;
    private View mHeaderView;
    private View mFooterView;
    private  RecyclerView mRecyclerView;


    public CommonRecycleAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer types reuse the stored views instead of inflating. Every other type
        // inflates mLayoutId with attachToRoot false, so RecyclerView adds the view itself.
        if (mHeaderView != null && viewType == TYPE_HEADER) return new ViewHolder(mHeaderView);
        if(mFooterView != null && viewType == TYPE_FOOTER) return new ViewHolder(mFooterView);
        View view = mInflater.inflate(mLayoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header and footer slots carry no list data and are left as they were set; only normal
        // rows look up their item.
        if(viewType == TYPE_NORMAL) {
            bindData(holder, mDatas.get(getRealPosition(holder)));
        }
    }


    public abstract void bindData(ViewHolder holder, T t);

    @Override
    public int getItemCount() {
        // A null list counts as empty. For example, 5 items plus a header and a footer give 7.
        int itemCount =mDatas == null ? 0 :mDatas.size() ;
        if(mHeaderView != null) {// 如果有头部
            itemCount++;
        }
        if (mFooterView != null) {// 如果有尾部
            itemCount++;
        }
        return  itemCount;

    }
    //Header和Footer
    public void setHeaderView(View headView) {
        mHeaderView = headView;
        // The header slot is always position 0, so the new row is announced there.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The field is assigned first, so getItemCount already includes the footer and count minus
        // one is the footer's own slot.
        notifyItemInserted(getItemCount()-1);
    }


    /**
     * 获取多布局类型
     *
     * @param position 布局位置
     * @return 布局类型 int
     */
    @Override
    public int getItemViewType(int position) {
        //如果headView和footerView都为空，则返回正常类型。
        if(mHeaderView == null && mFooterView == null) {
            // Without header or footer, every position is a normal row and maps straight to the
            // list index.
            return TYPE_NORMAL;
        }
        if(mHeaderView !=  null && position == 0) {
            return TYPE_HEADER;
        }
        // Example with a header, a footer and 3 items: the count is 5, position 0 is the header, 4
        // is the footer, and 1 to 3 are normal.
        if(mFooterView != null && position == getItemCount()-1){
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * 获取真实的位置
     *
     * @param holder ViewHolder
     * @return 真实位置 int
     */
    public int getRealPosition(ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // Uses the layout position. With a header, layout position 1 maps to list index 0.
        return mHeaderView == null ? position : position-1;
    }

    /**
     * 根据位置判断是否是尾部
     */
    public boolean isFooterView(int position) {
        return mFooterView != null && position == getItemCount() - 1;
    }

    /**
     * 根据位置判断是否是头部
     */
    public boolean isHeaderView(int position){
        return mHeaderView != null && position == 0;
    }


    /**
     * 在RecyclerView被添加到Adapter时调用，可以获得RecyclerView对象
     * 这里是将getLayoutManager()强制转换为GridLayoutManager，并用其设置SpanSizeLookup，
     * 设置头部宽度时需要用到。当页面布局变成网格时，对于只有一列的头部需要占满一行
     *
     * @param recyclerView RecyclerView对象
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // The check passes only while the field is still null, so only the first RecyclerView
            // this adapter is attached to is kept.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            // Errors from the layout manager setup are caught below and only logged, so attaching
            // never fails because of them.
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //头尾布局的占比设置
    private void ifGridLayoutManager() {
        RecyclerView mRecyclerView = this.mRecyclerView;
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.getSpanSizeLookup();
            // Replaces any span lookup already set on the grid.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer take the full span count, for example 3 of 3 columns, so
                    // each fills a row; normal items take one column.
                    return (isHeaderView(position) || isFooterView(position)) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }



}
