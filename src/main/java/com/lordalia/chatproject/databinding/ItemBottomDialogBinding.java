/*
 * Binds the item_bottom_dialog layout: a RelativeLayout root with a delete image, an item text
 * view and a plain View. inflate produces the tree, and bind resolves the three children by ID in
 * order. bind stops at the first absent child with an exception naming it.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ItemBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvItem;

  /**
   * Typed only as View, so any view class carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemBottomDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull TextView tvItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.tvItem = tvItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always sees the layout root. addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for use in the error message.
    int id;
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, R.id.img_del);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the type is View, this lookup fails only when no view with this ID exists under
      // the root.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBottomDialogBinding((RelativeLayout) rootView, imgDel, tvItem, viewLine);
    }
    // For example, with tv_item missing, the block is left before view_line is searched, and
    // tv_item's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
