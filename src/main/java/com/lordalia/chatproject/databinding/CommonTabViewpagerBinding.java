/*
 * Binds the TabLayout and ViewPager2 of the tab and view pager layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes the root to bind. bind finds the tab layout
 * and then the pager by id, and throws if either is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;

public final class CommonTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout commonTabTitle;

  @NonNull
  public final ViewPager2 commonViewpagerContainer;

  private CommonTabViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout commonTabTitle, @NonNull ViewPager2 commonViewpagerContainer) {
    this.rootView = rootView;
    this.commonTabTitle = commonTabTitle;
    this.commonViewpagerContainer = commonViewpagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false stops the inflater from
    // adding the view, so the add below happens at most once.
    View root = inflater.inflate(R.layout.common_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabViewpagerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // common_tab_title is checked first, so when both children are missing the error names it and
    // not common_viewpager_container.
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

      // This cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new CommonTabViewpagerBinding((RelativeLayout) rootView, commonTabTitle,
          commonViewpagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
