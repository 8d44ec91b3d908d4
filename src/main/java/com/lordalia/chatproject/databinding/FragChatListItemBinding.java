/*
 * Wraps the frag_chat_list_item layout, whose LinearLayout root holds two included rows, each
 * exposed through its own nested binding (FragChatListItemLeftBinding and
 * FragChatListItemRightBinding). Both inflate overloads build the view tree and pass the root to
 * bind. bind resolves the left row before the right one and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FragChatListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragChatListItemLeftBinding chatItemLeft;

    @NonNull
    public final FragChatListItemRightBinding chatItemRight;

    private FragChatListItemBinding(@NonNull LinearLayout rootView,
            @NonNull FragChatListItemLeftBinding chatItemLeft,
            @NonNull FragChatListItemRightBinding chatItemRight) {
        this.rootView = rootView;
        this.chatItemLeft = chatItemLeft;
        this.chatItemRight = chatItemRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the
        // returned view as the inflated root. Attaching is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_chat_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.chat_item_left;
            View chatItemLeft = ViewBindings.findChildViewById(rootView, id);
            if (chatItemLeft != null) {
                // The nested bind checks the included row's own children, so a view absent inside
                // that row throws from there, naming that row's id rather than one from this
                // method.
                FragChatListItemLeftBinding binding_chatItemLeft = FragChatListItemLeftBinding.bind(chatItemLeft);
                id = R.id.chat_item_right;
                View chatItemRight = ViewBindings.findChildViewById(rootView, id);
                if (chatItemRight != null) {
                    FragChatListItemRightBinding binding_chatItemRight = FragChatListItemRightBinding.bind(chatItemRight);
                    // A root that is not a LinearLayout throws ClassCastException here, only after
                    // both rows have been bound.
                    return new FragChatListItemBinding((LinearLayout) rootView, binding_chatItemLeft,
                            binding_chatItemRight);
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
