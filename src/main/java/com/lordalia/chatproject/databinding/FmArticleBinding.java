/*
 * Ties the fm_article layout to typed references for its root LinearLayout, a NavigationBar and a
 * WebView. Both inflate methods inflate the layout and then call bind, and bind can also be given
 * a view inflated elsewhere. bind finds each child by ID, and it fails on the first one that is
 * missing.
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

public final class FmArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final WebView tfWebview;

  private FmArticleBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar,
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
  public static FmArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out the root's layout parameters, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmArticleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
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

      // The cast requires the layout's root view to be a LinearLayout.
      return new FmArticleBinding((LinearLayout) rootView, navigationBar, tfWebview);
    }
    // Control only gets here through a break, so id still holds the ID whose lookup failed, and it
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
