/*
 * Binds the activity_login layout, a ConstraintLayout root, to typed final fields, including a
 * nested XieyiViewBinding for an included sub-layout. inflate passes the root to bind, which looks
 * up ten views in a fixed order; the ll_xieyi view is wrapped in its own binding before the search
 * continues. The first missing ID stops the search and is reported in a NullPointerException, so
 * every field of a built instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityLoginTvLogin;

  /**
   * The Group and Guideline fields are ConstraintLayout helper objects, but bind requires them
   * just like the visible views.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBgTop;

  @NonNull
  public final ImageView ivWx;

  /**
   * Holds a binding object rather than a view; the included root is reached through its getRoot.
   */
  @NonNull
  public final XieyiViewBinding llXieyi;

  @NonNull
  public final LinearLayout smLoginLlDialog2;

  /**
   * Bound as an ImageView, because that is the type bind looks up for sm_login_tv_hint.
   */
  @NonNull
  public final ImageView smLoginTvHint;

  @NonNull
  public final TextView smLoginTvHint2;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvPhone;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityLoginTvLogin, @NonNull Group groupLogin,
      @NonNull Guideline guideline, @NonNull ImageView imgBgTop, @NonNull ImageView ivWx,
      @NonNull XieyiViewBinding llXieyi, @NonNull LinearLayout smLoginLlDialog2,
      @NonNull ImageView smLoginTvHint, @NonNull TextView smLoginTvHint2,
      @NonNull TextView tvOtherWay, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.activityLoginTvLogin = activityLoginTvLogin;
    this.groupLogin = groupLogin;
    this.guideline = guideline;
    this.imgBgTop = imgBgTop;
    this.ivWx = ivWx;
    this.llXieyi = llXieyi;
    this.smLoginLlDialog2 = smLoginLlDialog2;
    this.smLoginTvHint = smLoginTvHint;
    this.smLoginTvHint2 = smLoginTvHint2;
    this.tvOtherWay = tvOtherWay;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found.
    missingId: {
      id = R.id.activity_login_tv_login;
      TextView activityLoginTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTvLogin == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_bg_top;
      ImageView imgBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTop == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      // Looked up as a plain View because only its ID is needed here; its typed children are
      // resolved by the nested bind.
      View llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }
      // Done before the later lookups, so a failure inside the nested bind surfaces before any
      // later missing ID here is checked.
      XieyiViewBinding binding_llXieyi = XieyiViewBinding.bind(llXieyi);

      id = R.id.sm_login_ll_dialog_2;
      LinearLayout smLoginLlDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (smLoginLlDialog2 == null) {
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

      id = R.id.tv_other_way;
      TextView tvOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the nested bind succeed; the root must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityLoginBinding((ConstraintLayout) rootView, activityLoginTvLogin, groupLogin,
          guideline, imgBgTop, ivWx, binding_llXieyi, smLoginLlDialog2, smLoginTvHint,
          smLoginTvHint2, tvOtherWay, tvPhone);
    }
    // The name comes from the last ID assigned before the break, so it is always the first view
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
