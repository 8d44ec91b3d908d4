/*
 * Gives typed references to the views of the fm_feng_list layout. inflate builds the view tree and
 * hands its root to bind. bind looks up four child IDs in order, then casts the root itself for
 * tfPageBody. A missing ID ends binding with an exception naming that ID. The root must be a
 * LinearLayout, and both rootView and tfPageBody hold that same object.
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

public final class FmFengListBinding implements ViewBinding {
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
   * Holds the same LinearLayout as rootView. It is assigned from the cast of bind's argument.
   */
  @NonNull
  public final LinearLayout tfPageBody;

  private FmFengListBinding(@NonNull LinearLayout rootView,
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
  public static FmFengListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FmFengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root and not the parent. That root
    // is what bind expects.
    View root = inflater.inflate(R.layout.fm_feng_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmFengListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, the break leaves id set to the missing view's ID. A full pass returns
    // from inside the block.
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

      // The root cannot come from findChildViewById, which skips rootView itself, so it is cast
      // directly. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout tfPageBody = (LinearLayout) rootView;

      return new FmFengListBinding((LinearLayout) rootView, commonViewpagerContainer, fuwenben,
          navigationBar, scroolView, tfPageBody);
    }
    // Yields a name such as com.lordalia.chatproject:id/scrool_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception also aborts any inflate call that led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
