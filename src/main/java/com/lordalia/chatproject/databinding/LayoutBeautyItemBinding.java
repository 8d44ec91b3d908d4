/*
 * Wraps the layout_beauty_item layout, whose LinearLayout root must contain a CheckBox with id
 * cb_beauty. inflate parses the layout, optionally attaches it and calls bind. bind looks up that
 * single child and either returns a binding holding the root and the CheckBox, or throws
 * NullPointerException naming cb_beauty.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class LayoutBeautyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBeauty;

  private LayoutBeautyItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBeauty) {
    this.rootView = rootView;
    this.cbBeauty = cbBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attach is false here so the returned view is the new root, not parent. Attaching happens
    // next, only if requested.
    View root = inflater.inflate(R.layout.layout_beauty_item, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This is the only lookup, so when the block is left early, id can only be R.id.cb_beauty.
      id = R.id.cb_beauty;
      CheckBox cbBeauty = ViewBindings.findChildViewById(rootView, id);
      if (cbBeauty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBeautyItemBinding((LinearLayout) rootView, cbBeauty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
