/*
 * Supplies image rows for a RecyclerView, one per BannerBean, loading each image through
 * ImageUtils with the context given at construction. A tap on a row passes that row's view and its
 * bean to the optional click listener. The list is held by reference, so changes to it appear only
 * after a notify call.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.BannerBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.view.OnViewClickListener;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private OnViewClickListener<BannerBean> listener;
    private Context context;
    private List<BannerBean> bannerBeans;

    public void setListener(OnViewClickListener<BannerBean> listener) {
        this.listener = listener;
    }

    public BannerAdapter(Context context,List<BannerBean> bannerBeans){
        this.context = context;
        this.bannerBeans = bannerBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_banner,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageUtils.getInstance().loadImage(context,bannerBeans.get(position).getImg(),holder.iv_img);
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v->{
            if(listener!=null){
                listener.onClick(holder.itemView,bannerBeans.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerBeans.size();
    }

     /**
      * Looks up the image view once per holder, so rebinding does not search the view tree again.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.itemBanner_iv_img);
        }
    }

}
