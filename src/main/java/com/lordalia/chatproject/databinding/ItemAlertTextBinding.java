/*
 * Binds the item_alert_text layout, a lone TextView at the root, which the binding exposes both as
 * the root and as alertMsg.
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

public final class ItemAlertTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView alertMsg;

  private ItemAlertTextBinding(@NonNull TextView rootView, @NonNull TextView alertMsg) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. It is carried out with addView so that bind
    // receives the TextView rather than the parent.
    View root = inflater.inflate(R.layout.item_alert_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertTextBinding bind(@NonNull View rootView) {
    // The root is the only view, so there is nothing to search for and a null check takes the
    // place of the missing-ID error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the cast throws ClassCastException if the root is not a TextView.
    TextView alertMsg = (TextView) rootView;

    return new ItemAlertTextBinding((TextView) rootView, alertMsg);
  }
}
