/*
 * Binds a layout whose root view is itself a RadioButton, so bind performs no child lookups. It
 * casts the given view and stores it twice, as the root and as radio1.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class TfItemShouyiZfbRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radio1;

  private TfItemShouyiZfbRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton radio1) {
    this.rootView = rootView;
    this.radio1 = radio1;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemShouyiZfbRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemShouyiZfbRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tf_item_shouyi_zfb_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemShouyiZfbRadioBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing stopping a binding with null
    // fields. Its message is just the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // radio1 and rootView are the same object. The cast throws ClassCastException when the root is
    // not a RadioButton.
    RadioButton radio1 = (RadioButton) rootView;

    return new TfItemShouyiZfbRadioBinding((RadioButton) rootView, radio1);
  }
}
