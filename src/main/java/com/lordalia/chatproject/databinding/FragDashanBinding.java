/*
 * Binds frag_dashan, a LinearLayout root that holds a NavigationBar and an included list section.
 * The list section is bound as a FragHomeListNearbyBinding. inflate produces the tree and bind
 * wires it up, and the included list's views are reached through the nested binding rather than
 * through fields of this class.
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

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FragDashanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding for the include with id list_root. Its own bind has already verified that
   * include's required children.
   */
  @NonNull
  public final FragHomeListNearbyBinding listRoot;

  @NonNull
  public final NavigationBar navigationBar;

  private FragDashanBinding(@NonNull LinearLayout rootView,
      @NonNull FragHomeListNearbyBinding listRoot, @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.listRoot = listRoot;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDashanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDashanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dashan, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so a parent is required whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDashanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_root;
      View listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
        break missingId;
      }
      // The nested bind runs before navigationBar is looked up, so a fault inside the included
      // layout is reported first, by the nested binding's own exception.
      FragHomeListNearbyBinding binding_listRoot = FragHomeListNearbyBinding.bind(listRoot);

      id = R.id.navigationBar;
      // The NavigationBar type is enforced on this assignment, so a different view class under
      // that id throws ClassCastException.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new FragDashanBinding((LinearLayout) rootView, binding_listRoot, navigationBar);
    }
    // Only two lookups reach this point, so id holds either R.id.list_root or R.id.navigationBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
