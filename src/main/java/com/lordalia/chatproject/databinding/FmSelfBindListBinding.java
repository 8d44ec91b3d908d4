/*
 * Gives typed access to the fm_self_bind_list layout's FragmentContainerView and NavigationBar
 * under a LinearLayout root. Both inflate methods end in bind, which finds the two views by id and
 * throws naming the first one missing; its shape matches FmQinmiBinding, with the same two ids.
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

public final class FmSelfBindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView commonViewpagerContainer;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FmSelfBindListBinding(@NonNull LinearLayout rootView,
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
  public static FmSelfBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSelfBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root layout params without attaching it; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fm_self_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSelfBindListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If common_viewpager_container is absent, the block is left before navigation_bar is
    // searched, so the message names only that first id.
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

      // The cast requires a LinearLayout root.
      return new FmSelfBindListBinding((LinearLayout) rootView, commonViewpagerContainer,
          navigationBar);
    }
    // getResourceName converts the id to a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
