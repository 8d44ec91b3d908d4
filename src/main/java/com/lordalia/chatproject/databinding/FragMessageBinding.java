/*
 * Gives typed access to the frag_message layout: a ViewPager2, a LinearLayout, two ImageViews, two
 * RelativeLayouts and seven TextViews, all inside a LinearLayout root. bind resolves these
 * thirteen children by id in declared order and returns an instance only if all are present. The
 * first absent child aborts the bind with a NullPointerException carrying its resource name. Both
 * inflate overloads pass their new tree to bind, so the same checks apply whether the views come
 * from inflation or from an existing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalia.chatproject.R;

public final class FragMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to LinearLayout only after all
     * thirteen lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 fragMessageContent;

    /**
     * A child LinearLayout found by id. It is a different view from the LinearLayout root held in
     * rootView.
     */
    @NonNull
    public final LinearLayout fragMessageMenu;

    @NonNull
    public final ImageView headMore;

    /**
     * imgKefuNewTag, rlKefuRoot, tvKefuMsg and tvKefuName are separate, ungrouped lookups in bind.
     * Each must exist in the layout whatever its visibility, since a lookup by id ignores
     * visibility.
     */
    @NonNull
    public final ImageView imgKefuNewTag;

    @NonNull
    public final RelativeLayout rlKefuRoot;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvKefuMsg;

    @NonNull
    public final TextView tvKefuName;

    @NonNull
    public final TextView tvMessaage1;

    @NonNull
    public final TextView tvMessaage2;

    @NonNull
    public final TextView tvMessaage3;

    @NonNull
    public final TextView tvMessaage4;

    @NonNull
    public final TextView tvTitle;

    private FragMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 fragMessageContent, @NonNull LinearLayout fragMessageMenu,
            @NonNull ImageView headMore, @NonNull ImageView imgKefuNewTag,
            @NonNull RelativeLayout rlKefuRoot, @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvKefuMsg, @NonNull TextView tvKefuName,
            @NonNull TextView tvMessaage1, @NonNull TextView tvMessaage2,
            @NonNull TextView tvMessaage3, @NonNull TextView tvMessaage4,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragMessageContent = fragMessageContent;
        this.fragMessageMenu = fragMessageMenu;
        this.headMore = headMore;
        this.imgKefuNewTag = imgKefuNewTag;
        this.rlKefuRoot = rlKefuRoot;
        this.titleRoot = titleRoot;
        this.tvKefuMsg = tvKefuMsg;
        this.tvKefuName = tvKefuName;
        this.tvMessaage1 = tvMessaage1;
        this.tvMessaage2 = tvMessaage2;
        this.tvMessaage3 = tvMessaage3;
        this.tvMessaage4 = tvMessaage4;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater only uses parent for layout params;
        // attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.frag_message, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMessageBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Checks run in the order shown, and id is overwritten before each one. If
        // img_kefu_new_tag is absent, three lookups have already succeeded, id holds
        // img_kefu_new_tag, and rl_kefu_root onward are never searched.
        missingId: {
            id = R.id.frag_message_content;
            ViewPager2 fragMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (fragMessageContent == null) {
                break missingId;
            }

            id = R.id.frag_message_menu;
            LinearLayout fragMessageMenu = ViewBindings.findChildViewById(rootView, id);
            if (fragMessageMenu == null) {
                break missingId;
            }

            id = R.id.head_more;
            ImageView headMore = ViewBindings.findChildViewById(rootView, id);
            if (headMore == null) {
                break missingId;
            }

            id = R.id.img_kefu_new_tag;
            ImageView imgKefuNewTag = ViewBindings.findChildViewById(rootView, id);
            if (imgKefuNewTag == null) {
                break missingId;
            }

            id = R.id.rl_kefu_root;
            RelativeLayout rlKefuRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlKefuRoot == null) {
                break missingId;
            }

            id = R.id.title_root;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tv_kefu_msg;
            TextView tvKefuMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvKefuMsg == null) {
                break missingId;
            }

            id = R.id.tv_kefu_name;
            TextView tvKefuName = ViewBindings.findChildViewById(rootView, id);
            if (tvKefuName == null) {
                break missingId;
            }

            id = R.id.tv_messaage_1;
            TextView tvMessaage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage1 == null) {
                break missingId;
            }

            id = R.id.tv_messaage_2;
            TextView tvMessaage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage2 == null) {
                break missingId;
            }

            id = R.id.tv_messaage_3;
            TextView tvMessaage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage3 == null) {
                break missingId;
            }

            id = R.id.tv_messaage_4;
            TextView tvMessaage4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage4 == null) {
                break missingId;
            }

            // tv_title is checked last, so a layout lacking both it and an earlier id only ever
            // reports the earlier one.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only once all thirteen locals are non-null. The argument order must match the
            // private constructor's parameter order, since several parameters share a type.
            return new FragMessageBinding((LinearLayout) rootView, fragMessageContent,
                    fragMessageMenu, headMore, imgKefuNewTag, rlKefuRoot, titleRoot, tvKefuMsg,
                    tvKefuName, tvMessaage1, tvMessaage2, tvMessaage3, tvMessaage4, tvTitle);
        }
        // Resolves the failing id to its resource name, e.g. ending in ":id/tv_kefu_name", so the
        // exception points at the layout entry instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
