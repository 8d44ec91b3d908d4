/*
 * Binds the layout_gift_item_tonghua layout, whose root is a single TextView, and makes no child
 * lookups. inflate parses the layout, optionally adds it to a parent and calls bind. bind reuses
 * the root as tvItem, so getRoot() and tvItem return the same object.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class LayoutGiftItemTonghuaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private LayoutGiftItemTonghuaBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftItemTonghuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftItemTonghuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_gift_item_tonghua, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftItemTonghuaBinding bind(@NonNull View rootView) {
    // Nothing is searched by id, so an explicit null check stands in for the missing-view error
    // used elsewhere.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not a TextView.
    TextView tvItem = (TextView) rootView;

    return new LayoutGiftItemTonghuaBinding((TextView) rootView, tvItem);
  }
}
