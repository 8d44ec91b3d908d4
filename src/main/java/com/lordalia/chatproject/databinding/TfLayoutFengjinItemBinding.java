/*
 * Binds the fengjin item layout, a LinearLayout root with four TextViews: fj_content, fj_status,
 * fj_time and fj_user_id. bind searches beneath the root for each id in that order and throws at
 * the first one missing. Otherwise it returns a binding whose final fields hold the four views.
 * Both inflate overloads end in bind.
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

public final class TfLayoutFengjinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fjContent;

  @NonNull
  public final TextView fjStatus;

  @NonNull
  public final TextView fjTime;

  @NonNull
  public final TextView fjUserId;

  private TfLayoutFengjinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fjContent,
      @NonNull TextView fjStatus, @NonNull TextView fjTime, @NonNull TextView fjUserId) {
    this.rootView = rootView;
    this.fjContent = fjContent;
    this.fjStatus = fjStatus;
    this.fjTime = fjTime;
    this.fjUserId = fjUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutFengjinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutFengjinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params and the view is added separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tf_layout_fengjin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutFengjinItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fj_content;
      // Each lookup returns the found view as the declared type, so an id that matches a view of
      // another type throws ClassCastException instead of being reported as missing.
      TextView fjContent = ViewBindings.findChildViewById(rootView, id);
      if (fjContent == null) {
        break missingId;
      }

      id = R.id.fj_status;
      TextView fjStatus = ViewBindings.findChildViewById(rootView, id);
      if (fjStatus == null) {
        break missingId;
      }

      id = R.id.fj_time;
      TextView fjTime = ViewBindings.findChildViewById(rootView, id);
      if (fjTime == null) {
        break missingId;
      }

      id = R.id.fj_user_id;
      TextView fjUserId = ViewBindings.findChildViewById(rootView, id);
      if (fjUserId == null) {
        break missingId;
      }

      return new TfLayoutFengjinItemBinding((LinearLayout) rootView, fjContent, fjStatus, fjTime,
          fjUserId);
    }
    // Example: with fj_content and fj_status present but fj_time absent, id is R.id.fj_time and
    // the message is the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
