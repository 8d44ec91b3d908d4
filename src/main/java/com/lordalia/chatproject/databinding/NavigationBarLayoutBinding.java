/*
 * Binds the navigation_bar_layout views by inflating straight into a required parent and then
 * binding that parent. inflate adds the layout's views under parent, then bind searches parent for
 * the six ID'd views in order and fails on the first one absent. The root is the caller's
 * container, so it stays a plain View and is never cast.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "navigation_bar_layout.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class NavigationBarLayoutBinding implements ViewBinding {
  /**
   * Holds the view that bind was given; when created through inflate, that is the caller's parent,
   * not a view created from the layout.
   */
  private final View rootView;

  public final LinearLayout linearLayoutBox;

  public final ImageView navigationBarBackButton;

  public final RelativeLayout navigationBarLayout;

  public final ImageView navigationBarRightIv;

  public final TextView navigationBarRightText;

  public final TextView navigationBarTitle;

  private NavigationBarLayoutBinding(View rootView, LinearLayout linearLayoutBox,
      ImageView navigationBarBackButton, RelativeLayout navigationBarLayout,
      ImageView navigationBarRightIv, TextView navigationBarRightText,
      TextView navigationBarTitle) {
    this.rootView = rootView;
    this.linearLayoutBox = linearLayoutBox;
    this.navigationBarBackButton = navigationBarBackButton;
    this.navigationBarLayout = navigationBarLayout;
    this.navigationBarRightIv = navigationBarRightIv;
    this.navigationBarRightText = navigationBarRightText;
    this.navigationBarTitle = navigationBarTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag because the layout always ends up in parent, so a null parent
   * is rejected up front.
   */
  public static NavigationBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null.
    // Its return value is not kept, since bind looks in parent.
    inflater.inflate(R.layout.navigation_bar_layout, parent);
    // Binding parent makes getRoot return the caller's container, and the six IDs are searched for
    // under it.
    return bind(parent);
  }

  public static NavigationBarLayoutBinding bind(View rootView) {
    // Tracks the ID of the current lookup so that, after a break, the error below names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.linearLayout_box;
      LinearLayout linearLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBox == null) {
        break missingId;
      }

      id = R.id.navigation_bar_back_button;
      ImageView navigationBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackButton == null) {
        break missingId;
      }

      id = R.id.navigation_bar_layout;
      RelativeLayout navigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarLayout == null) {
        break missingId;
      }

      id = R.id.navigation_bar_right_iv;
      ImageView navigationBarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarRightIv == null) {
        break missingId;
      }

      id = R.id.navigation_bar_right_text;
      TextView navigationBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarRightText == null) {
        break missingId;
      }

      id = R.id.navigation_bar_title;
      TextView navigationBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTitle == null) {
        break missingId;
      }

      return new NavigationBarLayoutBinding(rootView, linearLayoutBox, navigationBarBackButton,
          navigationBarLayout, navigationBarRightIv, navigationBarRightText, navigationBarTitle);
    }
    // getResourceName gives the ID's full resource name for the message, of the form
    // package:id/navigation_bar_title when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
