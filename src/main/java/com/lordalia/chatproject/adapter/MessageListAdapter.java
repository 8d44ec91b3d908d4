package com.lordalia.chatproject.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.base.BaseVBindingAdapter;
import com.lordalia.chatproject.adapter.base.BaseVBindingHolder;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.databinding.FragMessageListItemBinding;
import com.lordalia.chatproject.entity.ChatBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageListAdapter extends BaseVBindingAdapter<ChatBean.DataDTO, FragMessageListItemBinding> {

    private OnLongClickListener listener;

    public void setListener(OnLongClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(FragMessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindView(BaseVBindingHolder holder, ChatBean.DataDTO item, FragMessageListItemBinding binding, int position) {
        ImageUtils.getInstance().loadCircleImage(binding.imgHead.getContext(), item.getMemberData().getHeadimg(), binding.imgHead);
        holder.addOnClickListener(R.id.img_head);
        binding.tvTagReal.setVisibility(TextUtils.isEmpty(item.getMemberData().getMerge()) ? View.GONE : View.VISIBLE);
        // && binds tighter than ||. The dot shows only when is_zaixian is 2 and privacy is not set
        // to on_line 1.
        binding.viewOnline.setVisibility(item.getMemberData().getPrivacy() != null && item.getMemberData().getPrivacy().getOn_line() == 1 || item.getMemberData().getIs_zaixian() != 2 ? View.GONE : View.VISIBLE);
        setLvType(binding, item);
        // A non-empty remark wins over the nickname. The second argument is the VIP flag.
        binding.tvName.setText(TextUtils.isEmpty(item.getRemark()) ? item.getMemberData().getNickname() : item.getRemark(), item.getMemberData().getIs_vip() == 1);
        if (item.getMsgCount() != 0) {
            binding.tvNum.setText(String.valueOf(item.getMsgCount()));
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
        binding.tvContent.setText(item.getLastMsg().getContent());
        binding.tvDate.setText(Utils.getTimeStringAutoShort(item.getLastMsg().getTime(), true));
        // Returning false leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.onLongClick(view, item, position);
                return false;
            }
        });
        if (item.getIsPinned() > 0) {
            binding.messageListItemRoot.setBackgroundResource(R.drawable.bg_red_radus);
        } else {
            binding.messageListItemRoot.setBackgroundResource(R.drawable.bg_write_radus);
        }

    }

    /**
     * Level tag and rank title are hidden when the member's privacy level is 1 or the current
     * user's sex is 1. Otherwise the tag shows "LV" plus the digits of the level text.
     */
    private void setLvType(FragMessageListItemBinding binding, ChatBean.DataDTO dataDTO) {
        // Any exception here, such as missing privacy or level data, text without digits, or an
        // unparseable colour, is caught at the end. The views then keep whatever state was set
        // before the failure.
        try {
            if (dataDTO.getMemberData().getPrivacy().getLevel() == 1 || ChatApp.getApp().getUser_2().getSex() == 1) {
                binding.tvTagLv.setVisibility(View.GONE);
                binding.tvRankTitle.setVisibility(View.GONE);
                return;
            }
            binding.tvTagLv.setVisibility(View.VISIBLE);
            binding.tvRankTitle.setVisibility(View.VISIBLE);

            int lv = 0;
            // Non-digits are stripped before parsing, e.g. "LV12" becomes "12", which parses to
            // 12.
            if (!TextUtils.isEmpty(dataDTO.getMemberData().getLevelName().getLevel())) {
                // keep only the digits of the level text
                String regEx = "[^0-9]";
                Pattern p =
                        Pattern.compile(regEx);
                Matcher m = p.matcher(dataDTO.getMemberData().getLevelName().getLevel());
                String lvStr = m.replaceAll("").trim();
                lv = Integer.parseInt(lvStr);
            }
            // Level 0, or an empty level text, hides the tag and skips the title, which stays
            // visible from above.
            if (lv == 0) {
                binding.tvTagLv.setVisibility(View.GONE);
                return;
            }

            String levelColor = ViewUtils.getLevelColor(dataDTO.getMemberData().getSex(), lv);

            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(ChatApp.getApp(), R.drawable.tag_bg_1);
            if (drawable != null) {
                drawable = (GradientDrawable) drawable.mutate();
                // Alpha 30 of 255 keeps the tag background faint under the full-strength text
                // colour.
                drawable.setAlpha(30);
                drawable.setColor(Color.parseColor(levelColor));
                binding.tvTagLv.setBackground(drawable);
            }
            binding.tvTagLv.setTextColor(Color.parseColor(levelColor));
            binding.tvTagLv.setText("LV" + lv);
            binding.tvTagLv.setVisibility(dataDTO.getMemberData().getPrivacy().getLevel() == 1 || ChatApp.getApp().getUser_2().getSex() == 1 ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(dataDTO.getMemberData().getLevelName().getName())) {
                binding.tvRankTitle.setVisibility(View.GONE);
                return;
            }
            binding.tvRankTitle.setText(dataDTO.getMemberData().getLevelName().getName());
            binding.tvRankTitle.setVisibility(dataDTO.getMemberData().getPrivacy().getLevel() == 1 || ChatApp.getApp().getUser_2().getSex() == 1 ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindViewPayloads(BaseVBindingHolder holder, ChatBean.DataDTO item, FragMessageListItemBinding binding, int position, List<Object> payloads) {
        super.bindViewPayloads(holder, item, binding, position, payloads);
    }

    public interface OnLongClickListener {
        void onLongClick(View v, ChatBean.DataDTO bean, int position);
    }
}
