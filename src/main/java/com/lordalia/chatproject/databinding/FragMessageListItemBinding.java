/*
 * Binds the frag_message_list_item layout, exposing a ConstraintLayout, three ImageViews, six
 * TextViews, a TfNickName, a plain View, and the LinearLayout root itself. bind looks up twelve
 * children by id in order and throws a NullPointerException naming the first one missing. For
 * messageListItemRoot, bind takes the root view as it is instead of searching for it. The
 * three-argument inflate overload lets a container supply layout params, while the one-argument
 * form leaves the root detached.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;

public final class FragMessageListItemBinding implements ViewBinding {
    /**
     * Refers to the same object as messageListItemRoot. Both come from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout fragPersonalRoot;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final ImageView imgVip;

    /**
     * Not looked up by id: bind assigns the root view cast to LinearLayout, so this field and
     * getRoot return the same view.
     */
    @NonNull
    public final LinearLayout messageListItemRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    /**
     * Typed as the app's TfNickName. bind's generic lookup makes a view of another class under
     * tv_name fail with ClassCastException.
     */
    @NonNull
    public final TfNickName tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRankTitle;

    @NonNull
    public final TextView tvTagLv;

    @NonNull
    public final TextView tvTagReal;

    /**
     * Declared as plain View, so any view class under view_online satisfies the lookup.
     */
    @NonNull
    public final View viewOnline;

    private FragMessageListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout fragPersonalRoot, @NonNull ImageView imgHead,
            @NonNull ImageView imgSex, @NonNull ImageView imgVip,
            @NonNull LinearLayout messageListItemRoot, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull TfNickName tvName, @NonNull TextView tvNum,
            @NonNull TextView tvRankTitle, @NonNull TextView tvTagLv,
            @NonNull TextView tvTagReal, @NonNull View viewOnline) {
        this.rootView = rootView;
        this.fragPersonalRoot = fragPersonalRoot;
        this.imgHead = imgHead;
        this.imgSex = imgSex;
        this.imgVip = imgVip;
        this.messageListItemRoot = messageListItemRoot;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRankTitle = tvRankTitle;
        this.tvTagLv = tvTagLv;
        this.tvTagReal = tvTagReal;
        this.viewOnline = viewOnline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only shapes layout params, for example when a list
        // container is passed; attaching is left to the flag.
        View root = inflater.inflate(R.layout.frag_message_list_item, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMessageListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // id is set before each lookup, so a break always reports the view that failed. Lookups
        // stop at the first miss: if img_sex is absent, img_vip and everything after it are never
        // searched.
        missingId: {
            id = R.id.frag_personal_root;
            ConstraintLayout fragPersonalRoot = ViewBindings.findChildViewById(rootView, id);
            if (fragPersonalRoot == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_sex;
            ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
            if (imgSex == null) {
                break missingId;
            }

            id = R.id.img_vip;
            ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
            if (imgVip == null) {
                break missingId;
            }

            // There is no lookup here, so id keeps its last value and this step cannot break out.
            // A root that is not a LinearLayout throws ClassCastException here, before tv_content
            // is checked.
            LinearLayout messageListItemRoot = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TfNickName tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_rank_title;
            TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }

            id = R.id.tv_tag_lv;
            TextView tvTagLv = ViewBindings.findChildViewById(rootView, id);
            if (tvTagLv == null) {
                break missingId;
            }

            id = R.id.tv_tag_real;
            TextView tvTagReal = ViewBindings.findChildViewById(rootView, id);
            if (tvTagReal == null) {
                break missingId;
            }

            id = R.id.view_online;
            // Last check. Reaching the constructor below means all twelve lookups returned
            // non-null.
            View viewOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewOnline == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside messageListItemRoot, which holds the
            // same view, so both constructor slots receive one object.
            return new FragMessageListItemBinding((LinearLayout) rootView, fragPersonalRoot,
                    imgHead, imgSex, imgVip, messageListItemRoot, tvContent, tvDate, tvName, tvNum,
                    tvRankTitle, tvTagLv, tvTagReal, viewOnline);
        }
        // Converts the failing id to a package:type/entry name, e.g. ending in
        // ":id/tv_rank_title", for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
