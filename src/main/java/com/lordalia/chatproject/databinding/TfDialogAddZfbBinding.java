/*
 * Exposes the six views of the tf_dialog_add_zfb layout: a close ImageView, a btn_ok TextView,
 * EditTexts for et_account and phone, a title TextView, and a Spinner under the id et_name.
 * inflate creates the tree and bind checks each id in turn. The first one missing aborts with a
 * NullPointerException naming it, so a binding object always has all six fields set.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfDialogAddZfbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etAccount;

  /**
   * Despite its name, this is a Spinner. Its value comes from a selection, not from typed text,
   * and TfDialogAddZfbTBinding types the same id as an EditText.
   */
  @NonNull
  public final Spinner etName;

  @NonNull
  public final TextView inputTvTitle;

  @NonNull
  public final EditText phone;

  private TfDialogAddZfbBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOk, @NonNull EditText etAccount, @NonNull Spinner etName,
      @NonNull TextView inputTvTitle, @NonNull EditText phone) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etAccount = etAccount;
    this.etName = etName;
    this.inputTvTitle = inputTvTitle;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfDialogAddZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfDialogAddZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The optional addView afterwards keeps root pointing at
    // the dialog layout, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.tf_dialog_add_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfDialogAddZfbBinding bind(@NonNull View rootView) {
    int id;
    // If btn_close is absent, the block exits before any other lookup and id still holds
    // R.id.btn_close. That id then produces the message below.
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

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      // If the layout held an EditText here, the generic lookup's inferred Spinner type would
      // cause a ClassCastException at this point.
      Spinner etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.input_tv_title;
      TextView inputTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTvTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the six children follow the constructor's parameter
      // order.
      return new TfDialogAddZfbBinding((LinearLayout) rootView, btnClose, btnOk, etAccount, etName,
          inputTvTitle, phone);
    }
    // This is reached only through a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
