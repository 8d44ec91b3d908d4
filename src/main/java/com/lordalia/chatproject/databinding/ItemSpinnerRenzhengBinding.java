/*
 * Wraps the item_spinner_renzheng layout in a holder with a LinearLayout root, an ImageView and a
 * TextView. inflate always ends in bind, which finds img_sanjiao and then tv_name under the root.
 * If either is missing, bind throws a NullPointerException naming that resource. Otherwise it
 * returns a binding whose fields are all non-null. The ids and fields match the item_spinner_date
 * bindings.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ItemSpinnerRenzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final TextView tvName;

  private ItemSpinnerRenzhengBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSanjiao, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSanjiao = imgSanjiao;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the result is this layout's root. The parent, if given,
    // still sets layout parameters.
    View root = inflater.inflate(R.layout.item_spinner_renzheng, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerRenzhengBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported. With only the text view absent, the break
    // happens after id was set to R.id.tv_name, and that name appears in the message.
    missingId: {
      id = R.id.img_sanjiao;
      ImageView imgSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (imgSanjiao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is taken as a LinearLayout; any other top element throws ClassCastException.
      return new ItemSpinnerRenzhengBinding((LinearLayout) rootView, imgSanjiao, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
