/*
 * Binds the fm_hei_ming_dan layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the fragment container and the navigation bar by ID and stores them with
 * the LinearLayout root. Each factory either returns an object with every field set or throws.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

/**用户黑名单*/
public final class FmHeiMingDanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView commonViewpagerContainer;

  @NonNull
  public final NavigationBar navigationBar;

  private FmHeiMingDanBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView commonViewpagerContainer,
      @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.commonViewpagerContainer = commonViewpagerContainer;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHeiMingDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHeiMingDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the parent supply layout params for root
    // without adding it. When attachToParent is true, root is added here, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fm_hei_ming_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHeiMingDanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_viewpager_container;
      FragmentContainerView commonViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonViewpagerContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new FmHeiMingDanBinding((LinearLayout) rootView, commonViewpagerContainer,
          navigationBar);
    }
    // id still holds the last ID tried, so the message names the first required view that was not
    // found. For example, if the container is found but the navigation bar is not, the message
    // names navigation_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
