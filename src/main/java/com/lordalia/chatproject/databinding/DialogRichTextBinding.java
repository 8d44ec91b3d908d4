/*
 * Binds the dialog_rich_text layout, whose ConstraintLayout root holds two TextViews found by
 * alert_tv_content and alert_tv_title. inflate produces the view tree, and bind resolves both ids,
 * throwing if either is missing, before wrapping them in one immutable binding.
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

public final class DialogRichTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTvContent;

  @NonNull
  public final TextView alertTvTitle;

  private DialogRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTvContent, @NonNull TextView alertTvTitle) {
    this.rootView = rootView;
    this.alertTvContent = alertTvContent;
    this.alertTvTitle = alertTvTitle;
  }

  /**
   * Narrows the getRoot return type from ViewBinding to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichTextBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    // Content is checked before title, so if both are missing, the message names alert_tv_content.
    missingId: {
      id = R.id.alert_tv_content;
      TextView alertTvContent = ViewBindings.findChildViewById(rootView, id);
      if (alertTvContent == null) {
        break missingId;
      }

      id = R.id.alert_tv_title;
      TextView alertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches the getRoot type; a layout whose root is another
      // ViewGroup passes both id checks and then throws ClassCastException here.
      return new DialogRichTextBinding((ConstraintLayout) rootView, alertTvContent, alertTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
