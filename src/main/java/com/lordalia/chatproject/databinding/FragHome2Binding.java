/*
 * Binds frag_home_2, a RelativeLayout root, to typed fields for a search EditText, two ImageViews,
 * a TabLayout, a ViewPager2, a Banner and an inner RelativeLayout. Both inflate overloads finish
 * in bind, which checks seven ids in order and throws a NullPointerException naming the first one
 * missing. Compared with FragHomeBinding, it adds fragHomeEditSearch and fragHomeImgShaixuan, and
 * its other five public fields have the same names and types.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText fragHomeEditSearch;

  @NonNull
  public final ImageView fragHomeImgSearch;

  @NonNull
  public final ImageView fragHomeImgShaixuan;

  @NonNull
  public final TabLayout fragHomeTabTitle;

  @NonNull
  public final ViewPager2 fragHomeViewpagerContainer;

  @NonNull
  public final Banner homeBanner;

  /**
   * A descendant found by id rl_frag_home, so it is never the root itself. findChildViewById
   * searches only below rootView.
   */
  @NonNull
  public final RelativeLayout rlFragHome;

  private FragHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText fragHomeEditSearch, @NonNull ImageView fragHomeImgSearch,
      @NonNull ImageView fragHomeImgShaixuan, @NonNull TabLayout fragHomeTabTitle,
      @NonNull ViewPager2 fragHomeViewpagerContainer, @NonNull Banner homeBanner,
      @NonNull RelativeLayout rlFragHome) {
    this.rootView = rootView;
    this.fragHomeEditSearch = fragHomeEditSearch;
    this.fragHomeImgSearch = fragHomeImgSearch;
    this.fragHomeImgShaixuan = fragHomeImgShaixuan;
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
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params, and adding the root to parent
    // waits for the check below.
    View root = inflater.inflate(R.layout.frag_home_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHome2Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order. A layout lacking only home_banner passes the first five
    // checks and breaks at the sixth, which leaves id equal to R.id.home_banner.
    missingId: {
      id = R.id.frag_home_edit_search;
      EditText fragHomeEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeEditSearch == null) {
        break missingId;
      }

      id = R.id.frag_home_img_search;
      ImageView fragHomeImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeImgSearch == null) {
        break missingId;
      }

      id = R.id.frag_home_img_shaixuan;
      ImageView fragHomeImgShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeImgShaixuan == null) {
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
      // Banner is a custom class, and the assignment enforces it, so a different view class under
      // home_banner throws ClassCastException here.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.rl_frag_home;
      RelativeLayout rlFragHome = ViewBindings.findChildViewById(rootView, id);
      if (rlFragHome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown after every lookup has already succeeded.
      return new FragHome2Binding((RelativeLayout) rootView, fragHomeEditSearch, fragHomeImgSearch,
          fragHomeImgShaixuan, fragHomeTabTitle, fragHomeViewpagerContainer, homeBanner, rlFragHome);
    }
    // getResourceName resolves the id against the root's resources, so the message shows a
    // readable resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
