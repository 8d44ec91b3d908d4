/*
 * Holds typed references to the views of the frag_shouyi_add_test layout: four EditText fields and
 * a MaterialTextView under a LinearLayout root. Callers either call inflate, which builds the view
 * tree and then calls bind, or pass an already inflated view to bind directly. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lordalia.chatproject.R;

public final class FragShouyiAddTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBankT;

  @NonNull
  public final EditText editJifenT;

  @NonNull
  public final EditText editYueT;

  @NonNull
  public final EditText editZfbT;

  @NonNull
  public final MaterialTextView tvShouyiSaveT;

  private FragShouyiAddTestBinding(@NonNull LinearLayout rootView, @NonNull EditText editBankT,
      @NonNull EditText editJifenT, @NonNull EditText editYueT, @NonNull EditText editZfbT,
      @NonNull MaterialTextView tvShouyiSaveT) {
    this.rootView = rootView;
    this.editBankT = editBankT;
    this.editJifenT = editJifenT;
    this.editYueT = editYueT;
    this.editZfbT = editZfbT;
    this.tvShouyiSaveT = tvShouyiSaveT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragShouyiAddTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragShouyiAddTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. addView below does the attaching instead, which means bind gets the inflated layout
    // rather than the parent. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_shouyi_add_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragShouyiAddTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Because
    // the lookups run in this order, the message names the first missing view.
    missingId: {
      id = R.id.edit_bank_t;
      EditText editBankT = ViewBindings.findChildViewById(rootView, id);
      if (editBankT == null) {
        break missingId;
      }

      id = R.id.edit_jifen_t;
      EditText editJifenT = ViewBindings.findChildViewById(rootView, id);
      if (editJifenT == null) {
        break missingId;
      }

      id = R.id.edit_yue_t;
      EditText editYueT = ViewBindings.findChildViewById(rootView, id);
      if (editYueT == null) {
        break missingId;
      }

      id = R.id.edit_zfb_t;
      EditText editZfbT = ViewBindings.findChildViewById(rootView, id);
      if (editZfbT == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_save_t;
      MaterialTextView tvShouyiSaveT = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiSaveT == null) {
        break missingId;
      }

      return new FragShouyiAddTestBinding((LinearLayout) rootView, editBankT, editJifenT, editYueT,
          editZfbT, tvShouyiSaveT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
