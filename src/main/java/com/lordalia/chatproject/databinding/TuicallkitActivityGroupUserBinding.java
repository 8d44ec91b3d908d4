/*
 * Gives typed access to the ConstraintLayout-rooted layout tuicallkit_activity_group_user through
 * fields holding its Button, RecyclerView and Toolbar. Both inflate methods end in bind, which can
 * also take a root that was inflated elsewhere. bind returns an instance only when all three views
 * are found and throws otherwise, so every public field is non-null.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TuicallkitActivityGroupUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGroupOk;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final Toolbar toolbarGroup;

  private TuicallkitActivityGroupUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGroupOk, @NonNull RecyclerView rvUserList,
      @NonNull Toolbar toolbarGroup) {
    this.rootView = rootView;
    this.btnGroupOk = btnGroupOk;
    this.rvUserList = rvUserList;
    this.toolbarGroup = toolbarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params and never attaches the view
    // itself; attaching is done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tuicallkit_activity_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the message names the first absent view in lookup order, e.g. btn_group_ok even if
    // toolbar_group is also gone.
    missingId: {
      id = R.id.btn_group_ok;
      Button btnGroupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupOk == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.toolbar_group;
      Toolbar toolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroup == null) {
        break missingId;
      }

      return new TuicallkitActivityGroupUserBinding((ConstraintLayout) rootView, btnGroupOk,
          rvUserList, toolbarGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
