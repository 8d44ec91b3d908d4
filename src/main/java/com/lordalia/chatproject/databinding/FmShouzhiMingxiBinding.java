/*
 * Holds typed references to the fm_shouzhi_mingxi layout: a TabLayout, a ViewPager2, a
 * NavigationBar and the LinearLayout root. The inflate overloads create the tree and pass it to
 * bind, which checks three child ids in order and either builds the instance or throws for the
 * first absent one. Nothing here connects the tabs to the pager; callers wire them after binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmShouzhiMingxiBinding implements ViewBinding {
    /**
     * The LinearLayout root; bind casts the given view to this type, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout commonTabTitle;

    @NonNull
    public final ViewPager2 commonViewpagerContainer;

    @NonNull
    public final NavigationBar navigationBar;

    /**
     * Same object as rootView, since bind passes the root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout tfPageBody;

    private FmShouzhiMingxiBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout commonTabTitle, @NonNull ViewPager2 commonViewpagerContainer,
            @NonNull NavigationBar navigationBar, @NonNull LinearLayout tfPageBody) {
        this.rootView = rootView;
        this.commonTabTitle = commonTabTitle;
        this.commonViewpagerContainer = commonViewpagerContainer;
        this.navigationBar = navigationBar;
        this.tfPageBody = tfPageBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmShouzhiMingxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmShouzhiMingxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, the root gets layout params for that parent without being attached
        // here; attachToParent true then adds it explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.fm_shouzhi_mingxi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmShouzhiMingxiBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order tab title, pager, navigation bar, so if the pager and
        // navigation bar are both absent, only common_viewpager_container is reported.
        missingId: {
            id = R.id.common_tab_title;
            TabLayout commonTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTabTitle == null) {
                break missingId;
            }

            id = R.id.common_viewpager_container;
            ViewPager2 commonViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonViewpagerContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it cannot trigger the missing-view
            // path.
            LinearLayout tfPageBody = (LinearLayout) rootView;

            return new FmShouzhiMingxiBinding((LinearLayout) rootView, commonTabTitle,
                    commonViewpagerContainer, navigationBar, tfPageBody);
        }
        // Reached only by a break above; id is the last identifier assigned, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
