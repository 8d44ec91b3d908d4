/*
 * Shows gift items with image, name and price, and keeps a single selection among them. The
 * selection is stored in each bean's selected flag. A tap sets the flag only on beans whose id
 * matches the tapped one, asks for every row to be redrawn, then calls the listener. When the
 * selected bean's row is rebound, bindData highlights it and records it in selGiftBean.
 * getSelGiftBean therefore stays null until a selected bean's row is bound, and it changes only
 * when that row is rebound.
 */
package com.lordalia.chatproject.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.util.ImageUtils;

import java.util.List;

public class GiftAdapter extends CommonRecycleAdapter<GiftBean> {

    /**
     * Same list reference passed to the base class; setSelected rewrites the flags on these beans
     * directly.
     */
    private List<GiftBean> datas;

    /**
     * Returns the bean recorded during binding, not a scan of the flags; it lags behind a tap
     * until the new selected row is rebound.
     */
    public GiftBean getSelGiftBean() {
        return selGiftBean;
    }

    private GiftBean selGiftBean;


    public GiftAdapter(Context context, List<GiftBean> mData) {
        super(context, mData, R.layout.item_bottom_dialog_gift);
        this.datas = mData;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void bindData(ViewHolder viewHolder, final GiftBean item) {
        TextView giftName = viewHolder.itemView.findViewById(R.id.tv_emoji);
        giftName.setTextSize(14);
        giftName.setVisibility(View.VISIBLE);
        TextView giftPrice = viewHolder.itemView.findViewById(R.id.tv_gif_price);
        giftPrice.setTextSize(12);
        ImageView giftImg = viewHolder.itemView.findViewById(R.id.img_emoji);
        ImageUtils.getInstance().loadImage(viewHolder.itemView.getContext(), item.getImg(), giftImg);
        giftName.setText(item.getName());
        // getPrice must not return null, since contains is called on it directly.
        String price = item.getPrice();
        // Prices without a decimal part get ".00" appended for display, e.g. "5" becomes "5.00".
        if (!price.contains(".")) {
            price += ".00";
        }
        giftPrice.setText(price);
        // Both branches set the background, so a recycled row never keeps an earlier highlight.
        if (item.isSelected()) {
            selGiftBean = item;
            giftImg.setBackgroundResource(R.drawable.gift_bg_sel);
        } else {
            giftImg.setBackgroundResource(R.color.transparent);
        }
        viewHolder.itemView.setOnClickListener(view -> {
            setSelected(item);
        });
    }


    private void setSelected(GiftBean bean) {
        for (GiftBean g : datas) {
            // Every bean is rewritten in one pass, which clears the old selection; beans that
            // share the tapped id all become selected.
            g.setSelected(bean.getId() == g.getId());
        }
        // Covers the whole list so the old and the new selected rows both redraw; their rebinds
        // update selGiftBean.
        notifyItemRangeChanged(0, datas.size());
        if (onItemClickListener != null) {
            // Called before the rows rebind, so inside onClick use the bean passed in rather than
            // getSelGiftBean.
            onItemClickListener.onClick(bean);
        }
    }

    // 2. 定义一个点击接口
    public interface OnItemClickListener {
        void onClick(GiftBean gift);
    }

    // 3. 外部使用时需要传入点击事件
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
}
