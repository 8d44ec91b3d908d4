/*
 * Binds the frag_chat_head_0 layout, whose root must be a LinearLayout. The inflate methods
 * inflate it and pass the root to bind. bind looks up each required child by id in a fixed order,
 * then builds the binding or throws, naming the first missing id. One child, found under
 * chat_list_item_hint, is not stored as a view. Instead it is wrapped by calling
 * FragChatListItemHintBinding.bind on it during this bind call, and callers get that nested
 * binding.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FragChatHead0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatGallery;

    /**
     * A nested binding built from the view found under the chat_list_item_hint id, not a View
     * itself.
     */
    @NonNull
    public final FragChatListItemHintBinding chatListItemHint;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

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
     * Called only from bind. Eight TextView parameters sit in a row, so the argument order in that
     * call is the only thing that ties each field to its id.
     */
    private FragChatHead0Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView chatGallery,
            @NonNull FragChatListItemHintBinding chatListItemHint,
            @NonNull RelativeLayout rl1, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvMore, @NonNull TextView tvQm,
            @NonNull TextView tvTagAge, @NonNull TextView tvTagHeight,
            @NonNull TextView tvTagJob) {
        this.rootView = rootView;
        this.chatGallery = chatGallery;
        this.chatListItemHint = chatListItemHint;
        this.rl1 = rl1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvMore = tvMore;
        this.tvQm = tvQm;
        this.tvTagAge = tvTagAge;
        this.tvTagHeight = tvTagHeight;
        this.tvTagJob = tvTagJob;
    }

    /**
     * Returns the root that bind received, cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place getRoot() in a container.
     */
    @NonNull
    public static FragChatHead0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatHead0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the inflated root rather than
        // parent. parent is still used to derive layout params when it is given.
        View root = inflater.inflate(R.layout.frag_chat_head_0, parent, false);
        // A null parent is dereferenced only when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required id it cannot find under rootView.
     * Otherwise it returns a binding in which every child field is set.
     */
    @NonNull
    public static FragChatHead0Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run top to bottom, so the first gap wins. If rl_1 and tv_more were both missing,
        // the message would name rl_1.
        missingId: {
            id = R.id.chat_gallery;
            RecyclerView chatGallery = ViewBindings.findChildViewById(rootView, id);
            if (chatGallery == null) {
                break missingId;
            }

            id = R.id.chat_list_item_hint;
            // Looked up as a plain View because only its presence is checked here; the typed
            // wrapping follows.
            View chatListItemHint = ViewBindings.findChildViewById(rootView, id);
            if (chatListItemHint == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups. So it is built even if a
            // later id such as tv_tag_job turns out to be missing, and any exception from it is
            // not caught here.
            FragChatListItemHintBinding binding_chatListItemHint = FragChatListItemHintBinding.bind(chatListItemHint);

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

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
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

            // Reached only after all lookups succeed; the root is cast to LinearLayout for the
            // constructor.
            return new FragChatHead0Binding((LinearLayout) rootView, chatGallery,
                    binding_chatListItemHint, rl1, tv1, tv2, tv3, tvMore, tvQm, tvTagAge,
                    tvTagHeight, tvTagJob);
        }
        // id still holds the value that caused the break, so the message names exactly that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
