/*
 * Gives typed access to six views of layout tuicalling_group_user_layout, which is inflated
 * straight into a parent the caller supplies. The layout's views are attached to parent during
 * inflation, and parent itself becomes the binding's root, so getRoot returns the ViewGroup the
 * caller passed in. bind resolves the children by id in order and throws, naming the first absent
 * id.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.trtc.view.common.RoundCornerImageView;
import com.tencent.qcloud.tuikit.TUIVideoView;

public final class TuicallingGroupUserLayoutBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class: it is whatever view bind received, which for inflate is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final RelativeLayout rlImageHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TUIVideoView txCloudView;

  private TuicallingGroupUserLayoutBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView imgHead, @NonNull ImageView imgLoading,
      @NonNull ImageView ivAudioInput, @NonNull RelativeLayout rlImageHead,
      @NonNull TextView tvName, @NonNull TUIVideoView txCloudView) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLoading = imgLoading;
    this.ivAudioInput = ivAudioInput;
    this.rlImageHead = rlImageHead;
    this.tvName = tvName;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached to parent and parent becomes the root; a
    // null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no attachToParent flag is offered. Its
    // return value is not needed because bind is run on parent.
    inflater.inflate(R.layout.tuicalling_group_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_head;
      // The generic lookup is cast to RoundCornerImageView on assignment, so a view of another
      // class under img_head throws ClassCastException.
      RoundCornerImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.rl_image_head;
      RelativeLayout rlImageHead = ViewBindings.findChildViewById(rootView, id);
      if (rlImageHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TUIVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // The View cast accepts any root type, so this class has no ClassCastException case for the
      // root.
      return new TuicallingGroupUserLayoutBinding((View) rootView, imgHead, imgLoading,
          ivAudioInput, rlImageHead, tvName, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
