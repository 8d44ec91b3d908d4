/*
 * Wraps a verification alert layout whose LinearLayout root holds three required children: a
 * TextView for a message, a TextView used as a button, and an EditText for a code. Both inflate
 * overloads end in bind, and bind is also the entry point when the root already exists. bind looks
 * up each child by id and builds the object only when all three are found.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfAlertVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customMessageTextview;

  @NonNull
  public final TextView verificationBtn;

  @NonNull
  public final EditText verificationCode;

  private TfAlertVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customMessageTextview, @NonNull TextView verificationBtn,
      @NonNull EditText verificationCode) {
    this.rootView = rootView;
    this.customMessageTextview = customMessageTextview;
    this.verificationBtn = verificationBtn;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfAlertVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfAlertVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent rather
    // than this layout's root, and bind needs the root. When attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.tf_alert_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfAlertVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the result, so a break leaves id holding the first
    // child that was not found. The checks run in field order.
    missingId: {
      id = R.id.custom_message_textview;
      TextView customMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (customMessageTextview == null) {
        break missingId;
      }

      id = R.id.verification_btn;
      TextView verificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationBtn == null) {
        break missingId;
      }

      id = R.id.verification_code;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      return new TfAlertVerificationBinding((LinearLayout) rootView, customMessageTextview,
          verificationBtn, verificationCode);
    }
    // getResourceName returns the package:type/entry form, so a missing verification_btn gives a
    // message ending in id/verification_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
