/*
 * Holds typed references to the fm_team_details_0 layout: the RelativeLayout root, a
 * FragmentContainerView, an avatar ImageView, a NavigationBar, a TfNickName view and two
 * TextViews. The inflate overloads build the tree and pass it to bind, which resolves six ids in
 * order. bind returns the populated instance only when every lookup succeeds, and otherwise throws
 * naming the first missing id. The field set matches FmTeamDetailsBinding, but this class inflates
 * fm_team_details_0.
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

public final class FmTeamDetails0Binding implements ViewBinding {
    /**
     * Root of the bound tree; the cast in bind requires a RelativeLayout at the top of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a FragmentContainerView found under id common_viewpager_container; callers use it as a
     * container for fragments.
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

    private FmTeamDetails0Binding(@NonNull RelativeLayout rootView,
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
    public static FmTeamDetails0Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmTeamDetails0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent with attach false lets it build layout params for parent
        // while attachment waits for the explicit addView; attachToParent true therefore requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fm_team_details_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmTeamDetails0Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Each null lookup breaks out here, skipping the constructor; id then holds the identifier
        // that failed.
        missingId: {
            // Checked first, so a layout lacking both this container and head_img reports
            // common_viewpager_container.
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

            // Last lookup: reaching the return means all six children were found.
            id = R.id.zhitui_count;
            TextView zhituiCount = ViewBindings.findChildViewById(rootView, id);
            if (zhituiCount == null) {
                break missingId;
            }

            return new FmTeamDetails0Binding((RelativeLayout) rootView, commonViewpagerContainer,
                    headImg, navigationBar, nickname, userid, zhituiCount);
        }
        // Example: with userid present but zhitui_count absent, id is R.id.zhitui_count and its
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
