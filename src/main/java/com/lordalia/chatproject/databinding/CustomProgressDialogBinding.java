/*
 * Gives typed access to the background image, logo image and message text of the custom progress
 * dialog layout. inflate builds the tree with a LinearLayout root and passes it to bind. bind
 * looks up the three children by id and throws on the first absent one.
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

import com.lordalia.chatproject.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoadingBg;

  @NonNull
  public final ImageView imgLoadingLogo;

  @NonNull
  public final TextView tvLoadingMsg;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoadingBg, @NonNull ImageView imgLoadingLogo,
      @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.imgLoadingBg = imgLoadingBg;
    this.imgLoadingLogo = imgLoadingLogo;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes layout
    // params and the add below is the single attach step.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // Lookups go img_loading_bg, img_loading_logo, tv_loading_msg. A tree lacking only the logo
    // passes the first check and exits with id equal to R.id.img_loading_logo.
    missingId: {
      id = R.id.img_loading_bg;
      ImageView imgLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingBg == null) {
        break missingId;
      }

      id = R.id.img_loading_logo;
      ImageView imgLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingLogo == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new CustomProgressDialogBinding((LinearLayout) rootView, imgLoadingBg, imgLoadingLogo,
          tvLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
