/*
 * Holds typed references to the fm_team_search layout: the RelativeLayout root, a NavigationBar
 * and a nested binding for an included team_main section. The inflate overloads build the tree and
 * pass it to bind. bind resolves navigation_bar, then team_main, hands team_main to
 * TfLayoutTeamMainBinding.bind, and throws naming the first id not found.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmTeamSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NavigationBar navigationBar;

    /**
     * A nested binding wrapping the team_main view; the included section's children are reached
     * through it.
     */
    @NonNull
    public final TfLayoutTeamMainBinding teamMain;

    private FmTeamSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull NavigationBar navigationBar, @NonNull TfLayoutTeamMainBinding teamMain) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.teamMain = teamMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params for parent but stays detached until addView; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.fm_team_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmTeamSearchBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // A null lookup breaks here and skips construction, leaving id at the missing identifier.
        missingId: {
            id = R.id.navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.team_main;
            View teamMain = ViewBindings.findChildViewById(rootView, id);
            if (teamMain == null) {
                break missingId;
            }
            // Runs only once team_main is found, and leaves resolving that section's own children
            // to TfLayoutTeamMainBinding.bind.
            TfLayoutTeamMainBinding binding_teamMain = TfLayoutTeamMainBinding.bind(teamMain);

            return new FmTeamSearchBinding((RelativeLayout) rootView, navigationBar,
                    binding_teamMain);
        }
        // Example: a layout without navigation_bar reports R.id.navigation_bar even if team_main
        // is also missing, because that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
