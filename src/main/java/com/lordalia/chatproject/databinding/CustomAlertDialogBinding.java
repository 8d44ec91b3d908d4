/*
 * Binds the four text views of the custom alert dialog layout, rooted in a ConstraintLayout. A
 * caller may inflate it standalone, inflate it against a parent with or without attaching, or bind
 * a tree inflated elsewhere. Every path ends in bind. bind finds alertTvCancel, alertTvContent,
 * alertTvPostive and alertTvTitle in that order and throws for the first one absent.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTvCancel;

  @NonNull
  public final TextView alertTvContent;

  @NonNull
  public final TextView alertTvPostive;

  @NonNull
  public final TextView alertTvTitle;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that none of the four views is null.
   */
  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTvCancel, @NonNull TextView alertTvContent,
      @NonNull TextView alertTvPostive, @NonNull TextView alertTvTitle) {
    this.rootView = rootView;
    this.alertTvCancel = alertTvCancel;
    this.alertTvContent = alertTvContent;
    this.alertTvPostive = alertTvPostive;
    this.alertTvTitle = alertTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that
    // failed.
    missingId: {
      id = R.id.alert_tv_cancel;
      TextView alertTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertTvCancel == null) {
        break missingId;
      }

      id = R.id.alert_tv_content;
      TextView alertTvContent = ViewBindings.findChildViewById(rootView, id);
      if (alertTvContent == null) {
        break missingId;
      }

      id = R.id.alert_tv_postive;
      TextView alertTvPostive = ViewBindings.findChildViewById(rootView, id);
      if (alertTvPostive == null) {
        break missingId;
      }

      id = R.id.alert_tv_title;
      TextView alertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTvTitle == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((ConstraintLayout) rootView, alertTvCancel,
          alertTvContent, alertTvPostive, alertTvTitle);
    }
    // getResourceName turns the int id into its readable name. For example, it ends in
    // id/alert_tv_postive when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
