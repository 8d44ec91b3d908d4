/*
 * Wraps a layout whose root is a single TextView, either inflating it or binding an existing view,
 * and exposes that TextView as the root.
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

public final class TfItemSouyiZfbDelBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TfItemSouyiZfbDelBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemSouyiZfbDelBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemSouyiZfbDelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it; attaching is done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tf_item_souyi_zfb_del_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemSouyiZfbDelBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new TfItemSouyiZfbDelBtnBinding((TextView) rootView);
  }
}
