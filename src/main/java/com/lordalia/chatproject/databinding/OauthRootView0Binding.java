/*
 * Holds typed references to the views of the oauth_root_view0 layout, whose root is a
 * ConstraintLayout. Callers get an instance through inflate, which inflates the layout and hands
 * the root to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. A successful bind leaves every view field
 * non-null.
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
 * A view binding class for oauth_root_view0.xml.
 */
@SuppressWarnings("all")
public final class OauthRootView0Binding implements ViewBinding {
  @NonNull
  @SuppressWarnings("NullableProblems")
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView activityLoginTvLogin;

  @Nullable
  public final ImageView ivWx;

  @Nullable
  public final ImageView ivWx0;

  /**
   * This is not a child view: bind assigns the root view itself to this field, so it is the same
   * object that getRoot returns.
   */
  public final ConstraintLayout smLoginLlDialog2;

  @Nullable
  public final TextView tvOtherWay;

  @Nullable
  public final TextView tvPhone;

  private OauthRootView0Binding(@NonNull ConstraintLayout rootView,
      @Nullable TextView activityLoginTvLogin, @Nullable ImageView ivWx,
      @Nullable ImageView ivWx0, @NonNull ConstraintLayout smLoginLlDialog2,
      @Nullable TextView tvOtherWay, @Nullable TextView tvPhone) {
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
  public static OauthRootView0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.oauth_root_view0, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootView0Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the missing view's id
    // for the error message. Lookups run in order and stop at the first miss.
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

      // This is a cast only, with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout smLoginLlDialog2 = (ConstraintLayout) rootView;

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

      return new OauthRootView0Binding((ConstraintLayout) rootView, activityLoginTvLogin, ivWx,
          ivWx0, smLoginLlDialog2, tvOtherWay, tvPhone);
    }
    // For example, a missing tv_phone gives a message ending in that id's full resource name, in
    // package:id/tv_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
