/*
 * Gives typed access to the fm_about layout's root, logo, two text views, six MaterialButtons and
 * a NavigationBar. Both inflate overloads end in bind. bind looks up ten children by id in a fixed
 * order, takes the root itself as tfPageBody, and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appCorporation;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialButton fuwuxieyi;

  @NonNull
  public final MaterialButton gerenXinxi;

  @NonNull
  public final MaterialButton lianxiwomen;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final MaterialButton sdkInfo;

  /**
   * tfPageBody is not a separate child: bind assigns it the same LinearLayout that serves as the
   * root.
   */
  @NonNull
  public final LinearLayout tfPageBody;

  @NonNull
  public final MaterialButton tvTest;

  @NonNull
  public final MaterialButton yinsizhengce;

  private FmAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appCorporation,
      @NonNull ImageView appLogo, @NonNull TextView appName, @NonNull MaterialButton fuwuxieyi,
      @NonNull MaterialButton gerenXinxi, @NonNull MaterialButton lianxiwomen,
      @NonNull NavigationBar navigationBar, @NonNull MaterialButton sdkInfo,
      @NonNull LinearLayout tfPageBody, @NonNull MaterialButton tvTest,
      @NonNull MaterialButton yinsizhengce) {
    this.rootView = rootView;
    this.appCorporation = appCorporation;
    this.appLogo = appLogo;
    this.appName = appName;
    this.fuwuxieyi = fuwuxieyi;
    this.gerenXinxi = gerenXinxi;
    this.lianxiwomen = lianxiwomen;
    this.navigationBar = navigationBar;
    this.sdkInfo = sdkInfo;
    this.tfPageBody = tfPageBody;
    this.tvTest = tvTest;
    this.yinsizhengce = yinsizhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fm_about, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it naming the earliest missing child. The
    // order is corporation, logo, name, fuwuxieyi, geren_xinxi, lianxiwomen, navigation bar,
    // sdk_info, tv_test, then yinsizhengce.
    missingId: {
      id = R.id.app_corporation;
      TextView appCorporation = ViewBindings.findChildViewById(rootView, id);
      if (appCorporation == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fuwuxieyi;
      // The result is cast to its declared type on assignment. A view with this id that is not a
      // MaterialButton therefore throws ClassCastException rather than being reported missing.
      MaterialButton fuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (fuwuxieyi == null) {
        break missingId;
      }

      id = R.id.geren_xinxi;
      MaterialButton gerenXinxi = ViewBindings.findChildViewById(rootView, id);
      if (gerenXinxi == null) {
        break missingId;
      }

      id = R.id.lianxiwomen;
      MaterialButton lianxiwomen = ViewBindings.findChildViewById(rootView, id);
      if (lianxiwomen == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.sdk_info;
      MaterialButton sdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (sdkInfo == null) {
        break missingId;
      }

      // The root is taken by cast between two lookups and does not change id, so tfPageBody can
      // never be the reported missing view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout tfPageBody = (LinearLayout) rootView;

      id = R.id.tv_test;
      MaterialButton tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      MaterialButton yinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinsizhengce == null) {
        break missingId;
      }

      // tfPageBody and the root argument are the same object, so getRoot and tfPageBody return one
      // view.
      return new FmAboutBinding((LinearLayout) rootView, appCorporation, appLogo, appName,
          fuwuxieyi, gerenXinxi, lianxiwomen, navigationBar, sdkInfo, tfPageBody, tvTest,
          yinsizhengce);
    }
    // For example, if every view up to sdk_info is found but tv_test is absent, id equals
    // R.id.tv_test and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
