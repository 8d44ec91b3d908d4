/*
 * Binds each GetFootprintBean (a visitor record) to a tf_layout_guest_item row. The avatar is
 * loaded with Glide and clicks on it go to a listener the host sets. The nickname prefers the
 * record's remark, and age comes from the birth date. Height, occupation and the verification
 * badge are hidden when empty. The visit time shows as HH:mm for today and as MM-dd otherwise.
 * Rows are recycled, so every visibility is set explicitly in both branches; otherwise a reused
 * view would keep the previous row's state.
 */
package com.lordalia.chatproject.TfFragment.GuestFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.GetFootprintBean;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.TfNickName;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class GuestAdapter extends BaseRecyclerAdapter<GetFootprintBean> {

    private String team;
    private Context context;

    public interface OnHeadClickListener {
        void click(View view, GetFootprintBean bean, int position);
    }

    /**
     * Must be set before any avatar is tapped: the click handler calls it without a null check, so
     * an unset listener throws on tap.
     */
    OnHeadClickListener listenerHead;

    public void setOnHeadClickListener(OnHeadClickListener listenerHead) {
        this.listenerHead = listenerHead;
    }

    public GuestAdapter(Context context) {
        super(R.layout.tf_layout_guest_item);
        this.context = context;
    }

    @Override
    protected void bindView(final BaseByViewHolder<GetFootprintBean> holder, final GetFootprintBean list, final int position) {

        // The fixed query string is appended to the avatar URL unchanged; the image is
        // center-cropped and then rounded with a 12dp radius converted to pixels for this context.
        Glide.with(holder.itemView)
                .load(list.getMember().getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(TfUtils.dp2px(context, 12.0F)))
                .into(((ImageView) holder.itemView.findViewById(R.id.head_img)));
        holder.itemView.findViewById(R.id.head_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound item and its bind-time position; the host decides what the tap
                // does.
                listenerHead.click(v, list, position);
            }
        });

        ((TfNickName) holder.itemView.findViewById(R.id.nickname)).setText(!TextUtils.isEmpty(list.getRemark()) ? list.getRemark() : list.getMember().getNickname());

        // The badge shows only when the member's merge value is non-null and non-empty.
        if (TextUtils.isEmpty(list.getMember().getMerge()) || list.getMember().getMerge() == null) {
            holder.itemView.findViewById(R.id.zhenren_img).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.zhenren_img).setVisibility(View.VISIBLE);
        }

        // Year is passed as a string and month and day as they come from the member, and the
        // result is shown with a "岁" suffix.
        int age = Utils.age(String.valueOf(list.getMember().getYear()), list.getMember().getMonth(), list.getMember().getDay());
        ((TextView) holder.itemView.findViewById(R.id.age)).setText(age + "岁");
        ((TextView) holder.itemView.findViewById(R.id.stature)).setText(list.getMember().getMember_info().getHeight() + "cm");
        // The height text is set first and the view is then hidden when the height is 0, so no
        // "0cm" appears.
        if (list.getMember().getMember_info().getHeight() == 0) {
            holder.itemView.findViewById(R.id.stature).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.stature).setVisibility(View.VISIBLE);
        }

        ((TextView) holder.itemView.findViewById(R.id.job)).setText(list.getMember().getMember_info().getOccupation());
        // An empty occupation hides the job view; any other value keeps it visible.
        if (list.getMember().getMember_info().getOccupation().equals("")) {
            holder.itemView.findViewById(R.id.job).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.job).setVisibility(View.VISIBLE);
        }


        // create_time is in seconds, matching currentTimeMillis() divided by 1000, and only the
        // MM-dd parts are compared. Example: a visit today at 14:30 shows "14:30", and one from
        // the day before shows its month and day, such as "03-04".
        String dataTime = Utils.longToDate(list.getCreate_time(), "MM-dd");
        String nowDate = Utils.longToDate(System.currentTimeMillis() / 1000, "MM-dd");
        if (nowDate.equals(dataTime)) {//今天
            ((TextView) holder.itemView.findViewById(R.id.time)).setText(Utils.longToDate(list.getCreate_time(), "HH:mm"));
        } else {
            ((TextView) holder.itemView.findViewById(R.id.time)).setText(Utils.longToDate(list.getCreate_time(), "MM-dd"));
        }


    }
}
