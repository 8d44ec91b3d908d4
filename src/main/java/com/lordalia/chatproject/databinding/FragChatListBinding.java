/*
 * Binds the frag_chat_list layout, whose root is a SmartRefreshLayout wrapping a ByRecyclerView
 * with the id common_list. bind casts the root and looks up the list, then either builds the
 * binding or throws, naming common_list. The inflate methods feed their inflated root into bind.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public final class FragChatListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The same object as rootView and getRoot(); bind takes it from the root cast, not from an id
     * lookup.
     */
    @NonNull
    public final SmartRefreshLayout chatSwipe;

    @NonNull
    public final ByRecyclerView commonList;

    private FragChatListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout chatSwipe, @NonNull ByRecyclerView commonList) {
        this.rootView = rootView;
        this.chatSwipe = chatSwipe;
        this.commonList = commonList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the inflated root that bind expects, while
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.frag_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatListBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when common_list is present.
        SmartRefreshLayout chatSwipe = (SmartRefreshLayout) rootView;

        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.common_list;
            ByRecyclerView commonList = ViewBindings.findChildViewById(rootView, id);
            if (commonList == null) {
                break missingId;
            }

            return new FragChatListBinding((SmartRefreshLayout) rootView, chatSwipe, commonList);
        }
        // Only common_list can cause this path, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
