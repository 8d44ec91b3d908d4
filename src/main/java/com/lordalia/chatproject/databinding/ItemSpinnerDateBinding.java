/*
 * Wraps the item_spinner_date layout in a holder with a LinearLayout root, an ImageView and a
 * TextView. The inflate methods load the layout detached, optionally add it to a parent, and pass
 * the view to bind. bind fills every field or fails with a NullPointerException naming the missing
 * id. It uses the same ids and field names as the item_spinner_date_2 binding.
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

public final class ItemSpinnerDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final TextView tvName;

  private ItemSpinnerDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSanjiao,
      @NonNull TextView tvName) {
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
  public static ItemSpinnerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent. The
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_spinner_date, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // img_sanjiao is resolved before tv_name, so when both are missing the exception reports
    // img_sanjiao, since the loop stops at the first null.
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

      // The cast requires a LinearLayout root; the lookups above do not check the root's type.
      return new ItemSpinnerDateBinding((LinearLayout) rootView, imgSanjiao, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
