/*
 * Binds the group-call background layout to typed view references. Both inflate overloads create
 * the layout's root and pass it to bind, which can also be called on a tree that is already
 * inflated. bind looks up seven required children in a fixed order. It either builds the immutable
 * binding or throws, naming the first id it could not find.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TuicallingBackgroundGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final RelativeLayout groupLayoutManager;

  @NonNull
  public final RelativeLayout rlAddUserView;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlGroupFunction;

  @NonNull
  public final TextView tvGroupCallHint;

  @NonNull
  public final TextView tvGroupTime;

  private TuicallingBackgroundGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalTop, @NonNull RelativeLayout groupLayoutManager,
      @NonNull RelativeLayout rlAddUserView, @NonNull RelativeLayout rlFloatView,
      @NonNull RelativeLayout rlGroupFunction, @NonNull TextView tvGroupCallHint,
      @NonNull TextView tvGroupTime) {
    this.rootView = rootView;
    this.glHorizontalTop = glHorizontalTop;
    this.groupLayoutManager = groupLayoutManager;
    this.rlAddUserView = rlAddUserView;
    this.rlFloatView = rlFloatView;
    this.rlGroupFunction = rlGroupFunction;
    this.tvGroupCallHint = tvGroupCallHint;
    this.tvGroupTime = tvGroupTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater still takes layout params from parent but
    // returns the layout's own root, which is what bind must receive. Attaching by hand below
    // needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tuicalling_background_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still set, which skips the
    // constructor. The label and the later local String missingId can share a name because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_layout_manager;
      RelativeLayout groupLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutManager == null) {
        break missingId;
      }

      id = R.id.rl_add_user_view;
      RelativeLayout rlAddUserView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserView == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_group_function;
      RelativeLayout rlGroupFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupFunction == null) {
        break missingId;
      }

      id = R.id.tv_group_call_hint;
      TextView tvGroupCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCallHint == null) {
        break missingId;
      }

      id = R.id.tv_group_time;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new TuicallingBackgroundGroupViewBinding((ConstraintLayout) rootView, glHorizontalTop,
          groupLayoutManager, rlAddUserView, rlFloatView, rlGroupFunction, tvGroupCallHint,
          tvGroupTime);
    }
    // For example, if only group_layout_manager is absent, id still holds
    // R.id.group_layout_manager and the message ends with its resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
