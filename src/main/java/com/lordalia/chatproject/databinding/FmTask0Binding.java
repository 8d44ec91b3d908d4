/*
 * Holds typed references to the fm_task_0 layout, whose root is a RelativeLayout containing two
 * RelativeLayout boxes, two LinearLayout task boxes and a NavigationBar. Either inflate overload
 * builds the tree and passes it to bind. bind checks five ids in a fixed order and constructs the
 * instance only when all are found; otherwise it throws naming the first missing id. getRoot
 * returns the same RelativeLayout the tree was bound from.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmTask0Binding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the incoming view to RelativeLayout, so this binding
     * cannot be used on a layout with another root type.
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

    private FmTask0Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxView1,
            @NonNull RelativeLayout boxView2, @NonNull NavigationBar navigationBar,
            @NonNull LinearLayout taskBox1, @NonNull LinearLayout taskBox2) {
        this.rootView = rootView;
        this.boxView1 = boxView1;
        this.boxView2 = boxView2;
        this.navigationBar = navigationBar;
        this.taskBox1 = taskBox1;
        this.taskBox2 = taskBox2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmTask0Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent means no parent-specific layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmTask0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so the explicit addView below is the only
        // attachment; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fm_task_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmTask0Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Breaking out of this block skips the constructor call, leaving id at the failed
        // identifier for the message after it.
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

            // Checked after navigation_bar, so when both taskBox1 and taskBox2 are missing the
            // error names taskBox1.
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

            return new FmTask0Binding((RelativeLayout) rootView, boxView1, boxView2, navigationBar,
                    taskBox1, taskBox2);
        }
        // For example, if box_view1 and box_view2 resolve but navigation_bar does not, id equals
        // R.id.navigation_bar and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
