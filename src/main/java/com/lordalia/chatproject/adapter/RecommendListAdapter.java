/*
 * Binds HomeListItemBean rows of two types, chosen in convert from the holder's view type: type 1
 * is a list card and type 2 a compact grid card. Both show the avatar, a name that prefers the
 * remark over the nickname, an online dot, and a chat button labelled by gift_log. Avatar and chat
 * taps go through ClickProxy to the listeners set by setHeadClickListener and setChatUpListener.
 * The list card packs age, height and occupation into one info line.
 */
package com.lordalia.chatproject.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.FragHomeListNearbyItem2Binding;
import com.lordalia.chatproject.databinding.FragHomeListNearbyItemBinding;
import com.lordalia.chatproject.entity.HomeListItemBean;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.OnViewClickListener;

import java.util.List;

public class RecommendListAdapter extends BaseMultiItemQuickAdapter<HomeListItemBean, BaseViewHolder> {

    private RecyclerView recyclerView;
    private OnViewClickListener<HomeListItemBean> chatUpListener;
    private OnViewClickListener<HomeListItemBean> headClickListener;

    public void setChatUpListener(OnViewClickListener<HomeListItemBean> chatUpListener) {
        this.chatUpListener = chatUpListener;
    }

    public void setHeadClickListener(OnViewClickListener<HomeListItemBean> headClickListener) {
        this.headClickListener = headClickListener;
    }

    /**
     * Type 1 maps to the list-card layout and type 2 to the grid layout. These must match the item
     * type each HomeListItemBean reports.
     */
    public RecommendListAdapter(RecyclerView recyclerView, List<HomeListItemBean> data) {
        super(data);
        this.recyclerView = recyclerView;
        addItemType(1, R.layout.frag_home_list_nearby_item);
        addItemType(2, R.layout.frag_home_list_nearby_item_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListItemBean data) {
        // A view type other than 1 or 2 matches no case, so the row is not bound.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1://普通item
                setNormalView(holder, data);
                break;
            case 2://grid item
                setGridView(holder, data);
                break;
        }
    }

    private void setGridView(BaseViewHolder holder, HomeListItemBean data) {
        FragHomeListNearbyItem2Binding binding = FragHomeListNearbyItem2Binding.bind(holder.itemView);
        // The grid avatar uses a 22dp corner radius, converted to pixels.
        ImageUtils.getInstance().loadRoundImage(binding.ivHead.getContext(), data.getHeadimg(), binding.ivHead, true, TfUtils.dp2px(getContext(), 22.0f));
        // A non-empty remark replaces the nickname, and the VIP flag (is_vip == 1) is passed to
        // the name view.
        binding.tvName.setText(TextUtils.isEmpty(data.getRemark()) ? data.getNickname() : data.getRemark(), data.getIs_vip() == 1);
        binding.tvChatup.setText(data.getGift_log() == 0 ? "搭讪" : "私聊");
        binding.ivHead.setOnClickListener(new ClickProxy(v -> {
            if (headClickListener != null) {
                headClickListener.onClick(binding.ivHead, data);
            }
        }));
        binding.tvChatup.setOnClickListener(new ClickProxy(v -> {
            if (chatUpListener != null) {
                chatUpListener.onClick(binding.tvChatup, data);
            }
        }));
        // The dot shows only when privacy on_line is not 1 and is_zaixian is 2.
        binding.viewOnline.setVisibility(data.getPrivacy().getOn_line() == 1 ? View.GONE : (data.getIs_zaixian() == 2 ? View.VISIBLE : View.GONE));
    }

    private void setNormalView(BaseViewHolder holder, HomeListItemBean data) {
        FragHomeListNearbyItemBinding binding = FragHomeListNearbyItemBinding.bind(holder.itemView);
        // The list-card avatar uses a 20dp corner radius, slightly smaller than the grid card's.
        ImageUtils.getInstance().loadRoundImage(binding.fragRecommendListImageHead.getContext(), data.getHeadimg(), binding.fragRecommendListImageHead, true, TfUtils.dp2px(getContext(), 20.0f));
        binding.fragRecommendListTvName.setText(TextUtils.isEmpty(data.getRemark()) ? data.getNickname() : data.getRemark(), data.getIs_vip() == 1);
        binding.imgVip.setVisibility(data.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        String year = data.getYear() + "";
        // Utils.age takes the year as a string, plus month and day. Here the age always goes into
        // the info line, even when it is 0.
        int age = Utils.age(year, data.getMonth(), data.getDay());
        if (TextUtils.isEmpty(data.getMerge())) {
            binding.fragRecommendListTvTagReal.setVisibility(View.GONE);
        } else {
            binding.fragRecommendListTvTagReal.setVisibility(View.VISIBLE);
        }
        // The info line starts with the age, and each field present adds a " | " segment. For
        // example, age 25, height 170 and occupation "teacher" give "25岁 | 170cm | teacher", while
        // height 0 with no occupation leaves just "25岁".
        String info = age + "岁";
        if (data.getMember_info().getHeight() != 0) {
            info += " | " + data.getMember_info().getHeight() + "cm";
        }

        if (!TextUtils.isEmpty(data.getMember_info().getOccupation())) {
            info += " | " + data.getMember_info().getOccupation();
        }
        binding.fragRecommendListTvTagInfoStr.setText(info);
        binding.viewOnline.setVisibility(data.getPrivacy().getOn_line() == 1 ? View.GONE : (data.getIs_zaixian() == 2 ? View.VISIBLE : View.GONE));


        binding.fragRecommendListTvAutograph.setText(data.getMember_info().getAutograph());
        // A gift_log of 0 picks the first label; anything else picks the second.
        binding.fragRecommendListTvChatup.setText(data.getGift_log() == 0 ? "搭讪" : "私聊");
        // The listeners are read when the view is tapped, so setting them after binding still
        // takes effect. A null listener means the tap is ignored.
        binding.fragRecommendListImageHead.setOnClickListener(new ClickProxy(v -> {
            if (headClickListener != null) {
                headClickListener.onClick(binding.fragRecommendListImageHead, data);
            }
        }));
        binding.fragRecommendListTvChatup.setOnClickListener(new ClickProxy(v -> {
            if (chatUpListener != null) {
                chatUpListener.onClick(binding.fragRecommendListTvChatup, data);
            }
        }));
    }
}
