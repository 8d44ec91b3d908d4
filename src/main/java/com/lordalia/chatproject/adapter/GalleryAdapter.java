/*
 * Shows a list of image sources as thumbnails and opens a large-image viewer when one is tapped.
 * Each ViewHolder finds its single ImageView once. onBindViewHolder loads the thumbnail through
 * ImageUtils and sets a click listener that hands the viewer the whole list, the tapped index and
 * the tapped cell's image view. The viewer gets the same list the adapter displays, so the
 * adapter's positions and the viewer's indexes refer to the same images.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.util.ImageUtils;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the large-image viewer on each tap, so it must match what the adapter currently
     * shows.
     */
    private List<String> imageLists;

    public GalleryAdapter(Context context, List<String> imageLists) {
        this.context = context;
        this.imageLists = imageLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_gallery_n, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ImageUtils.getInstance().loadImgWithtThumbnail(context, imageLists.get(position), viewHolder.iv_img);
        // The position is captured at bind time, so rows must be rebound after items are inserted
        // or removed, or a tap can open a different image.
        viewHolder.itemView.setOnClickListener(view -> {
            ImageUtils.getInstance().showLargeImage(context, imageLists, position, viewHolder.iv_img);
        });
    }

    @Override
    public int getItemCount() {
        return imageLists.size();
    }

    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.img_gallery);
        }
    }

}
