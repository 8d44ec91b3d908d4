/*
 * Holds typed references to the fm_team_details layout: the RelativeLayout root, a
 * FragmentContainerView, an avatar ImageView, a NavigationBar, a TfNickName view and two
 * TextViews. The inflate overloads create the tree from fm_team_details and pass it to bind, which
 * resolves six ids in order. bind builds the instance only when every lookup succeeds, and
 * otherwise throws naming the first missing id. Its fields match FmTeamDetails0Binding, but it
 * inflates a different layout resource.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.view.TfNickName;

public final class FmTeamDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind's cast means the layout's top element has to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FragmentContainerView found under id common_viewpager_container, used by callers as a host
     * for fragments.
     */
    @NonNull
    public final FragmentContainerView commonViewpagerContainer;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final TfNickName nickname;

    @NonNull
    public final TextView userid;

    @NonNull
    public final TextView zhituiCount;

    private FmTeamDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView commonViewpagerContainer, @NonNull ImageView headImg,
            @NonNull NavigationBar navigationBar, @NonNull TfNickName nickname,
            @NonNull TextView userid, @NonNull TextView zhituiCount) {
        this.rootView = rootView;
        this.commonViewpagerContainer = commonViewpagerContainer;
        this.headImg = headImg;
        this.navigationBar = navigationBar;
        this.nickname = nickname;
        this.userid = userid;
        this.zhituiCount = zhituiCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false yields layout params for parent while leaving
        // attachment to the explicit step below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fm_team_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmTeamDetailsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block, skipping construction, with id still set to
        // the missing identifier.
        missingId: {
            id = R.id.common_viewpager_container;
            FragmentContainerView commonViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonViewpagerContainer == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // Lookup order fixes which id is reported: with nickname and userid both missing, only
            // nickname is named.
            id = R.id.nickname;
            TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.userid;
            TextView userid = ViewBindings.findChildViewById(rootView, id);
            if (userid == null) {
                break missingId;
            }

            id = R.id.zhitui_count;
            TextView zhituiCount = ViewBindings.findChildViewById(rootView, id);
            if (zhituiCount == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null, so every constructor argument is
            // a resolved view.
            return new FmTeamDetailsBinding((RelativeLayout) rootView, commonViewpagerContainer,
                    headImg, navigationBar, nickname, userid, zhituiCount);
        }
        // Example: if head_img is absent, id is R.id.head_img at the break and its full resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
