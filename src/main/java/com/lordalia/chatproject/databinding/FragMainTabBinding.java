/*
 * Binds the views of the frag_main_tab layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one that is absent. A successful bind yields an instance whose final fields all hold non-null
 * views under one LinearLayout root, which getRoot returns.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.BadgeRadioButton;
import com.lordalia.chatproject.view.DrawableCenterRadioButton;

public final class FragMainTabBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the supplied view to LinearLayout after all lookups
     * succeed, so a root of any other type throws ClassCastException there rather than a
     * missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup activityMainGp;

    @NonNull
    public final DrawableCenterRadioButton activityMainRbHome;

    @NonNull
    public final DrawableCenterRadioButton activityMainRbMine;

    @NonNull
    public final DrawableCenterRadioButton activityMainRbShequ;

    /**
     * The one tab button typed as BadgeRadioButton rather than DrawableCenterRadioButton. The
     * lookup in bind is generic, so a view of another class under activity_main_rb_xiaoxi fails on
     * assignment with ClassCastException.
     */
    @NonNull
    public final BadgeRadioButton activityMainRbXiaoxi;

    @NonNull
    public final ViewPager2 activityMainViewpager;

    private FragMainTabBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup activityMainGp,
            @NonNull DrawableCenterRadioButton activityMainRbHome,
            @NonNull DrawableCenterRadioButton activityMainRbMine,
            @NonNull DrawableCenterRadioButton activityMainRbShequ,
            @NonNull BadgeRadioButton activityMainRbXiaoxi,
            @NonNull ViewPager2 activityMainViewpager) {
        this.rootView = rootView;
        this.activityMainGp = activityMainGp;
        this.activityMainRbHome = activityMainRbHome;
        this.activityMainRbMine = activityMainRbMine;
        this.activityMainRbShequ = activityMainRbShequ;
        this.activityMainRbXiaoxi = activityMainRbXiaoxi;
        this.activityMainViewpager = activityMainViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false so the inflater can build layout params that match
        // parent without adding the view; any adding happens separately below.
        View root = inflater.inflate(R.layout.frag_main_tab, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMainTabBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Each step stores the id before its lookup, so on any break id names exactly the view
        // that was not found. Lookups run in field order and stop at the first gap: with both
        // rb_home and rb_xiaoxi absent, only rb_home is reported.
        missingId: {
            id = R.id.activity_main_gp;
            RadioGroup activityMainGp = ViewBindings.findChildViewById(rootView, id);
            if (activityMainGp == null) {
                break missingId;
            }

            id = R.id.activity_main_rb_home;
            DrawableCenterRadioButton activityMainRbHome = ViewBindings.findChildViewById(rootView, id);
            if (activityMainRbHome == null) {
                break missingId;
            }

            id = R.id.activity_main_rb_mine;
            DrawableCenterRadioButton activityMainRbMine = ViewBindings.findChildViewById(rootView, id);
            if (activityMainRbMine == null) {
                break missingId;
            }

            id = R.id.activity_main_rb_shequ;
            DrawableCenterRadioButton activityMainRbShequ = ViewBindings.findChildViewById(rootView, id);
            if (activityMainRbShequ == null) {
                break missingId;
            }

            id = R.id.activity_main_rb_xiaoxi;
            BadgeRadioButton activityMainRbXiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (activityMainRbXiaoxi == null) {
                break missingId;
            }

            id = R.id.activity_main_viewpager;
            ViewPager2 activityMainViewpager = ViewBindings.findChildViewById(rootView, id);
            if (activityMainViewpager == null) {
                break missingId;
            }

            return new FragMainTabBinding((LinearLayout) rootView, activityMainGp,
                    activityMainRbHome, activityMainRbMine, activityMainRbShequ,
                    activityMainRbXiaoxi, activityMainViewpager);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so the message
        // ends like ":id/activity_main_viewpager" rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
