/*
 * Binds the fragment_beauty_faceunity layout, a ConstraintLayout root with four check boxes, two
 * FrameLayout video containers, a camera image, a LinearLayout and two text views. Construction
 * goes through inflate, which builds the view tree, and then bind, which looks up each of the ten
 * children by ID in declaration order and throws if any is missing. The private constructor means
 * a binding exists only after every lookup has succeeded, so none of its public fields is null.
 * getRoot exposes the top view to whoever adds it to the screen.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class FragmentBeautyFaceunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBodyBeauty;

  @NonNull
  public final CheckBox cbFaceBeautify;

  @NonNull
  public final CheckBox cbMakeup;

  @NonNull
  public final CheckBox cbSticker;

  /**
   * Both video containers are plain FrameLayouts; the binding only exposes them and puts no views
   * into them.
   */
  @NonNull
  public final FrameLayout fullVideoContainer;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final FrameLayout smallVideoContainer;

  @NonNull
  public final TextView tvBeautyInput;

  @NonNull
  public final TextView tvIntegrateTip;

  /**
   * Private: the only way in is bind, which calls this only after all ten views have been found.
   */
  private FragmentBeautyFaceunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBodyBeauty, @NonNull CheckBox cbFaceBeautify, @NonNull CheckBox cbMakeup,
      @NonNull CheckBox cbSticker, @NonNull FrameLayout fullVideoContainer,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llBeauty,
      @NonNull FrameLayout smallVideoContainer, @NonNull TextView tvBeautyInput,
      @NonNull TextView tvIntegrateTip) {
    this.rootView = rootView;
    this.cbBodyBeauty = cbBodyBeauty;
    this.cbFaceBeautify = cbFaceBeautify;
    this.cbMakeup = cbMakeup;
    this.cbSticker = cbSticker;
    this.fullVideoContainer = fullVideoContainer;
    this.ivCamera = ivCamera;
    this.llBeauty = llBeauty;
    this.smallVideoContainer = smallVideoContainer;
    this.tvBeautyInput = tvBeautyInput;
    this.tvIntegrateTip = tvIntegrateTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyFaceunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyFaceunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // inflater from attaching it. addView below attaches it when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_beauty_faceunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyFaceunityBinding bind(@NonNull View rootView) {
    // The ID under lookup is declared outside the labeled block so the failure path after the
    // block can still read it.
    int id;
    missingId: {
      id = R.id.cb_body_beauty;
      // Each lookup follows the same pattern: record the ID, search rootView's children, and break
      // out on null.
      CheckBox cbBodyBeauty = ViewBindings.findChildViewById(rootView, R.id.cb_body_beauty);
      if (cbBodyBeauty == null) {
        break missingId;
      }

      id = R.id.cb_face_beautify;
      CheckBox cbFaceBeautify = ViewBindings.findChildViewById(rootView, R.id.cb_face_beautify);
      if (cbFaceBeautify == null) {
        break missingId;
      }

      id = R.id.cb_makeup;
      CheckBox cbMakeup = ViewBindings.findChildViewById(rootView, R.id.cb_makeup);
      if (cbMakeup == null) {
        break missingId;
      }

      id = R.id.cb_sticker;
      CheckBox cbSticker = ViewBindings.findChildViewById(rootView, R.id.cb_sticker);
      if (cbSticker == null) {
        break missingId;
      }

      id = R.id.full_video_container;
      // Order matters only for the error. With both video containers absent, full_video_container
      // is reported because it is checked first.
      FrameLayout fullVideoContainer = ViewBindings.findChildViewById(rootView, R.id.full_video_container);
      if (fullVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, R.id.ll_beauty);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.small_video_container;
      FrameLayout smallVideoContainer = ViewBindings.findChildViewById(rootView, R.id.small_video_container);
      if (smallVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_beauty_input;
      TextView tvBeautyInput = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_input);
      if (tvBeautyInput == null) {
        break missingId;
      }

      id = R.id.tv_integrate_tip;
      TextView tvIntegrateTip = ViewBindings.findChildViewById(rootView, R.id.tv_integrate_tip);
      if (tvIntegrateTip == null) {
        break missingId;
      }

      // All ten views were found. The cast to ConstraintLayout throws ClassCastException if the
      // layout root has another type.
      return new FragmentBeautyFaceunityBinding((ConstraintLayout) rootView, cbBodyBeauty,
          cbFaceBeautify, cbMakeup, cbSticker, fullVideoContainer, ivCamera, llBeauty,
          smallVideoContainer, tvBeautyInput, tvIntegrateTip);
    }
    // The int ID is turned into its resource name for the message, for example a package-qualified
    // name ending in id/ll_beauty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
