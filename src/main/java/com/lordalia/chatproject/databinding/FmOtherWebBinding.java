/*
 * Binds the fm_other_web layout, a LinearLayout holding a navigation bar and a WebView, to typed
 * fields. inflate creates the tree and calls bind, which finds navigation_bar and then tf_webview,
 * throwing an exception that names the first one absent.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

/**web*/
public final class FmOtherWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * WebView found at tf_webview. bind only locates it; this class applies no settings and loads no
   * content.
   */
  @NonNull
  public final WebView tfWebview;

  private FmOtherWebBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar,
      @NonNull WebView tfWebview) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.tfWebview = tfWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOtherWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOtherWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root the parent's layout params. When
    // attachToParent is true, root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_other_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmOtherWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tf_webview;
      WebView tfWebview = ViewBindings.findChildViewById(rootView, id);
      if (tfWebview == null) {
        break missingId;
      }

      return new FmOtherWebBinding((LinearLayout) rootView, navigationBar, tfWebview);
    }
    // id holds the ID that failed. If the navigation bar is found but the WebView is not, the
    // message names tf_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
