/*
 * Holds typed references to the views of the activity_login_sms layout, so callers do not have to
 * look them up one by one. The inflate overloads build the view tree from that layout and pass it
 * to bind. A caller can also pass an existing tree straight to bind. bind searches below the root
 * for every required id and wraps the ll_xieyi subtree in a nested XieyiViewBinding. It then
 * builds the immutable holder, or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activityLoginSmsEditPhone;

  @NonNull
  public final EditText activityLoginSmsEditSmsCode;

  @NonNull
  public final TextView activityLoginSmsTvGetCode;

  @NonNull
  public final TextView activityLoginSmsTvLogin;

  @NonNull
  public final TextView activityLoginSmsTvLoginA;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWx;

  /**
   * A nested holder rather than a view: bind finds the ll_xieyi view and hands it to
   * XieyiViewBinding.bind, so a view missing inside that subtree is reported by the nested bind,
   * not here.
   */
  @NonNull
  public final XieyiViewBinding llXieyi;

  @NonNull
  public final LinearLayout smLoginLlDialog;

  /**
   * Typed as ImageView, and the lookup result is cast to this type, so the view with id
   * sm_login_tv_hint must be an ImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView smLoginTvHint;

  @NonNull
  public final TextView smLoginTvHint2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * final and non-null for the life of the holder.
   */
  private ActivityLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityLoginSmsEditPhone, @NonNull EditText activityLoginSmsEditSmsCode,
      @NonNull TextView activityLoginSmsTvGetCode, @NonNull TextView activityLoginSmsTvLogin,
      @NonNull TextView activityLoginSmsTvLoginA, @NonNull Guideline guideline,
      @NonNull ImageView ivBack, @NonNull ImageView ivWx, @NonNull XieyiViewBinding llXieyi,
      @NonNull LinearLayout smLoginLlDialog, @NonNull ImageView smLoginTvHint,
      @NonNull TextView smLoginTvHint2) {
    this.rootView = rootView;
    this.activityLoginSmsEditPhone = activityLoginSmsEditPhone;
    this.activityLoginSmsEditSmsCode = activityLoginSmsEditSmsCode;
    this.activityLoginSmsTvGetCode = activityLoginSmsTvGetCode;
    this.activityLoginSmsTvLogin = activityLoginSmsTvLogin;
    this.activityLoginSmsTvLoginA = activityLoginSmsTvLoginA;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivWx = ivWx;
    this.llXieyi = llXieyi;
    this.smLoginLlDialog = smLoginLlDialog;
    this.smLoginTvHint = smLoginTvHint;
    this.smLoginTvHint2 = smLoginTvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return the parent instead. The parent is still passed so that its
    // layout params apply.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent; the one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to search for before the lookup. When a lookup returns
    // null, the break leaves the labelled block while id still holds that missing view's id for
    // the message below.
    int id;
    // Checks run in field order and stop at the first null, so only one id is reported; if both
    // edit_phone and iv_wx were absent, the message names edit_phone.
    missingId: {
      id = R.id.activity_login_sms_edit_phone;
      EditText activityLoginSmsEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSmsEditPhone == null) {
        break missingId;
      }

      id = R.id.activity_login_sms_edit_sms_code;
      EditText activityLoginSmsEditSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSmsEditSmsCode == null) {
        break missingId;
      }

      id = R.id.activity_login_sms_tv_get_code;
      TextView activityLoginSmsTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSmsTvGetCode == null) {
        break missingId;
      }

      id = R.id.activity_login_sms_tv_login;
      TextView activityLoginSmsTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSmsTvLogin == null) {
        break missingId;
      }

      id = R.id.activity_login_sms_tv_login_a;
      TextView activityLoginSmsTvLoginA = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSmsTvLoginA == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      // Fetched as a plain View; its own children are resolved by XieyiViewBinding.bind on the
      // next step.
      View llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }
      XieyiViewBinding binding_llXieyi = XieyiViewBinding.bind(llXieyi);

      id = R.id.sm_login_ll_dialog;
      LinearLayout smLoginLlDialog = ViewBindings.findChildViewById(rootView, id);
      if (smLoginLlDialog == null) {
        break missingId;
      }

      id = R.id.sm_login_tv_hint;
      ImageView smLoginTvHint = ViewBindings.findChildViewById(rootView, id);
      if (smLoginTvHint == null) {
        break missingId;
      }

      id = R.id.sm_login_tv_hint_2;
      TextView smLoginTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (smLoginTvHint2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityLoginSmsBinding((ConstraintLayout) rootView,
          activityLoginSmsEditPhone, activityLoginSmsEditSmsCode, activityLoginSmsTvGetCode,
          activityLoginSmsTvLogin, activityLoginSmsTvLoginA, guideline, ivBack, ivWx,
          binding_llXieyi, smLoginLlDialog, smLoginTvHint, smLoginTvHint2);
    }
    // getResourceName turns the numeric id back into its full name, ending for example in
    // id/iv_back, so the exception message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
