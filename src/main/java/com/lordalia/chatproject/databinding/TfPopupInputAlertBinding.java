/*
 * Exposes the close button, confirm text, input field and title of the tf_popup_input_alert layout
 * as typed fields over a LinearLayout root. Callers either inflate through the inflate overloads,
 * which end in bind, or bind an existing root directly. bind resolves all four ids in a fixed
 * order and throws a NullPointerException with the resource name of the first one it cannot find.
 * A binding is therefore only returned when every view is present.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfPopupInputAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  /**
   * Declared as EditText, so the layout's input_edit_text view must be an EditText or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputTvTitle;

  private TfPopupInputAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOk, @NonNull EditText inputEditText, @NonNull TextView inputTvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.inputEditText = inputEditText;
    this.inputTvTitle = inputTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfPopupInputAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfPopupInputAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the view is added to parent at most once,
    // by the branch below.
    View root = inflater.inflate(R.layout.tf_popup_input_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfPopupInputAlertBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_tv_title;
      TextView inputTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTvTitle == null) {
        break missingId;
      }

      return new TfPopupInputAlertBinding((LinearLayout) rootView, btnClose, btnOk, inputEditText,
          inputTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
