/*
 * Holds the views of the dialog_update layout: a ConstraintLayout root over a LinearLayout, a
 * ProgressBar and four TextViews. Both inflate overloads reach bind, which resolves the six ids in
 * order. bind either returns a binding with every field filled or throws NullPointerException with
 * the first missing id's resource name. Nothing in the class changes the views; it only keeps
 * references, which stay tied to the one view tree passed to bind.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * home_top_search_box is the same id that DialogHomeTopSearchBinding binds; here it resolves
   * within the dialog_update tree only, since lookups start from this binding's root.
   */
  @NonNull
  public final LinearLayout homeTopSearchBox;

  /**
   * A platform ProgressBar; this binding only holds the reference, so progress values and the
   * texts in tvProgress and tvProgressHint are set by whatever holds the binding.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvSubmit;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeTopSearchBox, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvMessage, @NonNull TextView tvProgress, @NonNull TextView tvProgressHint,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.homeTopSearchBox = homeTopSearchBox;
    this.pbProgress = pbProgress;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
    this.tvProgressHint = tvProgressHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches by hand; the binding is built from root in
   * both cases, so getRoot returns the dialog_update root rather than parent.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.home_top_search_box;
      LinearLayout homeTopSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBox == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogUpdateBinding((ConstraintLayout) rootView, homeTopSearchBox, pbProgress,
          tvMessage, tvProgress, tvProgressHint, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
