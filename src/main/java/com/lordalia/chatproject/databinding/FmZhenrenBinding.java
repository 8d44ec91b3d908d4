/*
 * Binds the fm_zhenren layout, whose root is a LinearLayout, to its NavigationBar and its
 * start_btn TextView. inflate builds the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up navigation_bar and then start_btn under the root and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmZhenrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView startBtn;

  private FmZhenrenBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar,
      @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmZhenrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false; with no container there is nothing to attach the
    // layout to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmZhenrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_zhenren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmZhenrenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // navigation_bar is checked before start_btn, so if both are missing the message names
    // navigation_bar.
    missingId: {
      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FmZhenrenBinding((LinearLayout) rootView, navigationBar, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
