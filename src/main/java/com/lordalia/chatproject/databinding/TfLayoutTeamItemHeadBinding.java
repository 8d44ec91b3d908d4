/*
 * Gives typed access to the two TextViews, chongzhiNum and shejiaoNum, of the
 * tf_layout_team_item_head layout, whose root is a LinearLayout. The inflate overloads inflate the
 * layout and pass the root to bind, which resolves both children by id. bind throws an exception
 * naming the first child it cannot find; otherwise it returns a binding holding the root and both
 * views.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfLayoutTeamItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongzhiNum;

  @NonNull
  public final TextView shejiaoNum;

  private TfLayoutTeamItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chongzhiNum, @NonNull TextView shejiaoNum) {
    this.rootView = rootView;
    this.chongzhiNum = chongzhiNum;
    this.shejiaoNum = shejiaoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutTeamItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutTeamItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would hand back the parent instead of this root, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.tf_layout_team_item_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; there is no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutTeamItemHeadBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.chongzhi_num;
      TextView chongzhiNum = ViewBindings.findChildViewById(rootView, id);
      if (chongzhiNum == null) {
        break missingId;
      }

      id = R.id.shejiao_num;
      TextView shejiaoNum = ViewBindings.findChildViewById(rootView, id);
      if (shejiaoNum == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even though both lookups
      // passed.
      return new TfLayoutTeamItemHeadBinding((LinearLayout) rootView, chongzhiNum, shejiaoNum);
    }
    // If chongzhi_num is absent, shejiao_num is never looked up, so the message names chongzhi_num
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
