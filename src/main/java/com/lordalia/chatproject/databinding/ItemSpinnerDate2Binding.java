/*
 * Wraps the item_spinner_date_2 layout in a holder with a LinearLayout root, an ImageView and a
 * TextView. Both inflate overloads feed bind, which resolves the two children in a fixed order.
 * bind either returns a binding with all fields set or throws a NullPointerException naming the
 * first id it failed to find. It matches the item_spinner_date and item_spinner_renzheng bindings
 * in field names and ids.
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

public final class ItemSpinnerDate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final TextView tvName;

  private ItemSpinnerDate2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgSanjiao,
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
  public static ItemSpinnerDate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is its own top view. Parent, if
    // present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_spinner_date_2, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDate2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run image first, then text, and the first failure breaks out with id still set. For
    // example, if img_sanjiao exists but tv_name does not, id holds R.id.tv_name and the exception
    // names tv_name.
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

      // Only reached when both lookups returned views. The root must be a LinearLayout for this
      // cast.
      return new ItemSpinnerDate2Binding((LinearLayout) rootView, imgSanjiao, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
