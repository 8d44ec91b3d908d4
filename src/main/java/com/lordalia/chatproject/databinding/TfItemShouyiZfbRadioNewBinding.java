/*
 * Binds the tf_item_shouyi_zfb_radio_new layout: a LinearLayout root with an ImageView img_icon
 * and a RadioButton radio_1. Unlike TfItemShouyiZfbRadioBinding, whose root is the radio button,
 * here both views are children found by id. bind throws a NullPointerException naming the first
 * missing id, checking img_icon before radio_1.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfItemShouyiZfbRadioNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RadioButton radio1;

  private TfItemShouyiZfbRadioNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull RadioButton radio1) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.radio1 = radio1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemShouyiZfbRadioNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemShouyiZfbRadioNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps root the item's own LinearLayout. A true
    // attachToParent calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tf_item_shouyi_zfb_radio_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemShouyiZfbRadioNewBinding bind(@NonNull View rootView) {
    int id;
    // If img_icon is missing, the break happens before radio_1 is searched, so the error names
    // img_icon even when both are absent.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      // The two children are passed in constructor order, and the root cast requires a
      // LinearLayout.
      return new TfItemShouyiZfbRadioNewBinding((LinearLayout) rootView, imgIcon, radio1);
    }
    // With only radio_1 missing, id still holds R.id.radio_1, so the message ends in id/radio_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
