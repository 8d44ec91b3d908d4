/*
 * Binds the mingxi item layout, a LinearLayout root with four TextViews at left_bottom, left_top,
 * right_bottom and right_top. bind checks them in that order and throws, naming the first one
 * absent; otherwise it stores all four in final fields. The inflate overloads create the tree and
 * call bind.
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

public final class TfLayoutItemMingxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftBottom;

  @NonNull
  public final TextView leftTop;

  @NonNull
  public final TextView rightBottom;

  @NonNull
  public final TextView rightTop;

  private TfLayoutItemMingxiBinding(@NonNull LinearLayout rootView, @NonNull TextView leftBottom,
      @NonNull TextView leftTop, @NonNull TextView rightBottom, @NonNull TextView rightTop) {
    this.rootView = rootView;
    this.leftBottom = leftBottom;
    this.leftTop = leftTop;
    this.rightBottom = rightBottom;
    this.rightTop = rightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutItemMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutItemMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets inflation pick up the parent's layout params without adding
    // the view; the addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tf_layout_item_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutItemMingxiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.left_bottom;
      // A view found with this id but of another type throws ClassCastException here, since the
      // lookup's result takes the declared TextView type.
      TextView leftBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.left_top;
      TextView leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.right_bottom;
      TextView rightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.right_top;
      TextView rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      return new TfLayoutItemMingxiBinding((LinearLayout) rootView, leftBottom, leftTop,
          rightBottom, rightTop);
    }
    // Example: a root with left_bottom and left_top but no right_bottom gives id
    // R.id.right_bottom, so the message names it even if right_top is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
