/*
 * Gives typed access to the dialog_result layout's three TextViews, dialog_button, dialog_result
 * and dialog_title, under a LinearLayout root. Callers obtain an instance through inflate or bind.
 * bind is the only path to the private constructor, so the fields are set once and are all
 * non-null.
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

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final TextView dialogResult;

  @NonNull
  public final TextView dialogTitle;

  private DialogResultBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogButton,
      @NonNull TextView dialogResult, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogResult = dialogResult;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false; if attachToParent is true, parent must not
      // be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dialog_button;
      TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_result;
      TextView dialogResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogResult == null) {
        break missingId;
      }

      // dialog_title is also bound by DialogBottomsheetListBinding; each bind searches only under
      // its own rootView, so the two lookups never see each other's views.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogResultBinding((LinearLayout) rootView, dialogButton, dialogResult,
          dialogTitle);
    }
    // getResourceName turns the numeric id back into its name, of the form
    // <package>:id/dialog_result, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
