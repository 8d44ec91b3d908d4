/*
 * Binds the home_image_alert layout: a LinearLayout root with an ImageView and a TextView. Both
 * inflate overloads end in bind, which finds the two children by ID, image_bg first, and throws
 * naming whichever is missing. Only a fully resolved tree yields a binding.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class HomeImageAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView jinbi;

  private HomeImageAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBg,
      @NonNull TextView jinbi) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.jinbi = jinbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater, so bind gets
    // the layout root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.home_image_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImageAlertBinding bind(@NonNull View rootView) {
    // Records which ID is being searched so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.jinbi;
      TextView jinbi = ViewBindings.findChildViewById(rootView, R.id.jinbi);
      if (jinbi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomeImageAlertBinding((LinearLayout) rootView, imageBg, jinbi);
    }
    // For example, if jinbi is missing, id still holds R.id.jinbi and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
