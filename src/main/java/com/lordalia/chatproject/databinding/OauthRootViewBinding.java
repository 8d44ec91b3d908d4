/*
 * Binds the oauth_root_view layout: inflate builds the tree and hands its root to bind, which
 * looks up five ID'd children and reuses the root itself for smLoginLlDialog2 instead of a sixth
 * lookup. The binding is built only if every lookup returns a view; otherwise bind throws naming
 * the first absent ID.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "oauth_root_view.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class OauthRootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityLoginTvLogin;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWx0;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout smLoginLlDialog2;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvPhone;

  /**
   * bind passes rootView and smLoginLlDialog2 as the same instance.
   */
  private OauthRootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityLoginTvLogin, @NonNull ImageView ivWx, @NonNull ImageView ivWx0,
      @NonNull ConstraintLayout smLoginLlDialog2, @NonNull TextView tvOtherWay,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.activityLoginTvLogin = activityLoginTvLogin;
    this.ivWx = ivWx;
    this.ivWx0 = ivWx0;
    this.smLoginLlDialog2 = smLoginLlDialog2;
    this.tvOtherWay = tvOtherWay;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without adding the view.
    // addView below attaches it, and throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.oauth_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootViewBinding bind(@NonNull View rootView) {
    // id is not updated for smLoginLlDialog2, since nothing is looked up for it; it still holds
    // R.id.iv_wx_0 until tv_other_way is tried.
    int id;
    missingId: {
      id = R.id.activity_login_tv_login;
      TextView activityLoginTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTvLogin == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_0;
      ImageView ivWx0 = ViewBindings.findChildViewById(rootView, id);
      if (ivWx0 == null) {
        break missingId;
      }

      // The root view itself is the sm_login_ll_dialog2 container.
      ConstraintLayout smLoginLlDialog2 = (ConstraintLayout) rootView;

      // By now the root has been cast to ConstraintLayout, so a root of another type throws
      // ClassCastException before tv_other_way and tv_phone are checked.
      id = R.id.tv_other_way;
      TextView tvOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new OauthRootViewBinding((ConstraintLayout) rootView, activityLoginTvLogin, ivWx, ivWx0,
          smLoginLlDialog2, tvOtherWay, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
