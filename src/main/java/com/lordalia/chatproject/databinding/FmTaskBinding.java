/*
 * Holds typed references to the fm_task layout: the RelativeLayout root, two RelativeLayout boxes,
 * two LinearLayout task boxes, two ImageViews and a NavigationBar. The inflate overloads build the
 * tree from fm_task and pass it to bind. bind resolves seven ids in order and returns a populated
 * instance, or throws naming the first one not found. The first five lookups use the same ids and
 * types as FmTask0Binding, but this class inflates a different layout resource and also requires
 * the two image views.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmTaskBinding implements ViewBinding {
    /**
     * Root of the tree; the cast in bind requires the layout's top element to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout boxView1;

    @NonNull
    public final RelativeLayout boxView2;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final LinearLayout taskBox1;

    @NonNull
    public final LinearLayout taskBox2;

    /**
     * Declared as ImageView, so the view with id tv_task_meiri in the layout must be an ImageView
     * or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ImageView tvTaskMeiri;

    @NonNull
    public final ImageView tvTaskXinshouTitle;

    private FmTaskBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxView1,
            @NonNull RelativeLayout boxView2, @NonNull NavigationBar navigationBar,
            @NonNull LinearLayout taskBox1, @NonNull LinearLayout taskBox2,
            @NonNull ImageView tvTaskMeiri, @NonNull ImageView tvTaskXinshouTitle) {
        this.rootView = rootView;
        this.boxView1 = boxView1;
        this.boxView2 = boxView2;
        this.navigationBar = navigationBar;
        this.taskBox1 = taskBox1;
        this.taskBox2 = taskBox2;
        this.tvTaskMeiri = tvTaskMeiri;
        this.tvTaskXinshouTitle = tvTaskXinshouTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience path with no parent; the root is created detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using parent while passing attach false gives the root layout params suited to parent
        // without attaching it yet; when attachToParent is true the next step adds it and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fm_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmTaskBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Any null lookup breaks here, skipping the return; id then names the view that was not
        // found.
        missingId: {
            id = R.id.box_view1;
            RelativeLayout boxView1 = ViewBindings.findChildViewById(rootView, id);
            if (boxView1 == null) {
                break missingId;
            }

            id = R.id.box_view2;
            RelativeLayout boxView2 = ViewBindings.findChildViewById(rootView, id);
            if (boxView2 == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.taskBox1;
            LinearLayout taskBox1 = ViewBindings.findChildViewById(rootView, id);
            if (taskBox1 == null) {
                break missingId;
            }

            id = R.id.taskBox2;
            LinearLayout taskBox2 = ViewBindings.findChildViewById(rootView, id);
            if (taskBox2 == null) {
                break missingId;
            }

            // The two image lookups come last, so a layout missing both a task box and an image
            // reports the task box.
            id = R.id.tv_task_meiri;
            ImageView tvTaskMeiri = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskMeiri == null) {
                break missingId;
            }

            id = R.id.tv_task_xinshou_title;
            ImageView tvTaskXinshouTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskXinshouTitle == null) {
                break missingId;
            }

            return new FmTaskBinding((RelativeLayout) rootView, boxView1, boxView2, navigationBar,
                    taskBox1, taskBox2, tvTaskMeiri, tvTaskXinshouTitle);
        }
        // Example: if everything up to taskBox2 resolves but tv_task_meiri does not, id is
        // R.id.tv_task_meiri and its full resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
