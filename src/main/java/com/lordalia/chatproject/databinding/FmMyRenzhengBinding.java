/*
 * Binds the fm_my_renzheng layout, whose root is a RelativeLayout, to six child views: the text
 * views fuwenben, tfBtn1 and tfBtn2, the navigation bar, and the LinearLayouts toAttestation1 and
 * toAttestation2. inflate creates the tree and calls bind, which resolves all six IDs in a fixed
 * order. The object is built only when every view is present; otherwise bind throws an exception
 * naming the missing one.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmMyRenzhengBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type directly. bind's cast fails with
   * ClassCastException if the layout is rooted in any other view group.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fuwenben;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView tfBtn1;

  @NonNull
  public final TextView tfBtn2;

  @NonNull
  public final LinearLayout toAttestation1;

  @NonNull
  public final LinearLayout toAttestation2;

  private FmMyRenzhengBinding(@NonNull RelativeLayout rootView, @NonNull TextView fuwenben,
      @NonNull NavigationBar navigationBar, @NonNull TextView tfBtn1, @NonNull TextView tfBtn2,
      @NonNull LinearLayout toAttestation1, @NonNull LinearLayout toAttestation2) {
    this.rootView = rootView;
    this.fuwenben = fuwenben;
    this.navigationBar = navigationBar;
    this.tfBtn1 = tfBtn1;
    this.tfBtn2 = tfBtn2;
    this.toAttestation1 = toAttestation1;
    this.toAttestation2 = toAttestation2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMyRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMyRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root the parent's layout params. A true
    // attachToParent then adds root to parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fm_my_renzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMyRenzhengBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fuwenben, navigation_bar, tf_btn1, tf_btn2, to_attestation1,
    // to_attestation2. The first null breaks out of the block and the remaining lookups are
    // skipped.
    missingId: {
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

      id = R.id.tf_btn1;
      TextView tfBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tfBtn1 == null) {
        break missingId;
      }

      id = R.id.tf_btn2;
      TextView tfBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tfBtn2 == null) {
        break missingId;
      }

      id = R.id.to_attestation1;
      LinearLayout toAttestation1 = ViewBindings.findChildViewById(rootView, id);
      if (toAttestation1 == null) {
        break missingId;
      }

      id = R.id.to_attestation2;
      LinearLayout toAttestation2 = ViewBindings.findChildViewById(rootView, id);
      if (toAttestation2 == null) {
        break missingId;
      }

      return new FmMyRenzhengBinding((RelativeLayout) rootView, fuwenben, navigationBar, tfBtn1,
          tfBtn2, toAttestation1, toAttestation2);
    }
    // If to_attestation1 is absent, id was last set to that ID, so its full resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
