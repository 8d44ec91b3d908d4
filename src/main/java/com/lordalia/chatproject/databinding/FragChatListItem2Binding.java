/*
 * Binds the frag_chat_list_item_2 layout, a LinearLayout whose two children under chat_item_left
 * and chat_item_right are themselves bound. bind finds each of those children by id and wraps it
 * with FragChatListItemLeftBinding.bind or FragChatListItemRightBinding.bind. It then builds this
 * binding from the two nested bindings. The inflate methods inflate the layout and pass its root
 * to bind.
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

public final class FragChatListItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view under chat_item_left, exposed instead of the raw view.
     */
    @NonNull
    public final FragChatListItemLeftBinding chatItemLeft;

    /**
     * A nested binding built from the view under chat_item_right.
     */
    @NonNull
    public final FragChatListItemRightBinding chatItemRight;

    private FragChatListItem2Binding(@NonNull LinearLayout rootView,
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
    public static FragChatListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatListItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.frag_chat_list_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatListItem2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The left side is found and bound before chat_item_right is looked up. If the right id is
        // missing, the left nested bind has already run, and the thrown message names
        // chat_item_right.
        missingId: {
            id = R.id.chat_item_left;
            View chatItemLeft = ViewBindings.findChildViewById(rootView, id);
            if (chatItemLeft == null) {
                break missingId;
            }
            FragChatListItemLeftBinding binding_chatItemLeft = FragChatListItemLeftBinding.bind(chatItemLeft);

            id = R.id.chat_item_right;
            View chatItemRight = ViewBindings.findChildViewById(rootView, id);
            if (chatItemRight == null) {
                break missingId;
            }
            // An exception from either nested bind passes straight out, since only null lookups
            // lead to the missing-id message.
            FragChatListItemRightBinding binding_chatItemRight = FragChatListItemRightBinding.bind(chatItemRight);

            return new FragChatListItem2Binding((LinearLayout) rootView, binding_chatItemLeft,
                    binding_chatItemRight);
        }
        // id holds whichever of the two lookups failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
