/*
 * Gives typed references to the two child views of the fm_guest layout: a FragmentContainerView
 * and the NavigationBar. inflate builds the view tree and passes its root to bind. bind looks up
 * both IDs in order and returns the binding only if both are found. Otherwise it throws, naming
 * the missing ID. The root must be a LinearLayout and is reachable only through getRoot, since no
 * public field refers to it.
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

public final class FmGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView commonViewpagerContainer;

  @NonNull
  public final NavigationBar navigationBar;

  private FmGuestBinding(@NonNull LinearLayout rootView,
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
  public static FmGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root. The root is added to the
    // parent afterwards, if asked, and a null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.fm_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id names the lookup that failed. A full pass returns from inside the block.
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

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FmGuestBinding((LinearLayout) rootView, commonViewpagerContainer, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, for example
    // com.lordalia.chatproject:id/navigation_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
