/*
 * Binds the fm_share_haibao layout, under a LinearLayout root, to two image views, a
 * RelativeLayout, two text views and the navigation bar. inflate creates the tree and passes its
 * root to bind. bind confirms each of the six ids in turn before building the instance, and throws
 * with the first missing id's name otherwise.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmShareHaibaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView haibaoBg;

  /**
   * Bound as RelativeLayout, so a layout that declares haibao_box on another container type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout haibaoBox;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final TextView textCode;

  /**
   * Private; bind is the only path that supplies these six views after checking them.
   */
  private FmShareHaibaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView erweima,
      @NonNull ImageView haibaoBg, @NonNull RelativeLayout haibaoBox,
      @NonNull NavigationBar navigationBar, @NonNull TextView saveImg, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.erweima = erweima;
    this.haibaoBg = haibaoBg;
    this.haibaoBox = haibaoBox;
    this.navigationBar = navigationBar;
    this.saveImg = saveImg;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmShareHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only together with attachToParent false. A non-null parent with false only
   * sets the root's layout params.
   */
  @NonNull
  public static FmShareHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so bind always receives the layout root even when the caller
    // wants it attached.
    View root = inflater.inflate(R.layout.fm_share_haibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmShareHaibaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With erweima and text_code both missing, the break happens at the first check and the
    // message names erweima.
    missingId: {
      id = R.id.erweima;
      // Lookup covers the views below rootView, not rootView itself.
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.haibao_bg;
      ImageView haibaoBg = ViewBindings.findChildViewById(rootView, id);
      if (haibaoBg == null) {
        break missingId;
      }

      id = R.id.haibao_box;
      RelativeLayout haibaoBox = ViewBindings.findChildViewById(rootView, id);
      if (haibaoBox == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.save_img;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but throws ClassCastException here.
      return new FmShareHaibaoBinding((LinearLayout) rootView, erweima, haibaoBg, haibaoBox,
          navigationBar, saveImg, textCode);
    }
    // Converts the numeric id back to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
