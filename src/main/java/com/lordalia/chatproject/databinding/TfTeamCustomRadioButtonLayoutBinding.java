/*
 * Wraps the tf_team_custom_radio_button_layout layout, whose root is itself a RadioButton with no
 * bound children. inflate creates it and bind only rejects a null root and casts it.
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

public final class TfTeamCustomRadioButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private TfTeamCustomRadioButtonLayoutBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TfTeamCustomRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfTeamCustomRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tf_team_custom_radio_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfTeamCustomRadioButtonLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here; there are no child ids to
    // check, so no missing-view message is possible and getRoot returns this same RadioButton.
    return new TfTeamCustomRadioButtonLayoutBinding((RadioButton) rootView);
  }
}
