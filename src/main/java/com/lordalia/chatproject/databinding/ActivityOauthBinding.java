/*
 * Binds the activity_oauth layout, a LinearLayout root holding an input field, two buttons and two
 * text views, to final fields. inflate builds the tree and passes its root to bind, which looks up
 * the five children in order. bind throws a NullPointerException naming the first child it could
 * not find.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityOauthBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mainNumberInputEt;

  @NonNull
  public final Button mainNumberVerifyBtn;

  @NonNull
  public final TextView mainTokenTv;

  @NonNull
  public final TextView mainVersionsTv;

  @NonNull
  public final Button mianOpenLoginBtn;

  private ActivityOauthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mainNumberInputEt, @NonNull Button mainNumberVerifyBtn,
      @NonNull TextView mainTokenTv, @NonNull TextView mainVersionsTv,
      @NonNull Button mianOpenLoginBtn) {
    this.rootView = rootView;
    this.mainNumberInputEt = mainNumberInputEt;
    this.mainNumberVerifyBtn = mainNumberVerifyBtn;
    this.mainTokenTv = mainTokenTv;
    this.mainVersionsTv = mainVersionsTv;
    this.mianOpenLoginBtn = mianOpenLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; the root
    // is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and searches among rootView's children; the first child that is
   * absent breaks out of the block with id still naming it.
   */
  @NonNull
  public static ActivityOauthBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      id = R.id.main_number_input_et;
      EditText mainNumberInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mainNumberInputEt == null) {
        break missingId;
      }

      id = R.id.main_number_verify_btn;
      Button mainNumberVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainNumberVerifyBtn == null) {
        break missingId;
      }

      id = R.id.main_token_tv;
      TextView mainTokenTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTokenTv == null) {
        break missingId;
      }

      id = R.id.main_versions_tv;
      TextView mainVersionsTv = ViewBindings.findChildViewById(rootView, id);
      if (mainVersionsTv == null) {
        break missingId;
      }

      id = R.id.mian_open_login_btn;
      Button mianOpenLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mianOpenLoginBtn == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOauthBinding((LinearLayout) rootView, mainNumberInputEt,
          mainNumberVerifyBtn, mainTokenTv, mainVersionsTv, mianOpenLoginBtn);
    }
    // The numeric id is turned into its full package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
