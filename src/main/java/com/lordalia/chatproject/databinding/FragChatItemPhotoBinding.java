/*
 * Binds the frag_chat_item_photo layout, whose root must be a RelativeLayout, to its two required
 * children, img_item and view_line. The inflate methods inflate the layout and pass the root to
 * bind. bind checks the two ids in that order and either builds the binding or throws
 * NullPointerException naming the first one missing.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FragChatItemPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgItem;

    /**
     * Typed as plain View, so it offers only View methods.
     */
    @NonNull
    public final View viewLine;

    private FragChatItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItem,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgItem = imgItem;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root instead of parent.
        // Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.frag_chat_item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatItemPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If both ids were missing, the message would name img_item, since it is checked first.
        missingId: {
            id = R.id.img_item;
            ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a different root type fails with
            // ClassCastException.
            return new FragChatItemPhotoBinding((RelativeLayout) rootView, imgItem, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
