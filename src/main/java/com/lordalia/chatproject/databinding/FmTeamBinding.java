/*
 * Holds typed references to the fm_team layout: the RelativeLayout root, an avatar ImageView, a
 * level TextView, a NavigationBar, a TfNickName view and a nested binding for an included
 * team_main section. The inflate overloads build the tree and call bind. bind looks up each child
 * by id; for team_main it passes the found view to TfLayoutTeamMainBinding.bind. It returns the
 * assembled instance, or throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.view.TfNickName;

public final class FmTeamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final TextView myLevel;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final TfNickName nickname;

    /**
     * A binding object rather than a view: it wraps the view found under id team_main, so its
     * children are reached through this field.
     */
    @NonNull
    public final TfLayoutTeamMainBinding teamMain;

    private FmTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
            @NonNull TextView myLevel, @NonNull NavigationBar navigationBar,
            @NonNull TfNickName nickname, @NonNull TfLayoutTeamMainBinding teamMain) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.myLevel = myLevel;
        this.navigationBar = navigationBar;
        this.nickname = nickname;
        this.teamMain = teamMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step so attachToParent decides it; a true value with a
        // null parent cannot be honoured.
        View root = inflater.inflate(R.layout.fm_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmTeamBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup exits this block, skipping construction, with id left at the missing
        // identifier.
        missingId: {
            id = R.id.head_img;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.my_level;
            TextView myLevel = ViewBindings.findChildViewById(rootView, id);
            if (myLevel == null) {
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

            id = R.id.team_main;
            // Looked up as a plain View because it is only handed on to the nested binding, not
            // stored directly.
            View teamMain = ViewBindings.findChildViewById(rootView, id);
            if (teamMain == null) {
                break missingId;
            }
            // Resolving the included section's own children is left to
            // TfLayoutTeamMainBinding.bind, which runs only after team_main itself is found.
            TfLayoutTeamMainBinding binding_teamMain = TfLayoutTeamMainBinding.bind(teamMain);

            return new FmTeamBinding((RelativeLayout) rootView, headImg, myLevel, navigationBar,
                    nickname, binding_teamMain);
        }
        // For example, if head_img, my_level and navigation_bar resolve but nickname does not, id
        // is R.id.nickname and its full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
