/*
 * Binds each friend entry to a list row. The avatar is loaded with a fixed image query suffix
 * appended to its URL, then center-cropped and given heavily rounded corners. The shown name
 * prefers the entry's remark over the member's nickname, and a sex icon is picked from the
 * member's sex code. Tapping the avatar opens that member's detail screen on top of the hosting
 * activity.
 */
package com.lordalia.chatproject.TfFragment.MyFriend;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.entity.GetFriendsBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.view.TfNickName;
import com.navigation.androidx.AwesomeActivity;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class FriendAdapter extends BaseRecyclerAdapter<GetFriendsBean> {
    private Context context;
    private String team;
    public FriendAdapter(Context context) {
        super(R.layout.tf_layout_my_friend_item);
        this.context = context;
        this.team = team;
    }
    @Override
    protected void bindView(BaseByViewHolder<GetFriendsBean> holder, GetFriendsBean data, int viewType) {
        // RoundedCorners runs after CenterCrop, so the rounding applies to the square crop rather
        // than to the source image.
        Glide.with(holder.itemView).load(data.getMember().getHeadimg()+"?imageView2/2/w/141/q/50/format/jpg").transform(new CenterCrop(), new RoundedCorners(500)).into(((ImageView)holder.itemView.findViewById(R.id.head_img)));
        ((TfNickName) holder.itemView.findViewById(R.id.nickname)).setText(TextUtils.isEmpty(data.getRemark())?data.getMember().getNickname():data.getRemark());
        // Only sex code 1 selects the male icon; any other value, including an unset one, shows
        // the female icon.
        Glide.with(holder.itemView).load((data.getMember().getSex() == 1 )? R.drawable.icon_man1: R.drawable.icon_woman1).into(((ImageView)holder.itemView.findViewById(R.id.sex)));

        holder.itemView.findViewById(R.id.item_btn).setOnClickListener(view -> {
        });
        holder.itemView.findViewById(R.id.item_box).setOnClickListener(view -> {
        });
        // The context given to the constructor must be an AwesomeActivity or this cast throws on
        // tap; the member id is passed on as a string.
        holder.itemView.findViewById(R.id.head_img).setOnClickListener(v -> {
            ((AwesomeActivity)context).presentFragment(PersonDetailsFragment.newInstance(data.getMember().getId()+""));
        });
    }
}
