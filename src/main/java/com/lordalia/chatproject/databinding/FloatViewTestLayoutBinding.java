/*
 * Gives typed access to the ConstraintLayout root, a guideline, two image views and a
 * RelativeLayout video container of the _float_view_test_layout layout. Both inflate overloads end
 * in bind. bind takes the root itself as clRoot and looks up the other four views by id, throwing
 * with the first missing id's name.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FloatViewTestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final ImageView rlFloatView;

  @NonNull
  public final ImageView rlFloatView2;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  private FloatViewTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull ImageView rlFloatView, @NonNull ImageView rlFloatView2,
      @NonNull RelativeLayout rlVideoContainer) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.rlFloatView = rlFloatView;
    this.rlFloatView2 = rlFloatView2;
    this.rlVideoContainer = rlVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout._float_view_test_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewTestLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // clRoot and getRoot return the same view. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      // Each result is cast to the declared type on assignment. A view with this id that is not an
      // ImageView therefore throws ClassCastException instead of being reported missing.
      id = R.id.rl_float_view;
      ImageView rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_float_view_2;
      ImageView rlFloatView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView2 == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      return new FloatViewTestLayoutBinding((ConstraintLayout) rootView, clRoot, glHorizontalTop,
          rlFloatView, rlFloatView2, rlVideoContainer);
    }
    // For example, if the guideline and both image views are found but the video container is
    // absent, id is R.id.rl_video_container and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
