/*
 * Plain RecyclerView adapter that shows animated emoji entries as image-plus-name cells, with no
 * click handling. onCreateViewHolder inflates the emoji_item layout, and the ViewHolder finds its
 * two views once and fixes their visibility and text size. onBindViewHolder then only fills in the
 * image and the name for a position. The item count is read from the list passed to the
 * constructor, so changes to that list appear only after the matching notify call.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.AnimEmojiBean;
import com.lordalia.chatproject.util.ImageUtils;

import java.util.List;

public class EmojiAnimNewAdapter extends RecyclerView.Adapter<EmojiAnimNewAdapter.ViewHolder> {

    private Context context;
    private List<AnimEmojiBean> emojiBeanList;

    public EmojiAnimNewAdapter(Context context, List<AnimEmojiBean> emojiBeanList) {
        this.context = context;
        // Only the reference is stored, so binding and getItemCount always read the caller's
        // current list.
        this.emojiBeanList = emojiBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Only the image and text change per position, because visibility and text size are set
        // once per holder.
        ImageUtils.getInstance().loadGifToPic(context, emojiBeanList.get(position).getImg(), viewHolder.iv_img);
        viewHolder.tv_text.setText(emojiBeanList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the constructor's list on every call.
        return emojiBeanList.size();
    }

    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_text;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.img_emoji);
            tv_text = view.findViewById(R.id.tv_emoji);
            // Done once per holder because these values are the same for every row; 12 sp here
            // against 14 sp in EmojiAnimAdapter.
            iv_img.setVisibility(View.VISIBLE);
            tv_text.setTextSize(12);
            tv_text.setVisibility(View.VISIBLE);
        }
    }

}
