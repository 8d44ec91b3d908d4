/*
 * Wraps the item_tag layout, whose root is itself a TextView. That single view is exposed both
 * through getRoot and as the alertMsg field. inflate creates it unattached, adds it to a parent on
 * request, and passes it to bind. bind rejects null and casts the view.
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

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView alertMsg;

  private ItemTagBinding(@NonNull TextView rootView, @NonNull TextView alertMsg) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so null is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // alertMsg is the root view itself, not a child, so no lookup can fail. The only failure is a
    // ClassCastException if the root is not a TextView.
    TextView alertMsg = (TextView) rootView;

    return new ItemTagBinding((TextView) rootView, alertMsg);
  }
}
