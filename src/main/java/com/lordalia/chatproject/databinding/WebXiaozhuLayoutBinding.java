/*
 * Binds the web_xiaozhu_layout resource to typed view fields. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up the three required children
 * by ID and wraps them with the root in a new binding. Callers keep the binding and reach the
 * title bar, left button and WebView through its final fields instead of repeated lookups.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class WebXiaozhuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLeftButton;

  @NonNull
  public final RelativeLayout mainTitleBar;

  @NonNull
  public final WebView mainWebview;

  private WebXiaozhuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLeftButton, @NonNull RelativeLayout mainTitleBar,
      @NonNull WebView mainWebview) {
    this.rootView = rootView;
    this.mainLeftButton = mainLeftButton;
    this.mainTitleBar = mainTitleBar;
    this.mainWebview = mainWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebXiaozhuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebXiaozhuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent; passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.web_xiaozhu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebXiaozhuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block early at the first absent child keeps id set to that child's ID,
    // so the message below names exactly which view was missing.
    missingId: {
      id = R.id.main_left_button;
      LinearLayout mainLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (mainLeftButton == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      RelativeLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.main_webview;
      WebView mainWebview = ViewBindings.findChildViewById(rootView, id);
      if (mainWebview == null) {
        break missingId;
      }

      return new WebXiaozhuLayoutBinding((LinearLayout) rootView, mainLeftButton, mainTitleBar,
          mainWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
