/*
 * Binds the frag_community_2 layout, whose root is a RelativeLayout, to typed references for a
 * TabLayout, a ViewPager2 and a DrawableCenterTextView. Both inflate overloads build the view tree
 * and then call bind. bind looks up each child by id and throws on the first one that is absent,
 * naming it by resource name. Code that already holds an inflated view can call bind directly and
 * skip inflation.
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
import com.lordalia.chatproject.view.DrawableCenterTextView;

public final class FragCommunity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout commonTabTitle;

  @NonNull
  public final ViewPager2 commonViewpagerContainer;

  @NonNull
  public final DrawableCenterTextView tvPublish2;

  private FragCommunity2Binding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout commonTabTitle, @NonNull ViewPager2 commonViewpagerContainer,
      @NonNull DrawableCenterTextView tvPublish2) {
    this.rootView = rootView;
    this.commonTabTitle = commonTabTitle;
    this.commonViewpagerContainer = commonViewpagerContainer;
    this.tvPublish2 = tvPublish2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, and attaching is done as a separate step, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.frag_community_2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunity2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the view that was
    // missing. The order of the lookups decides which name is reported when several views are
    // absent.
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

      id = R.id.tv_publish_2;
      DrawableCenterTextView tvPublish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragCommunity2Binding((RelativeLayout) rootView, commonTabTitle,
          commonViewpagerContainer, tvPublish2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
