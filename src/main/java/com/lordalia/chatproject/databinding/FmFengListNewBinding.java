/*
 * Gives typed references to the views of the fm_feng_list_new layout. It has the same five view
 * fields as the fm_feng_list binding, but it is a separate class, so the two are not
 * interchangeable. inflate builds the tree and passes its root to bind. bind checks four child IDs
 * in order and casts the LinearLayout root for both rootView and tfPageBody. A missing ID throws,
 * naming that ID.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmFengListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView commonViewpagerContainer;

  @NonNull
  public final TextView fuwenben;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ScrollView scroolView;

  /**
   * Holds the same view as rootView, from the cast in bind.
   */
  @NonNull
  public final LinearLayout tfPageBody;

  private FmFengListNewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView commonViewpagerContainer, @NonNull TextView fuwenben,
      @NonNull NavigationBar navigationBar, @NonNull ScrollView scroolView,
      @NonNull LinearLayout tfPageBody) {
    this.rootView = rootView;
    this.commonViewpagerContainer = commonViewpagerContainer;
    this.fuwenben = fuwenben;
    this.navigationBar = navigationBar;
    this.scroolView = scroolView;
    this.tfPageBody = tfPageBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmFengListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static FmFengListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fm_feng_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmFengListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the last lookup, which is the missing one when the break is taken.
    missingId: {
      id = R.id.common_viewpager_container;
      FragmentContainerView commonViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonViewpagerContainer == null) {
        break missingId;
      }

      id = R.id.fuwenben;
      TextView fuwenben = ViewBindings.findChildViewById(rootView, id);
      if (fuwenben == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.scrool_view;
      ScrollView scroolView = ViewBindings.findChildViewById(rootView, id);
      if (scroolView == null) {
        break missingId;
      }

      // The root is cast here because findChildViewById does not match rootView itself. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout tfPageBody = (LinearLayout) rootView;

      return new FmFengListNewBinding((LinearLayout) rootView, commonViewpagerContainer, fuwenben,
          navigationBar, scroolView, tfPageBody);
    }
    // Turns the numeric ID into a resource name such as com.lordalia.chatproject:id/fuwenben, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
