/*
 * Binds the tf_dialog_add_zfb_t layout: a LinearLayout root with a close ImageView, a btn_ok
 * TextView, a title TextView, and three EditTexts for et_account, et_name and phone. Both inflate
 * overloads pass the fresh root to bind. bind finds each child by id in order and throws at the
 * first one absent, naming its resource.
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

public final class TfDialogAddZfbTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etAccount;

  /**
   * An EditText here, while TfDialogAddZfbBinding exposes et_name as a Spinner, so code written
   * for one dialog cannot use this field in the other.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView inputTvTitle;

  @NonNull
  public final EditText phone;

  private TfDialogAddZfbTBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOk, @NonNull EditText etAccount, @NonNull EditText etName,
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
  public static TfDialogAddZfbTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfDialogAddZfbTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the dialog root. With attachToParent set,
    // the parent must exist for addView.
    View root = inflater.inflate(R.layout.tf_dialog_add_zfb_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfDialogAddZfbTBinding bind(@NonNull View rootView) {
    int id;
    // The six checks share one exit. Because id is reassigned before every lookup, the exit knows
    // which id failed; with only phone missing, id is R.id.phone.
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
      EditText etName = ViewBindings.findChildViewById(rootView, id);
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

      // This is reached only when all six lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new TfDialogAddZfbTBinding((LinearLayout) rootView, btnClose, btnOk, etAccount,
          etName, inputTvTitle, phone);
    }
    // getResourceName turns the failed id into a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
