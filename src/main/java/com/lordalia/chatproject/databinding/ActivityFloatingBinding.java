/*
 * Binds the activity_floating layout, a ConstraintLayout root with one image and one text view, to
 * typed final fields. inflate passes the inflated root to bind, which requires both children and
 * throws a NullPointerException naming the first one missing.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityLoginImgLogo;

  @NonNull
  public final TextView tvLogin;

  private ActivityFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityLoginImgLogo, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.activityLoginImgLogo = activityLoginImgLogo;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; if asked, attaching happens through addView,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If either lookup fails, control breaks out of this block with id naming the missing view.
    missingId: {
      id = R.id.activity_login_img_logo;
      ImageView activityLoginImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginImgLogo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ActivityFloatingBinding((ConstraintLayout) rootView, activityLoginImgLogo,
          tvLogin);
    }
    // Resource names read as package, type and entry, for example one ending in id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
