/*
 * Binds frag_home, a RelativeLayout root, to typed fields for a search ImageView, a TabLayout, a
 * ViewPager2, a Banner and an inner RelativeLayout. inflate always ends in bind, which checks five
 * ids in order and throws on the first one missing. Its five public fields match, by name and
 * type, five of the fields in FragHome2Binding, and it lacks that class's search EditText and
 * second ImageView.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.pager2banner.Banner;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragHomeImgSearch;

  @NonNull
  public final TabLayout fragHomeTabTitle;

  @NonNull
  public final ViewPager2 fragHomeViewpagerContainer;

  @NonNull
  public final Banner homeBanner;

  /**
   * Looked up among the descendants under rl_frag_home, so it is a different view from rootView,
   * which only getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlFragHome;

  private FragHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragHomeImgSearch, @NonNull TabLayout fragHomeTabTitle,
      @NonNull ViewPager2 fragHomeViewpagerContainer, @NonNull Banner homeBanner,
      @NonNull RelativeLayout rlFragHome) {
    this.rootView = rootView;
    this.fragHomeImgSearch = fragHomeImgSearch;
    this.fragHomeTabTitle = fragHomeTabTitle;
    this.fragHomeViewpagerContainer = fragHomeViewpagerContainer;
    this.homeBanner = homeBanner;
    this.rlFragHome = rlFragHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to size layout params for the root while still
    // leaving the root detached.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      // This runs only if attachToParent is true, and parent must then not be null, because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first null stops the block. If both frag_home_tab_title and rl_frag_home were missing,
    // id would hold R.id.frag_home_tab_title, since that lookup comes second and rl_frag_home
    // comes last.
    missingId: {
      id = R.id.frag_home_img_search;
      ImageView fragHomeImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeImgSearch == null) {
        break missingId;
      }

      id = R.id.frag_home_tab_title;
      TabLayout fragHomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeTabTitle == null) {
        break missingId;
      }

      id = R.id.frag_home_viewpager_container;
      ViewPager2 fragHomeViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeViewpagerContainer == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // The assignment enforces the Banner type, so a different class under home_banner throws
      // ClassCastException.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.rl_frag_home;
      RelativeLayout rlFragHome = ViewBindings.findChildViewById(rootView, id);
      if (rlFragHome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type fails with
      // ClassCastException even when all five children were found.
      return new FragHomeBinding((RelativeLayout) rootView, fragHomeImgSearch, fragHomeTabTitle,
          fragHomeViewpagerContainer, homeBanner, rlFragHome);
    }
    // The message carries the full resource name of the missing view, e.g.
    // "com.lordalia.chatproject:id/home_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
