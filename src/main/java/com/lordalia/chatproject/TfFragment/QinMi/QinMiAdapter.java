/*
 * Binds each QinMiBean to an item_tf_qinmi row showing the avatar, the display name, the number
 * from getClose, the sex icon, the computed age, the pinned background and a divider. Taps are
 * sent to two callbacks set separately, one for the avatar and one for the whole row. Each
 * callback receives the bean and the position captured when the row was bound. QinMiListFragment
 * registers both callbacks in initView, before any data is fetched.
 */
package com.lordalia.chatproject.TfFragment.QinMi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.QinMiBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.TfNickName;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class QinMiAdapter extends BaseRecyclerAdapter<QinMiBean> {

    /**
     * Receives taps on the whole row, registered through setOnQinMiClickListener.
     */
    OnQinMiClickListener listener;
    /**
     * Receives taps on the avatar only, registered through setOnQinMiHeadClickListener.
     */
    OnQinMiHeadClickListener listenerHead;
    private String team;
    private Context context;

    public QinMiAdapter(Context context) {
        super(R.layout.item_tf_qinmi);
        this.context = context;
    }

    public interface OnQinMiClickListener {
        void click(View view, QinMiBean qinMi, int index);
    }

    public void setOnQinMiClickListener(OnQinMiClickListener l) {
        listener = l;
    }

    public interface OnQinMiHeadClickListener {
        void click(View view, QinMiBean qinMi, int index);
    }

    public void setOnQinMiHeadClickListener(OnQinMiHeadClickListener l) {
        listenerHead = l;
    }

    @Override
    protected void bindView(BaseByViewHolder<QinMiBean> holder, QinMiBean data, int position) {
        // Loads the member's headimg URL into img_head through ImageUtils as a circular image.
        ImageUtils.getInstance().loadCircleImage(holder.itemView.findViewById(R.id.img_head).getContext(), data.getMemberData().getHeadimg(), ((ImageView) holder.itemView.findViewById(R.id.img_head)));
        holder.addOnClickListener(R.id.img_head);
        // The avatar's own click handler calls listenerHead with the bean and position captured at
        // this bind.
        holder.itemView.findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 使用传入的 listener 处理点击事件
                listenerHead.click(view, data, position);
            }
        });
        // The tag view is shown only when the member's merge value is non-empty; null or "" hides
        // it with GONE.
        holder.itemView.findViewById(R.id.tv_tag_real).setVisibility(TextUtils.isEmpty(data.getMemberData().getMerge()) ? View.GONE : View.VISIBLE);
        ((TfNickName) holder.itemView.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(data.getRemark()) ? data.getMemberData().getNickname() : data.getRemark(), data.getMemberData().getIs_vip() == 1);
        ((TextView) holder.itemView.findViewById(R.id.tv_num)).setText(String.valueOf(data.getClose()));
        // Only sex == 1 gets the man icon; every other value, including 0, gets the woman icon.
        if (data.getMemberData().getSex() == 1) {
            ((ImageView) holder.itemView.findViewById(R.id.img_sex)).setBackgroundResource(R.drawable.icon_man1);
        } else {
            ((ImageView) holder.itemView.findViewById(R.id.img_sex)).setBackgroundResource(R.drawable.icon_woman1);
        }
        // The year is converted to a String before Utils.age, while month and day are passed as
        // they are; the result is shown with the 岁 suffix.
        int age = Utils.age(String.valueOf(data.getMemberData().getYear()), data.getMemberData().getMonth(), data.getMemberData().getDay());
        ((TextView) holder.itemView.findViewById(R.id.text_age)).setText(age + "岁");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 使用传入的 listener 处理点击事件
                listener.click(view, data, position);
            }
        });
        // Any isPinned value above zero gives the red background, and zero or a negative value
        // gives the white one.
        if (data.getIsPinned() > 0) {
            holder.itemView.findViewById(R.id.message_list_item_root).setBackgroundResource(R.drawable.bg_red_radus);
        } else {
            holder.itemView.findViewById(R.id.message_list_item_root).setBackgroundResource(R.drawable.bg_write_radus);
        }
        // The divider is hidden on the last row only. With 5 items, position 4 is INVISIBLE, so it
        // keeps its space, while positions 0 to 3 show it.
        holder.itemView.findViewById(R.id.cut_line).setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
