/*
 * Binds a two-type recommendation list of HomeListItemBean items. Type 1 is a full card and type 2
 * a compact grid card, and convert routes each holder by view type to setNormalView or
 * setGridView, which use the matching generated binding. Both paths show the avatar, a name that
 * prefers the remark over the nickname, an online dot, and a chat button labelled by gift_log.
 * Both send avatar and chat-button taps through ClickProxy to the listeners stored by
 * setHeadClickListener and setChatUpListener. The full card also cycles its background by position
 * and shows age, sex, height and occupation tags when they have values.
 */
package com.lordalia.chatproject.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.databinding.FragHomeListItemNewBinding;
import com.lordalia.chatproject.databinding.FragHomeListNearbyItem2Binding;
import com.lordalia.chatproject.entity.HomeListItemBean;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.OnViewClickListener;

import java.util.List;

public class RecommendList2Adapter extends BaseMultiItemQuickAdapter<HomeListItemBean, BaseViewHolder> {

    private RecyclerView recyclerView;
    private OnViewClickListener<HomeListItemBean> chatUpListener;
    private OnViewClickListener<HomeListItemBean> headClickListener;
    /**
     * Full cards pick from these by position modulo 4, so rows 0 to 3 use entries 0 to 3 and row 4
     * starts again at entry 0.
     */
    private final int[] background = {R.drawable.bg_radus_1, R.drawable.bg_radus_2, R.drawable.bg_radus_3, R.drawable.bg_radus_4};

    public void setChatUpListener(OnViewClickListener<HomeListItemBean> chatUpListener) {
        this.chatUpListener = chatUpListener;
    }

    public void setHeadClickListener(OnViewClickListener<HomeListItemBean> headClickListener) {
        this.headClickListener = headClickListener;
    }

    /**
     * The item types 1 and 2 must match the values HomeListItemBean reports as its item type,
     * because the holder's view type comes from that value.
     */
    public RecommendList2Adapter(RecyclerView recyclerView, List<HomeListItemBean> data) {
        super(data);
        this.recyclerView = recyclerView;
        addItemType(1, R.layout.frag_home_list_item_new);
        addItemType(2, R.layout.frag_home_list_nearby_item_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListItemBean data) {
        // Any view type other than 1 or 2 falls through the switch, and the row is left as
        // inflated.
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
        // The corner radius is 22dp, converted to pixels for the current screen density.
        ImageUtils.getInstance().loadRoundImage(binding.ivHead.getContext(), data.getHeadimg(), binding.ivHead, true, TfUtils.dp2px(getContext(), 22.0f));
        // A non-empty remark replaces the nickname. The second argument tells the name view
        // whether the member is a VIP (is_vip == 1).
        binding.tvName.setText(TextUtils.isEmpty(data.getRemark()) ? data.getNickname() : data.getRemark(), data.getIs_vip() == 1);
        // A gift_log of 0 selects the first label; any other value selects the second.
        binding.tvChatup.setText(data.getGift_log() == 0 ? "搭讪" : "私聊");
        // The listener fields are read at tap time, so listeners set after binding still receive
        // taps. Taps made before any listener is set are ignored.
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
        // The dot shows only when privacy on_line is not 1 and is_zaixian is 2. An on_line of 1
        // hides it whatever is_zaixian holds.
        binding.viewOnline.setVisibility(data.getPrivacy().getOn_line() == 1 ? View.GONE : (data.getIs_zaixian() == 2 ? View.VISIBLE : View.GONE));
    }

    private void setNormalView(BaseViewHolder holder, HomeListItemBean data) {
        FragHomeListItemNewBinding binding = FragHomeListItemNewBinding.bind(holder.itemView);
        // The position comes from looking the item up in the adapter's data, not from the holder.
        // For example, the item at index 6 gives 6 % 4 = 2, which is the third background.
        int position = getItemPosition(data);
        int positionBg = position % 4;
        binding.itemRoot.setBackgroundResource(background[positionBg]);
        ImageUtils.getInstance().loadCircleImage(binding.fragRecommendListImageHead.getContext(), data.getHeadimg(), binding.fragRecommendListImageHead);
        binding.fragRecommendListTvName.setText(TextUtils.isEmpty(data.getRemark()) ? data.getNickname() : data.getRemark(), data.getIs_vip() == 1);
        binding.imgVip.setVisibility(data.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        String year = data.getYear() + "";
        // The year is passed to Utils.age as a string, together with month and day. An age of 0 or
        // below hides the age badge further down.
        int age = Utils.age(year, data.getMonth(), data.getDay());
        // The real-tag label appears only when merge is non-empty.
        if (TextUtils.isEmpty(data.getMerge())) {
            binding.tvTagReal.setVisibility(View.GONE);
        } else {
            binding.tvTagReal.setVisibility(View.VISIBLE);
        }
        // A sex value of 1 gets the first icon and background pair. Every other value, including
        // 0, gets the second pair.
        if (data.getSex() == 1) {
            ViewUtils.setDrawableLeft(R.drawable.icon_man_2, binding.fragRecommendListTvAgeSex);
            binding.fragRecommendListTvAgeSex.setBackgroundResource(R.drawable.tag_home_age);
        } else {
            ViewUtils.setDrawableLeft(R.drawable.icon_woman1, binding.fragRecommendListTvAgeSex);
            binding.fragRecommendListTvAgeSex.setBackgroundResource(R.drawable.tag_home_age_woman);
        }

        String info = age + "岁";
        // Hiding the badge covers an age of 0 or below, but the text is set in every case. For
        // example, age 25 shows as "25岁".
        binding.fragRecommendListTvAgeSex.setVisibility(age > 0 ? View.VISIBLE : View.GONE);
        binding.fragRecommendListTvAgeSex.setText(info);

        // A height of 0 hides the height tag. Any other value is shown with a unit, so 175 becomes
        // "175cm".
        if (data.getMember_info().getHeight() != 0) {
            binding.fragRecommendListTvHeight.setText(data.getMember_info().getHeight() + "cm");
            binding.fragRecommendListTvHeight.setVisibility(View.VISIBLE);
        } else {
            binding.fragRecommendListTvHeight.setVisibility(View.GONE);
        }

        // A null or empty occupation hides the job tag.
        if (!TextUtils.isEmpty(data.getMember_info().getOccupation())) {
            binding.fragRecommendListTvJob.setText(data.getMember_info().getOccupation());
            binding.fragRecommendListTvJob.setVisibility(View.VISIBLE);
        } else {
            binding.fragRecommendListTvJob.setVisibility(View.GONE);
        }

        binding.viewOnline.setVisibility(data.getPrivacy().getOn_line() == 1 ? View.GONE : (data.getIs_zaixian() == 2 ? View.VISIBLE : View.GONE));


        // The autograph is set as it is, even when empty; nothing is hidden for it.
        binding.fragRecommendListTvAutograph.setText(data.getMember_info().getAutograph());
        binding.fragRecommendListTvChatup.setText(data.getGift_log() == 0 ? "搭讪" : "私聊");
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
