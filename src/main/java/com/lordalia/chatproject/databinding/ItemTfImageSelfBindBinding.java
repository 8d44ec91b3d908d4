/*
 * Wraps the item_tf_image_self_bind layout, whose whole content is one ImageView serving as its
 * root. inflate creates it detached, optionally adds it to a parent, and passes it to bind. bind
 * checks for null and casts the view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class ItemTfImageSelfBindBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemTfImageSelfBindBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfImageSelfBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfImageSelfBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ImageView itself instead of the parent.
    View root = inflater.inflate(R.layout.item_tf_image_self_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfImageSelfBindBinding bind(@NonNull View rootView) {
    // A null root is reported by parameter name, because the @NonNull annotation does not prevent
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so binding fails only on a null root or a root that is not an
    // ImageView.
    return new ItemTfImageSelfBindBinding((ImageView) rootView);
  }
}
