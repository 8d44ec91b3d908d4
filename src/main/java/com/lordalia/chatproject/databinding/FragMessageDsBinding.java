/*
 * Binds the frag_message_ds layout, whose LinearLayout root must contain a FrameLayout and a
 * NavigationBar found by id. bind checks fl_container, then navigation_bar, and throws a
 * NullPointerException naming the first one missing. Both inflate overloads produce the tree and
 * pass it to bind, which alone builds instances.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FragMessageDsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Typed as the app's NavigationBar. A view of another class under navigation_bar fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final NavigationBar navigationBar;

    private FragMessageDsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull NavigationBar navigationBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMessageDsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMessageDsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_message_ds, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMessageDsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // With only two checks, a missing fl_container stops the block before navigation_bar is
        // looked up, so only fl_container is reported.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // The root is cast only after both children resolve, so a non-LinearLayout root fails
            // here with ClassCastException.
            return new FragMessageDsBinding((LinearLayout) rootView, flContainer, navigationBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
