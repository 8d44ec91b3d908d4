/*
 * Binds the floating-window layout to typed references for its avatar, audio icon, hint and time
 * texts, and video views. inflate builds the root and bind resolves six required children in a
 * fixed order. bind builds the binding only if all six are found and otherwise throws with the
 * first missing id. Unlike the other call layouts here, the root is a LinearLayout, so getRoot and
 * the final cast use that type.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.trtc.view.common.RoundCornerImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TuicallingFloatwindowLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so binding a root of another class fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatAudioView;

  @NonNull
  public final RoundCornerImageView imgFloatAvatar;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvFloatHint;

  @NonNull
  public final TextView tvFloatTime;

  @NonNull
  public final TXCloudVideoView videoView;

  private TuicallingFloatwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView floatAudioView, @NonNull RoundCornerImageView imgFloatAvatar,
      @NonNull RelativeLayout rlVideoView, @NonNull TextView tvFloatHint,
      @NonNull TextView tvFloatTime, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.floatAudioView = floatAudioView;
    this.imgFloatAvatar = imgFloatAvatar;
    this.rlVideoView = rlVideoView;
    this.tvFloatHint = tvFloatHint;
    this.tvFloatTime = tvFloatTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which still gets parent's layout
    // params when a parent is given. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.tuicalling_floatwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.float_audioView;
      ImageView floatAudioView = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioView == null) {
        break missingId;
      }

      id = R.id.img_float_avatar;
      RoundCornerImageView imgFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatAvatar == null) {
        break missingId;
      }

      id = R.id.rl_video_view;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.tv_float_hint;
      TextView tvFloatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHint == null) {
        break missingId;
      }

      id = R.id.tv_float_time;
      TextView tvFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      // If the view under video_view is not of the imported video view class, the implicit cast on
      // assignment throws ClassCastException instead of reporting a missing view.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the root is cast here, after the
      // lookups.
      return new TuicallingFloatwindowLayoutBinding((LinearLayout) rootView, floatAudioView,
          imgFloatAvatar, rlVideoView, tvFloatHint, tvFloatTime, videoView);
    }
    // For example, if rl_video_view is missing, the two earlier lookups succeed, id holds
    // R.id.rl_video_view, and the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
