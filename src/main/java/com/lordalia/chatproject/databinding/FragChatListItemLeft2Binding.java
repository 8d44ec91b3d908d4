/*
 * Wraps the frag_chat_list_item_left_2 layout, whose LinearLayout root holds ImageViews, nested
 * layouts, TextViews and one DoubleTextView. inflate builds the tree, optionally adds it to parent
 * by hand, and always ends in bind. bind looks up sixteen children in a fixed order and reuses the
 * root as llChatLeftRoot. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * private constructor, so a binding never changes which views it points at.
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

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.DoubleTextView;

public final class FragChatListItemLeft2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHeadLeft;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivImgVideo;

    @NonNull
    public final ImageView ivVideoPlay;

    /**
     * Same object as rootView: bind assigns the root to both, so either reference reaches the same
     * view.
     */
    @NonNull
    public final LinearLayout llChatLeftRoot;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llMessageL;

    @NonNull
    public final LinearLayout llTousu;

    @NonNull
    public final RelativeLayout rlShow;

    @NonNull
    public final TextView tvContentText;

    @NonNull
    public final TextView tvContentVoice;

    /**
     * A project view type; the lookup's result is cast to it on assignment, so a view with this id
     * of another class makes bind throw ClassCastException.
     */
    @NonNull
    public final DoubleTextView tvGifContent;

    @NonNull
    public final TextView tvMessageTimeL;

    @NonNull
    public final TextView tvRemarksL;

    @NonNull
    public final TextView tvTousuContent;

    @NonNull
    public final TextView tvTousuTitle;

    @NonNull
    public final TextView tvTousuXiangqing;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private FragChatListItemLeft2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgHeadLeft, @NonNull ImageView ivImg,
            @NonNull ImageView ivImgVideo, @NonNull ImageView ivVideoPlay,
            @NonNull LinearLayout llChatLeftRoot, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llMessageL, @NonNull LinearLayout llTousu,
            @NonNull RelativeLayout rlShow, @NonNull TextView tvContentText,
            @NonNull TextView tvContentVoice, @NonNull DoubleTextView tvGifContent,
            @NonNull TextView tvMessageTimeL, @NonNull TextView tvRemarksL,
            @NonNull TextView tvTousuContent, @NonNull TextView tvTousuTitle,
            @NonNull TextView tvTousuXiangqing) {
        this.rootView = rootView;
        this.imgHeadLeft = imgHeadLeft;
        this.ivImg = ivImg;
        this.ivImgVideo = ivImgVideo;
        this.ivVideoPlay = ivVideoPlay;
        this.llChatLeftRoot = llChatLeftRoot;
        this.llContent = llContent;
        this.llMessageL = llMessageL;
        this.llTousu = llTousu;
        this.rlShow = rlShow;
        this.tvContentText = tvContentText;
        this.tvContentVoice = tvContentVoice;
        this.tvGifContent = tvGifContent;
        this.tvMessageTimeL = tvMessageTimeL;
        this.tvRemarksL = tvRemarksL;
        this.tvTousuContent = tvTousuContent;
        this.tvTousuTitle = tvTousuTitle;
        this.tvTousuXiangqing = tvTousuXiangqing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatListItemLeft2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params from the XML root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatListItemLeft2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for layout params; the view stays unattached unless the
        // check below adds it, and then parent must be non-null.
        View root = inflater.inflate(R.layout.frag_chat_list_item_left_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatListItemLeft2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Lookups run in declaration order, and that order decides the message: if both iv_img
            // and tv_remarks_l were absent, the method stops at iv_img and reports only that id.
            id = R.id.img_head_left;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself.
            ImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgHeadLeft == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_img_video;
            ImageView ivImgVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivImgVideo == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            // The root is this view, so it is cast rather than searched for; a root that is not a
            // LinearLayout throws ClassCastException here, after the first four lookups succeed.
            LinearLayout llChatLeftRoot = (LinearLayout) rootView;

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_message_l;
            LinearLayout llMessageL = ViewBindings.findChildViewById(rootView, id);
            if (llMessageL == null) {
                break missingId;
            }

            id = R.id.ll_tousu;
            LinearLayout llTousu = ViewBindings.findChildViewById(rootView, id);
            if (llTousu == null) {
                break missingId;
            }

            id = R.id.rl_show;
            RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            id = R.id.tv_content_text;
            TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
            if (tvContentText == null) {
                break missingId;
            }

            id = R.id.tv_content_voice;
            TextView tvContentVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvContentVoice == null) {
                break missingId;
            }

            id = R.id.tv_gif_content;
            DoubleTextView tvGifContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGifContent == null) {
                break missingId;
            }

            id = R.id.tv_message_time_l;
            TextView tvMessageTimeL = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTimeL == null) {
                break missingId;
            }

            id = R.id.tv_remarks_l;
            TextView tvRemarksL = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksL == null) {
                break missingId;
            }

            id = R.id.tv_tousu_content;
            TextView tvTousuContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTousuContent == null) {
                break missingId;
            }

            id = R.id.tv_tousu_title;
            TextView tvTousuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTousuTitle == null) {
                break missingId;
            }

            id = R.id.tv_tousu_xiangqing;
            TextView tvTousuXiangqing = ViewBindings.findChildViewById(rootView, id);
            if (tvTousuXiangqing == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root is cast a second time for
            // the rootView field.
            return new FragChatListItemLeft2Binding((LinearLayout) rootView, imgHeadLeft, ivImg,
                    ivImgVideo, ivVideoPlay, llChatLeftRoot, llContent, llMessageL, llTousu,
                    rlShow, tvContentText, tvContentVoice, tvGifContent, tvMessageTimeL,
                    tvRemarksL, tvTousuContent, tvTousuTitle, tvTousuXiangqing);
        }
        // Runs only after a break, so id is the missing resource; getResourceName turns it into
        // package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
