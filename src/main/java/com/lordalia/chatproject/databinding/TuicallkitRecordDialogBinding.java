/*
 * Wraps the ConstraintLayout-rooted layout tuicallkit_record_dialog and its two TextViews,
 * tvClearCallHistory and tvClearCancel. inflate creates the view tree and passes the root to bind.
 * bind returns a binding only when both TextViews are found below the root, and otherwise throws
 * naming the missing one.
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

public final class TuicallkitRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearCallHistory;

  @NonNull
  public final TextView tvClearCancel;

  private TuicallkitRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearCallHistory, @NonNull TextView tvClearCancel) {
    this.rootView = rootView;
    this.tvClearCallHistory = tvClearCallHistory;
    this.tvClearCancel = tvClearCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; adding the root to parent
    // happens in the next step and only on request.
    View root = inflater.inflate(R.layout.tuicallkit_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_clear_call_history is checked first, so if both TextViews are missing the message names
    // it and not tv_clear_cancel.
    missingId: {
      id = R.id.tv_clear_call_history;
      TextView tvClearCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_cancel;
      TextView tvClearCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCancel == null) {
        break missingId;
      }

      return new TuicallkitRecordDialogBinding((ConstraintLayout) rootView, tvClearCallHistory,
          tvClearCancel);
    }
    // getResourceName maps the numeric ID back to its resource name, so the error shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
