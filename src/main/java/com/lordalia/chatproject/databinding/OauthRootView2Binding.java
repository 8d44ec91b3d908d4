/*
 * Gives typed access to the oauth_root_view2 layout: inflate builds the tree and passes its root
 * to bind, which looks up six ID'd views in a fixed order and builds the binding only when all are
 * found. The root itself is cast to RelativeLayout and held apart from the children, one of which,
 * cmccOuathNaviContainer, is also a RelativeLayout.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "oauth_root_view2.xml". This class will have a property for
 * each view in the original layout that has an ID. The views are available to developers through
 * this object rather than using "findViewById" throughout their code.
 */
public final class OauthRootView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cmccOuathImageLogo;

  /**
   * Looked up by ID like the other children, unlike the root, which bind takes as given.
   */
  @NonNull
  public final RelativeLayout cmccOuathNaviContainer;

  @NonNull
  public final ImageView cmccOuathNaviReturn;

  @NonNull
  public final TextView cmccOuathNaviTitle;

  @NonNull
  public final TextView cmccOuathOtherWay;

  @NonNull
  public final TextView cmccOuathStateText;

  /**
   * Private, so every instance comes from bind with all six children already checked non-null.
   */
  private OauthRootView2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cmccOuathImageLogo, @NonNull RelativeLayout cmccOuathNaviContainer,
      @NonNull ImageView cmccOuathNaviReturn, @NonNull TextView cmccOuathNaviTitle,
      @NonNull TextView cmccOuathOtherWay, @NonNull TextView cmccOuathStateText) {
    this.rootView = rootView;
    this.cmccOuathImageLogo = cmccOuathImageLogo;
    this.cmccOuathNaviContainer = cmccOuathNaviContainer;
    this.cmccOuathNaviReturn = cmccOuathNaviReturn;
    this.cmccOuathNaviTitle = cmccOuathNaviTitle;
    this.cmccOuathOtherWay = cmccOuathOtherWay;
    this.cmccOuathStateText = cmccOuathStateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthRootView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater only uses parent for layout
    // params. The explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.oauth_root_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootView2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that returned null. For
    // example, it holds R.id.cmcc_ouath_navi_return if the first two views were found and that one
    // was not.
    int id;
    missingId: {
      id = R.id.cmcc_ouath_image_logo;
      ImageView cmccOuathImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathImageLogo == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_navi_container;
      RelativeLayout cmccOuathNaviContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathNaviContainer == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_navi_return;
      ImageView cmccOuathNaviReturn = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathNaviReturn == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_navi_title;
      TextView cmccOuathNaviTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathNaviTitle == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_other_way;
      TextView cmccOuathOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathOtherWay == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_state_text;
      TextView cmccOuathStateText = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathStateText == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-ID error.
      return new OauthRootView2Binding((RelativeLayout) rootView, cmccOuathImageLogo,
          cmccOuathNaviContainer, cmccOuathNaviReturn, cmccOuathNaviTitle, cmccOuathOtherWay,
          cmccOuathStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
