/*
 * Wraps the frag_chat_list_item_hint layout, whose RelativeLayout root is also its only named
 * view. inflate builds the tree, optionally adds it to parent, and bind casts the root once for
 * both fields.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class FragChatListItemHintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Marked nullable, yet bind always fills it with the root itself, so it is the same object as
     * getRoot().
     */
    @Nullable
    public final RelativeLayout rlChatTitleWarnNo;

    private FragChatListItemHintBinding(@NonNull RelativeLayout rootView,
            @Nullable RelativeLayout rlChatTitleWarnNo) {
        this.rootView = rootView;
        this.rlChatTitleWarnNo = rlChatTitleWarnNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatListItemHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatListItemHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_chat_list_item_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatListItemHintBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the parameter, before either
        // cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the named view is the root; a root that is not a
        // RelativeLayout throws ClassCastException here.
        RelativeLayout rlChatTitleWarnNo = (RelativeLayout) rootView;

        return new FragChatListItemHintBinding((RelativeLayout) rootView, rlChatTitleWarnNo);
    }
}
