/*
 * Wraps the _loading_layout_no_loaction_permisson layout in a typed holder: inflate builds the
 * view tree and hands its root to bind, which resolves the three ID'd children in order and builds
 * the binding. bind can also be called on a root inflated elsewhere, and throws naming the first
 * absent ID.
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

/**
 * A view binding class for the layout "_loading_layout_no_loaction_permisson.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class LoadingLayoutNoLoactionPermissonBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView tvLoaction;

  private LoadingLayoutNoLoactionPermissonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView errorText, @NonNull TextView tvLoaction) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.tvLoaction = tvLoaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutNoLoactionPermissonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutNoLoactionPermissonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // add happens below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout._loading_layout_no_loaction_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutNoLoactionPermissonBinding bind(@NonNull View rootView) {
    // After a null lookup breaks out of the block, id still holds that view's ID, so the message
    // names the first missing view.
    int id;
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_loaction;
      TextView tvLoaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaction == null) {
        break missingId;
      }

      return new LoadingLayoutNoLoactionPermissonBinding((LinearLayout) rootView, errorImage,
          errorText, tvLoaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
