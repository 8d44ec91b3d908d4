/*
 * Binds the six views of the call user layout, whose root is the parent it is inflated into rather
 * than a view of its own. inflate attaches the layout to the given parent and then runs bind on
 * that parent. rootView is therefore the caller's ViewGroup, which getRoot returns typed only as
 * View. A missing child, checked in the order the fields are declared, throws with that child's id
 * name.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CallUserLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RoundCornerImageView imgUserLayoutHead;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final RelativeLayout rlImageHead;

  @NonNull
  public final TextView tvUserLayoutName;

  @NonNull
  public final TXCloudVideoView txCloudView;

  private CallUserLayoutBinding(@NonNull View rootView, @NonNull ImageView imgLoading,
      @NonNull RoundCornerImageView imgUserLayoutHead, @NonNull ImageView ivAudioInput,
      @NonNull RelativeLayout rlImageHead, @NonNull TextView tvUserLayoutName,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgUserLayoutHead = imgUserLayoutHead;
    this.ivAudioInput = ivAudioInput;
    this.rlImageHead = rlImageHead;
    this.tvUserLayoutName = tvUserLayoutName;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, and it always attaches to parent, so a parent is required.
   */
  @NonNull
  public static CallUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null argument at run time, so this check fails early
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. Nothing is kept from the call, and
    // bind searches the parent itself.
    inflater.inflate(R.layout.call_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CallUserLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_user_layout_head;
      RoundCornerImageView imgUserLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLayoutHead == null) {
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

      id = R.id.tv_user_layout_name;
      TextView tvUserLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLayoutName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new CallUserLayoutBinding(rootView, imgLoading, imgUserLayoutHead, ivAudioInput,
          rlImageHead, tvUserLayoutName, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
