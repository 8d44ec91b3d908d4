/*
 * Binds the tf_popup_shoufei layout to the same ids and field types as TfPopupMultipleBinding,
 * over its own LinearLayout root. Callers obtain it through inflate, which inflates and then calls
 * bind, or through bind on an existing root. bind looks up the close image, confirm text,
 * LabelsView and title in that order. It returns a complete binding only when all four exist, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class TfPopupShoufeiBinding implements ViewBinding {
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

  private TfPopupShoufeiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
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
  public static TfPopupShoufeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfPopupShoufeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view joins parent in the next branch, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.tf_popup_shoufei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfPopupShoufeiBinding bind(@NonNull View rootView) {
    int id;
    // Every check writes id first, so a break leaves it pointing at the missing view; with
    // btn_confirm absent, id equals R.id.btn_confirm, and labels and title_text are not checked.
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

      return new TfPopupShoufeiBinding((LinearLayout) rootView, btnClose, btnConfirm, labels,
          titleText);
    }
    // getResourceName turns the int id into a name such as com.lordalia.chatproject:id/btn_confirm
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
