/*
 * Binds the frag_chat_head layout, whose root must be a LinearLayout, to typed fields. The inflate
 * methods inflate the layout and pass the root to bind. bind resolves each required id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The child
 * under chat_list_item_hint is wrapped by calling FragChatListItemHintBinding.bind on it within
 * the same bind call, and the field holds that nested binding.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FragChatHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatGallery;

    /**
     * Holds a nested binding, not a view; bind creates it from the view found under
     * chat_list_item_hint.
     */
    @NonNull
    public final FragChatListItemHintBinding chatListItemHint;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvQm;

    @NonNull
    public final TextView tvTagAge;

    @NonNull
    public final TextView tvTagHeight;

    @NonNull
    public final TextView tvTagJob;

    /**
     * Used only by bind. Seven TextView parameters are adjacent, so the argument order in bind's
     * call alone decides which view each field receives.
     */
    private FragChatHeadBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView chatGallery,
            @NonNull FragChatListItemHintBinding chatListItemHint, @NonNull ImageView imgSex,
            @NonNull RelativeLayout rl1, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvMore, @NonNull TextView tvQm, @NonNull TextView tvTagAge,
            @NonNull TextView tvTagHeight, @NonNull TextView tvTagJob) {
        this.rootView = rootView;
        this.chatGallery = chatGallery;
        this.chatListItemHint = chatListItemHint;
        this.imgSex = imgSex;
        this.rl1 = rl1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvMore = tvMore;
        this.tvQm = tvQm;
        this.tvTagAge = tvTagAge;
        this.tvTagHeight = tvTagHeight;
        this.tvTagJob = tvTagJob;
    }

    /**
     * Returns the root handed to bind; no lookup happens here.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, no attachment, so the caller adds getRoot() to a container
     * later.
     */
    @NonNull
    public static FragChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root, which bind needs. A
        // non-null parent still lets the inflater derive matching layout params.
        View root = inflater.inflate(R.layout.frag_chat_head, parent, false);
        // parent is only dereferenced when attaching, so null is fine with attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a binding whose child fields are all non-null or throws NullPointerException
     * naming a missing id. There is no partial result.
     */
    @NonNull
    public static FragChatHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in declaration order. If img_sex and tv_tag_job were both missing, the
        // message would name img_sex because it comes first.
        missingId: {
            id = R.id.chat_gallery;
            RecyclerView chatGallery = ViewBindings.findChildViewById(rootView, id);
            if (chatGallery == null) {
                break missingId;
            }

            id = R.id.chat_list_item_hint;
            // Found as a plain View, since at this point only its presence is checked.
            View chatListItemHint = ViewBindings.findChildViewById(rootView, id);
            if (chatListItemHint == null) {
                break missingId;
            }
            // The nested bind runs before img_sex and later ids are checked. So it runs even when
            // one of those is missing, and any exception from it passes straight out.
            FragChatListItemHintBinding binding_chatListItemHint = FragChatListItemHintBinding.bind(chatListItemHint);

            id = R.id.img_sex;
            ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
            if (imgSex == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_qm;
            TextView tvQm = ViewBindings.findChildViewById(rootView, id);
            if (tvQm == null) {
                break missingId;
            }

            id = R.id.tv_tag_age;
            TextView tvTagAge = ViewBindings.findChildViewById(rootView, id);
            if (tvTagAge == null) {
                break missingId;
            }

            id = R.id.tv_tag_height;
            TextView tvTagHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvTagHeight == null) {
                break missingId;
            }

            id = R.id.tv_tag_job;
            TextView tvTagJob = ViewBindings.findChildViewById(rootView, id);
            if (tvTagJob == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root is cast to LinearLayout here.
            return new FragChatHeadBinding((LinearLayout) rootView, chatGallery,
                    binding_chatListItemHint, imgSex, rl1, tv1, tv2, tvMore, tvQm, tvTagAge, tvTagHeight,
                    tvTagJob);
        }
        // id still holds the failing lookup's value, so the message names exactly that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
