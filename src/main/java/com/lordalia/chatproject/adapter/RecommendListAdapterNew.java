/*
 * Binds each HomeListItemBean to one row of the nearby-style list layout. onCreateViewHolder
 * inflates the row binding, and bindView fills the avatar, name, tag, online dot, signature and
 * chat button from the bean. It then registers the avatar and chat button for click callbacks
 * through the holder.
 */
package com.lordalia.chatproject.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.BaseVBindingAdapter;
import com.lordalia.chatproject.adapter.base.BaseVBindingHolder;
import com.lordalia.chatproject.databinding.FragHomeListNearbyItemBinding;
import com.lordalia.chatproject.entity.HomeListItemBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.Utils;

public class RecommendListAdapterNew extends BaseVBindingAdapter<HomeListItemBean, FragHomeListNearbyItemBinding> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attach because the RecyclerView adds the row itself; attaching here as
        // well would give the view a second parent and fail.
        return new BaseViewHolder(FragHomeListNearbyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindView(BaseVBindingHolder holder, HomeListItemBean info, FragHomeListNearbyItemBinding binding, int position) {
        ImageUtils.getInstance().loadRoundImage(binding.fragRecommendListImageHead.getContext(),
                info.getHeadimg(), binding.fragRecommendListImageHead, true);
        binding.fragRecommendListTvName.setText(info.getNickname());
        Utils.age(String.valueOf(info.getYear()), info.getMonth(), info.getDay());
        // The TagReal label shows only when merge is non-empty; a null or empty merge hides it.
        if (TextUtils.isEmpty(info.getMerge())) {
            binding.fragRecommendListTvTagReal.setVisibility(View.GONE);
        } else {
            binding.fragRecommendListTvTagReal.setVisibility(View.VISIBLE);
        }
        // The match is exact and case-sensitive, so a null on_line or any other text hides the
        // dot.
        binding.viewOnline.setVisibility("Online".equals(info.getOn_line()) ? View.VISIBLE : View.GONE);
        binding.fragRecommendListTvAutograph.setText(info.getMember_info().getAutograph());
        // A gift_log of 0 labels the button 搭讪 (strike up a chat); any other value labels it 私聊
        // (private chat).
        if (info.getGift_log() == 0) {
            binding.fragRecommendListTvChatup.setText("搭讪");
        } else {
            binding.fragRecommendListTvChatup.setText("私聊");
        }
        // Both ids are registered on every bind, so taps on the chat button and the avatar are
        // reported as child clicks for this row.
        holder.addOnClickListener(R.id.frag_recommend_list_tv_chatup);
        holder.addOnClickListener(R.id.frag_recommend_list_image_head);
    }
}
