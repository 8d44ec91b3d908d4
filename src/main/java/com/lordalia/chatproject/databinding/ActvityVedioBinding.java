/*
 * Binds the views of the video screen layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and hands them to the private
 * constructor. A missing child raises an exception, so no field is ever left null.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class ActvityVedioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NavigationBar nvTitle;

  @NonNull
  public final PlayerView videoView;

  private ActvityVedioBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llRoot, @NonNull NavigationBar nvTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.img = img;
    this.llRoot = llRoot;
    this.nvTitle = nvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params and the
    // returned view is the layout's own root. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityVedioBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // The label lets any failed lookup jump straight to the throw while id still names the view
    // that was missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nv_title;
      NavigationBar nvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActvityVedioBinding((LinearLayout) rootView, img, llRoot, nvTitle, videoView);
    }
    // Only the first missing view is reported. For example, with nv_title absent, id stays
    // R.id.nv_title and the message ends in id/nv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
