/*
 * Binds each SelfBindListBean log entry to a row showing the counterpart's avatar and nickname,
 * the content or 无 when it is empty, a grid of attached media, an optional note and a coloured
 * status. The media come from the comma-separated img string. Taps on a media thumbnail pass
 * "video" or "image" and the raw URL to OnClickImage.
 */
package com.lordalia.chatproject.TfFragment.SelfBind;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.SelfBindListBean;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class SelfBindListAdapter extends BaseRecyclerAdapter<SelfBindListBean> {
    private String team;
    private Context context;
    /**
     * Receives media taps with a type string and the unmodified URL.
     */
    private OnClickImage onClickImage;

    public SelfBindListAdapter(Context context) {
        super(R.layout.item_tf_self_bind_log);
        this.context = context;
    }


    public interface OnClickImage {
        void click(String type, String url);
    }

    public void setOnClickImage(OnClickImage onClickImage) {
        this.onClickImage = onClickImage;
    }

    @Override
    protected void bindView(BaseByViewHolder<SelfBindListBean> holder, SelfBindListBean info, int i) {
        // A query asking for a 141-wide, quality-50 JPEG is appended to the avatar URL. CenterCrop
        // with a 500 px corner radius rounds the small avatar fully.
        Glide.with(holder.itemView).load(info.getDmember().getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg").transform(new CenterCrop(), new RoundedCorners(500)).into(((ImageView) holder.itemView.findViewById(R.id.head_img)));
        ((TextView) holder.itemView.findViewById(R.id.nickname)).setText(info.getDmember().getNickname());
        ((TextView) holder.itemView.findViewById(R.id.content)).setText(info.getContent().equals("") ? "无" : info.getContent());
        GridLayout image_box = (GridLayout) holder.itemView.findViewById(R.id.img_box);
        // Rows are recycled, so earlier thumbnails are removed first; otherwise media from a
        // previously bound entry would stay in the grid.
        image_box.removeAllViews();
        // 获取 LayoutInflater 来加载子视图
        LayoutInflater inflater = LayoutInflater.from(context);
        // "a.jpg,b.mp4" gives two thumbnails. An empty img string splits to [""], which the check
        // below skips, and so do empty pieces between commas.
        String[] img = info.getImg().split(",");
        for (String s : img) {
            if (!s.equals("")) {
                // 使用 inflater 加载 ImageView
                ImageView imageView = (ImageView) inflater.inflate(R.layout.item_tf_image_self_bind, (ViewGroup) holder.itemView, false);
                // mp4 anywhere in the URL marks it as a video, not only as a suffix.
                int index = s.indexOf("mp4");
                String avatar_str = "";
                if (index != -1) {
                    // Video thumbnails request a JPEG frame at offset 1, and the click passes the
                    // original URL s, not the thumbnail URL.
                    avatar_str = s + "?vframe/jpg/offset/1";
                    imageView.setOnClickListener(v -> {
                        onClickImage.click("video", s);
                    });
                } else {

                    // Picture thumbnails use the same 141-wide, quality-50 JPEG query as the
                    // avatar.
                    avatar_str = s + "?imageView2/2/w/141/q/50/format/jpg";
                    imageView.setOnClickListener(v -> {
                        onClickImage.click("image", s);
                    });
                }
                // Each thumbnail is cropped and given 2 dp corners before it joins the grid in
                // split order.
                Glide.with(holder.itemView).load(avatar_str).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2))).into(imageView);
                image_box.addView(imageView);
            }
        }
        // The note line is shown, with the 备注 prefix, only when j_content is non-empty, and is
        // hidden with GONE otherwise.
        if (!info.getJ_content().equals("")) {
            holder.itemView.findViewById(R.id.j_content).setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.j_content)).setText(String.format("备注：%s", info.getJ_content().equals("") ? "无" : info.getJ_content()));
        } else {
            holder.itemView.findViewById(R.id.j_content).setVisibility(View.GONE);
        }
        // Status 0 shows 审核中 (under review) in orange, 1 shows 绑定成功 (binding succeeded) in green,
        // and 2 shows 绑定失败 (binding failed) in red.
        if (info.getStatus() == 0) {
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText("审核中");
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setTextColor(Color.parseColor("#FF9800"));
        } else if (info.getStatus() == 1) {
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText("绑定成功");
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setTextColor(Color.parseColor("#4CAF50"));
        } else if (info.getStatus() == 2) {
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText("绑定失败");
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setTextColor(Color.parseColor("#f56c6c"));
        }
    }
}
