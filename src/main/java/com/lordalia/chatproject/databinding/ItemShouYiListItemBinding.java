/*
 * Wraps the item_shou_yi_list_item layout, exposing only its RelativeLayout root, since no child
 * views are bound. inflate creates the view detached, attaches it to parent on request, and passes
 * it to bind. bind checks for null and casts the view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class ItemShouYiListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemShouYiListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShouYiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShouYiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, not the parent.
    // The parent then only informs layout parameters.
    View root = inflater.inflate(R.layout.item_shou_yi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShouYiListItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught explicitly and
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, binding succeeds for any RelativeLayout. A root of another type
    // throws ClassCastException.
    return new ItemShouYiListItemBinding((RelativeLayout) rootView);
  }
}
