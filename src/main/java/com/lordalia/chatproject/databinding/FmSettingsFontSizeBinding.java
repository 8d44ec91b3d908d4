/*
 * Wraps the fm_settings_font_size layout so callers reach its navigation bar, three radio buttons
 * and radio group as typed fields instead of calling findViewById. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each required id and calls the private constructor
 * only once all five views are found, so the fields of any instance are non-null.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmSettingsFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RadioButton rabtn0;

  @NonNull
  public final RadioButton rabtn1;

  @NonNull
  public final RadioButton rabtn2;

  @NonNull
  public final RadioGroup radioBox;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FmSettingsFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull RadioButton rabtn0,
      @NonNull RadioButton rabtn1, @NonNull RadioButton rabtn2, @NonNull RadioGroup radioBox) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.rabtn0 = rabtn0;
    this.rabtn1 = rabtn1;
    this.rabtn2 = rabtn2;
    this.radioBox = radioBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static FmSettingsFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSettingsFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when a parent is given. The parent only shapes the root's layout
    // params, and the inflater returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fm_settings_font_size, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSettingsFontSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order. If rabtn_1 and radio_box are both absent, id still holds
    // R.id.rabtn_1 at the break, and only that view is reported.
    missingId: {
      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rabtn_0;
      RadioButton rabtn0 = ViewBindings.findChildViewById(rootView, id);
      if (rabtn0 == null) {
        break missingId;
      }

      id = R.id.rabtn_1;
      RadioButton rabtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rabtn1 == null) {
        break missingId;
      }

      id = R.id.rabtn_2;
      RadioButton rabtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rabtn2 == null) {
        break missingId;
      }

      id = R.id.radio_box;
      RadioGroup radioBox = ViewBindings.findChildViewById(rootView, id);
      if (radioBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout, even when all five ids
      // are found.
      return new FmSettingsFontSizeBinding((LinearLayout) rootView, navigationBar, rabtn0, rabtn1,
          rabtn2, radioBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
