/*
 * Shows a member's photos in frag_chat_item_photo rows. Each MemberImageBean image is loaded
 * rounded into img_item, and a tap on the row goes to the listener from setOnItemClickListener. A
 * tap on the image itself opens a large-image viewer over every photo's URL, starting at this
 * photo. The constructor keeps the same list reference it passes to the base adapter, and bindData
 * rebuilds the shared URL list from it on every bind.
 */
package com.lordalia.chatproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.CommonRecycleAdapter;
import com.lordalia.chatproject.adapter.base.ViewHolder;
import com.lordalia.chatproject.entity.MemberImageBean;
import com.lordalia.chatproject.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class UserImageAdapter extends CommonRecycleAdapter<MemberImageBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * This is the list reference given to the constructor. Each row's position and the URL list
     * are both computed from it.
     */
    private List<MemberImageBean> datas;
    /**
     * Holds the URLs of all photos in datas order. It is shared by every row and refilled on each
     * bind, so the viewer sees the list as it stood at the latest bind.
     */
    private List<String> imageList;

    public UserImageAdapter(Context context, List<MemberImageBean> mData) {
        super(context, mData, R.layout.frag_chat_item_photo);
        datas = mData;
        imageList = new ArrayList<>();
    }

    @Override
    public void bindData(ViewHolder holder, MemberImageBean data) {
        // indexOf relies on MemberImageBean.equals, so duplicate equal beans all get the first
        // matching index. For example, binding b in [a, b, c] gives 1.
        int position = datas.indexOf(data);
        imageList.clear();
        for (MemberImageBean bean : datas) {
            imageList.add(bean.getImg());
        }

        ImageView img = holder.itemView.findViewById(R.id.img_item);
        ImageUtils.getInstance().loadRoundImage(holder.itemView.getContext(), data.getImg(), img, true);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(data);
            }
        });

        // The viewer receives the shared URL list and this row's index. Tapping the second photo
        // therefore opens the viewer at index 1.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.getInstance().showLargeImage(holder.itemView.getContext(), imageList, position, img);
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(MemberImageBean data);
    }
}
