/*
 * Gives typed access to the RelativeLayout root, a guideline and two UserLayout containers of the
 * _float_view_base_layout layout. Both inflate overloads end in bind. bind takes the root itself
 * as clRoot and looks up the other three views by id, throwing with the first missing id's name.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.call.view.UserLayout;

public final class FloatViewBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final UserLayout largeVideoContainer;

  @NonNull
  public final UserLayout smallVideoContainer;

  private FloatViewBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull UserLayout largeVideoContainer, @NonNull UserLayout smallVideoContainer) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.largeVideoContainer = largeVideoContainer;
    this.smallVideoContainer = smallVideoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout._float_view_base_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBaseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // clRoot is the root itself, so it is the same view getRoot returns and can never be
      // reported missing. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before any lookup.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      // Lookups run guideline, then large container, then small container, so when several are
      // missing only the earliest is named.
      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.large_video_container;
      UserLayout largeVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeVideoContainer == null) {
        break missingId;
      }

      id = R.id.small_video_container;
      UserLayout smallVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoContainer == null) {
        break missingId;
      }

      // The same rootView is cast again here, and the earlier cast has already shown it to be a
      // RelativeLayout.
      return new FloatViewBaseLayoutBinding((RelativeLayout) rootView, clRoot, glHorizontalTop,
          largeVideoContainer, smallVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
