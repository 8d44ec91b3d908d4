/*
 * Binds the LinearLayout-rooted layout tuicallkit_layout_call_list_item to eight typed views: a
 * plain View, three LinearLayouts, a RelativeLayout, a CheckBox, an ImageView and a TextView. A
 * caller inflates through inflate, or passes an existing root to bind. bind resolves the IDs one
 * after another and constructs the binding only when none is missing. The returned object just
 * holds references, so reading its fields later repeats no search.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TuicallkitLayoutCallListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries R.id.bottom_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomWrapper2;

  @NonNull
  public final CheckBox cbCallSelect;

  @NonNull
  public final ImageView imgCallDelete;

  @NonNull
  public final RelativeLayout llCallDelete;

  /**
   * llCallItem and llCallItemLeft are both LinearLayouts found by separate IDs; neither can be the
   * root, since the child lookup never returns the root.
   */
  @NonNull
  public final LinearLayout llCallItem;

  @NonNull
  public final LinearLayout llCallItemLeft;

  @NonNull
  public final TextView tvCallDelete;

  private TuicallkitLayoutCallListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout bottomWrapper2,
      @NonNull CheckBox cbCallSelect, @NonNull ImageView imgCallDelete,
      @NonNull RelativeLayout llCallDelete, @NonNull LinearLayout llCallItem,
      @NonNull LinearLayout llCallItemLeft, @NonNull TextView tvCallDelete) {
    // The constructor only stores references and runs no checks, which is why it is private and
    // reached solely through bind.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomWrapper2 = bottomWrapper2;
    this.cbCallSelect = cbCallSelect;
    this.imgCallDelete = imgCallDelete;
    this.llCallDelete = llCallDelete;
    this.llCallItem = llCallItem;
    this.llCallItemLeft = llCallItemLeft;
    this.tvCallDelete = tvCallDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicallkit_layout_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order shown, eight in all; the first null one breaks out and leaves
    // id at that view, so with ll_call_item and tv_call_delete both absent the message names only
    // ll_call_item.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper_2;
      LinearLayout bottomWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper2 == null) {
        break missingId;
      }

      id = R.id.cb_call_select;
      CheckBox cbCallSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCallSelect == null) {
        break missingId;
      }

      id = R.id.img_call_delete;
      ImageView imgCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDelete == null) {
        break missingId;
      }

      id = R.id.ll_call_delete;
      RelativeLayout llCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCallDelete == null) {
        break missingId;
      }

      id = R.id.ll_call_item;
      LinearLayout llCallItem = ViewBindings.findChildViewById(rootView, id);
      if (llCallItem == null) {
        break missingId;
      }

      id = R.id.ll_call_item_left;
      LinearLayout llCallItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCallItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_call_delete;
      TextView tvCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDelete == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TuicallkitLayoutCallListItemBinding((LinearLayout) rootView, bottomLine,
          bottomWrapper2, cbCallSelect, imgCallDelete, llCallDelete, llCallItem, llCallItemLeft,
          tvCallDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
