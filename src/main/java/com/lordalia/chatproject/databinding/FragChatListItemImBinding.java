/*
 * Wraps the frag_chat_list_item_im layout: a LinearLayout root, exposed a second time as
 * llChatLeftRoot, holding one required TextView. inflate builds the tree and optionally attaches
 * it, then bind casts the root and looks up the TextView. If the TextView is absent, bind throws a
 * NullPointerException with its resource name.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FragChatListItemImBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChatLeftRoot;

    @NonNull
    public final TextView tvWarning1Im;

    private FragChatListItemImBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llChatLeftRoot, @NonNull TextView tvWarning1Im) {
        this.rootView = rootView;
        this.llChatLeftRoot = llChatLeftRoot;
        this.tvWarning1Im = tvWarning1Im;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatListItemImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatListItemImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached below rather than by the inflater, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.frag_chat_list_item_im, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatListItemImBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The root carries this id itself, and findChildViewById only searches below the root,
            // so the view is taken by cast instead.
            LinearLayout llChatLeftRoot = (LinearLayout) rootView;

            id = R.id.tv_warning_1_im;
            TextView tvWarning1Im = ViewBindings.findChildViewById(rootView, id);
            // Only this one child is required; when it is missing, id still holds tv_warning_1_im,
            // which names it in the exception.
            if (tvWarning1Im == null) {
                break missingId;
            }

            return new FragChatListItemImBinding((LinearLayout) rootView, llChatLeftRoot, tvWarning1Im);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
