/*
 * Wraps the tf_rili_title layout, whose root is a GridLayout and whose children get no fields, so
 * binding only checks and casts the root.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class TfRiliTitleBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private TfRiliTitleBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfRiliTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfRiliTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tf_rili_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfRiliTitleBinding bind(@NonNull View rootView) {
    // Unlike the bindings that look up children, a null root is rejected here with a
    // NullPointerException carrying the message rootView; a non-null root that is not a GridLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TfRiliTitleBinding((GridLayout) rootView);
  }
}
