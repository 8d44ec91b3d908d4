/*
 * Holds typed references to the views of the activity_main_beauty layout. The layout has a timer,
 * a header, accept and refuse images, a name and content text, and two FrameLayouts labelled for
 * local and remote video. inflate builds the tree and passes it to bind. bind checks each required
 * id in turn and wraps head_title in a nested HeadTitleBinding. It either returns the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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

public final class ActivityMainBeautyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer cmDuration;

  /**
   * A nested holder built by HeadTitleBinding.bind from the head_title view, so a view missing
   * inside that subtree is reported by the nested bind, not by this class.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView imgFunAccept;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ImageView; the view found under tv_fun_refuse is cast to that type, so it must be an
   * ImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvFunRefuse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final LinearLayout viewFunction;

  /**
   * Private, so the only way to get an instance is through bind, after every view was found; each
   * field is final and non-null.
   */
  private ActivityMainBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer cmDuration, @NonNull HeadTitleBinding headTitle,
      @NonNull ImageView imgFunAccept, @NonNull ImageView imgHead,
      @NonNull FrameLayout localVideoViewContainer, @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull TextView tvContent, @NonNull ImageView tvFunRefuse, @NonNull TextView tvName,
      @NonNull TextView tvSwitchCamera, @NonNull LinearLayout viewFunction) {
    this.rootView = rootView;
    this.cmDuration = cmDuration;
    this.headTitle = headTitle;
    this.imgFunAccept = imgFunAccept;
    this.imgHead = imgHead;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.tvContent = tvContent;
    this.tvFunRefuse = tvFunRefuse;
    this.tvName = tvName;
    this.tvSwitchCamera = tvSwitchCamera;
    this.viewFunction = viewFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs; the
    // parent is passed only so that its layout params apply.
    View root = inflater.inflate(R.layout.activity_main_beauty, parent, false);
    // Attaching happens here by hand, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBeautyBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first view not found;
    // later ids are never checked once one fails.
    int id;
    missingId: {
      id = R.id.cm_duration;
      Chronometer cmDuration = ViewBindings.findChildViewById(rootView, id);
      if (cmDuration == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Fetched as a plain View; HeadTitleBinding.bind on the next step resolves its children and
      // may throw on its own.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.img_fun_accept;
      ImageView imgFunAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgFunAccept == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fun_refuse;
      ImageView tvFunRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvFunRefuse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.view_function;
      LinearLayout viewFunction = ViewBindings.findChildViewById(rootView, id);
      if (viewFunction == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, including the nested head_title bind.
      return new ActivityMainBeautyBinding((ConstraintLayout) rootView, cmDuration,
          binding_headTitle, imgFunAccept, imgHead, localVideoViewContainer,
          remoteVideoViewContainer, tvContent, tvFunRefuse, tvName, tvSwitchCamera, viewFunction);
    }
    // Converts the numeric id back to its resource name so the NullPointerException message names
    // the missing view, for example one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
