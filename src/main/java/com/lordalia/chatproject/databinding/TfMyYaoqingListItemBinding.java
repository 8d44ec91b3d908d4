/*
 * Holds typed references to the three text children of the tf_my_yaoqing_list_item layout and to
 * its LinearLayout root. inflate builds the layout and delegates to bind. bind finds nickname, sex
 * and status in that order and either returns a full binding or throws a NullPointerException
 * naming the first one missing.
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

public final class TfMyYaoqingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView status;

  private TfMyYaoqingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nickname,
      @NonNull TextView sex, @NonNull TextView status) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.sex = sex;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfMyYaoqingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfMyYaoqingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching is done by hand below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.tf_my_yaoqing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfMyYaoqingListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the view that failed, for
    // example R.id.sex when nickname exists but sex does not.
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TfMyYaoqingListItemBinding((LinearLayout) rootView, nickname, sex, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
