/*
 * Binds the fm_my_friend layout to fields for a TabLayout, a ViewPager2 container and a navigation
 * bar. It also exposes the LinearLayout root a second time as tfPageBody. inflate builds the tree
 * and defers to bind, which checks the three child IDs in order and throws naming the first one
 * absent.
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

public final class FmMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout commonTabTitle;

  @NonNull
  public final ViewPager2 commonViewpagerContainer;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Same object as rootView, since bind assigns both from the passed view. Changes made through
   * either field act on one view.
   */
  @NonNull
  public final LinearLayout tfPageBody;

  private FmMyFriendBinding(@NonNull LinearLayout rootView, @NonNull TabLayout commonTabTitle,
      @NonNull ViewPager2 commonViewpagerContainer, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout tfPageBody) {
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
  public static FmMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root the parent's layout params. When
    // attachToParent is true, root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMyFriendBinding bind(@NonNull View rootView) {
    int id;
    // Only the tab title, pager and navigation bar are looked up. tfPageBody is taken from the
    // root, so no ID check applies to it, though the cast requires the root to be a LinearLayout.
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

      // The root view itself is the page body
      LinearLayout tfPageBody = (LinearLayout) rootView;

      return new FmMyFriendBinding((LinearLayout) rootView, commonTabTitle,
          commonViewpagerContainer, navigationBar, tfPageBody);
    }
    // id holds the ID of the lookup that failed. For example, it holds common_viewpager_container
    // when the tab title was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
