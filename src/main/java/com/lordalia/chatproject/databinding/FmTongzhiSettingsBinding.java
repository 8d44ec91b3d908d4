/*
 * Binds layout fm_tongzhi_settings to typed fields: a NavigationBar and two SwitchCompat views,
 * shake and tohes, under a LinearLayout root. inflate loads the layout and passes the root to
 * bind. bind looks up each child by ID in a fixed order and either builds the holder or throws,
 * naming the first ID it could not find. The fields are final and set only in the private
 * constructor, so they hold the same views for the life of the binding.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmTongzhiSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SwitchCompat shake;

  @NonNull
  public final SwitchCompat tohes;

  private FmTongzhiSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull SwitchCompat shake,
      @NonNull SwitchCompat tohes) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.shake = shake;
    this.tohes = tohes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTongzhiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTongzhiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fm_tongzhi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTongzhiSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigation_bar);
      if (navigationBar == null) {
        id = R.id.navigation_bar;
        break missingId;
      }

      SwitchCompat shake = ViewBindings.findChildViewById(rootView, R.id.shake);
      if (shake == null) {
        id = R.id.shake;
        break missingId;
      }

      SwitchCompat tohes = ViewBindings.findChildViewById(rootView, R.id.tohes);
      if (tohes == null) {
        id = R.id.tohes;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind called on any other view type
      // fails here with ClassCastException even when all three children exist.
      return new FmTongzhiSettingsBinding((LinearLayout) rootView, navigationBar, shake, tohes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
