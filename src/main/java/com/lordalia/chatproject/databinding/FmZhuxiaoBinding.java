/*
 * Binds the fm_zhuxiao layout to a CheckBox, three TextViews and a NavigationBar found under the
 * root, plus tfPageBody, which is the root itself. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind checks the five child ids in
 * order and throws a NullPointerException naming the first one missing. Otherwise it constructs
 * the binding with all seven references.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmZhuxiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fuwenben;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView quxiao;

  /**
   * Refers to the same object as rootView, so tfPageBody and the result of getRoot are one
   * LinearLayout, and a change made through either affects both.
   */
  @NonNull
  public final LinearLayout tfPageBody;

  private FmZhuxiaoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView fuwenben, @NonNull NavigationBar navigationBar, @NonNull TextView queding,
      @NonNull TextView quxiao, @NonNull LinearLayout tfPageBody) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fuwenben = fuwenben;
    this.navigationBar = navigationBar;
    this.queding = queding;
    this.quxiao = quxiao;
    this.tfPageBody = tfPageBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same order as the other bindings: inflate, then optionally addView, then bind. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fm_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmZhuxiaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order checkBox, fuwenben, navigation_bar, queding, quxiao. The first null
    // ends the block with id still set to that view's id.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing and needs no
      // null check. If the root is not a LinearLayout, this cast throws ClassCastException before
      // the constructor runs.
      LinearLayout tfPageBody = (LinearLayout) rootView;

      return new FmZhuxiaoBinding((LinearLayout) rootView, checkBox, fuwenben, navigationBar,
          queding, quxiao, tfPageBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
