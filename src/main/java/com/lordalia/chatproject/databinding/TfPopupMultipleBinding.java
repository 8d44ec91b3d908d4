/*
 * Binds the close image, confirm text, LabelsView and title text of the tf_popup_multiple layout
 * to fields over a LinearLayout root. The inflate overloads create the view tree and pass it to
 * bind, and bind can also be called on a root inflated elsewhere. bind checks the four ids in
 * order and stops at the first one that is absent. It either returns a binding with every field
 * set or throws a NullPointerException that names that id.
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

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;

public final class TfPopupMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView titleText;

  private TfPopupMultipleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LabelsView labels, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.labels = labels;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfPopupMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfPopupMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the root's layout params; because attachToRoot is false,
    // the add happens only in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tf_popup_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfPopupMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both labels and title_text are missing, the exception
    // names labels, since the block exits at the first failed check.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new TfPopupMultipleBinding((LinearLayout) rootView, btnClose, btnConfirm, labels,
          titleText);
    }
    // Example message: "Missing required view with ID: com.lordalia.chatproject:id/labels".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
