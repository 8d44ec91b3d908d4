/*
 * Gathers the eleven views of the tf_dialog_add_bank_card layout behind one immutable object. The
 * EditText fields are bank_name, et_account and phone, and the other children are a close
 * ImageView, a btn_ok TextView, a title, a radio group with two radio buttons, and the TextViews
 * tv_id_no and tv_name. inflate builds the view tree and passes its root to bind. bind finds every
 * child by id in a fixed order and stops at the first one that is absent.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfDialogAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView inputTvTitle;

  @NonNull
  public final EditText phone;

  /**
   * The two radio buttons and rgBankType are looked up separately, so this binding does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbBankGong;

  @NonNull
  public final RadioButton rbBankSi;

  @NonNull
  public final RadioGroup rgBankType;

  @NonNull
  public final TextView tvIdNo;

  /**
   * Typed as a TextView here, whereas TfDialogAddBankCardTBinding exposes the same tv_name id as
   * an EditText.
   */
  @NonNull
  public final TextView tvName;

  private TfDialogAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText bankName,
      @NonNull ImageView btnClose, @NonNull TextView btnOk, @NonNull EditText etAccount,
      @NonNull TextView inputTvTitle, @NonNull EditText phone, @NonNull RadioButton rbBankGong,
      @NonNull RadioButton rbBankSi, @NonNull RadioGroup rgBankType, @NonNull TextView tvIdNo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etAccount = etAccount;
    this.inputTvTitle = inputTvTitle;
    this.phone = phone;
    this.rbBankGong = rbBankGong;
    this.rbBankSi = rbBankSi;
    this.rgBankType = rgBankType;
    this.tvIdNo = tvIdNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfDialogAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfDialogAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater build matching LayoutParams. Attaching happens
    // through addView so that root stays this layout's root.
    View root = inflater.inflate(R.layout.tf_dialog_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfDialogAddBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eleven lookups. After each one, id names the view just sought, so a break out
    // of the block carries the id of the first missing child. For example, if btn_ok is absent,
    // the lookups for bank_name and btn_close succeed, the break happens with id set to
    // R.id.btn_ok, and the later views are never searched for.
    missingId: {
      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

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

      id = R.id.rb_bank_gong;
      RadioButton rbBankGong = ViewBindings.findChildViewById(rootView, id);
      if (rbBankGong == null) {
        break missingId;
      }

      id = R.id.rb_bank_si;
      RadioButton rbBankSi = ViewBindings.findChildViewById(rootView, id);
      if (rbBankSi == null) {
        break missingId;
      }

      id = R.id.rg_bank_type;
      RadioGroup rgBankType = ViewBindings.findChildViewById(rootView, id);
      if (rgBankType == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (EditText, TextView), so a swap would still compile but would store the wrong views in the
      // fields.
      return new TfDialogAddBankCardBinding((LinearLayout) rootView, bankName, btnClose, btnOk,
          etAccount, inputTvTitle, phone, rbBankGong, rbBankSi, rgBankType, tvIdNo, tvName);
    }
    // Builds the message from the id left by the break, for example one ending in id/rg_bank_type
    // when only the radio group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
