/*
 * Binds the video call screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_main_video and passes it to bind, which looks up each child by ID in a fixed
 * order and gives the results to the private constructor. The view under head_title is bound again
 * through HeadTitleBinding, so that field exposes a nested binding rather than a raw view. The
 * root is stored twice, as rootView and as rootVoice. Any child that is not found makes bind throw
 * a NullPointerException naming its ID, so no partial binding is ever returned.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityMainVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFunMic;

  @NonNull
  public final CheckBox cbFunYsq;

  @NonNull
  public final Chronometer cmDuration;

  @NonNull
  public final Group groupFunVoice;

  /**
   * Nested binding built in bind from the view found under head_title; its own child views are
   * reached through it.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final TextView imgFunAccept;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivHeadGround;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFun2;

  @NonNull
  public final TextView tvFunRefuse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final LinearLayout viewFunction;

  private ActivityMainVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFunMic,
      @NonNull CheckBox cbFunYsq, @NonNull Chronometer cmDuration, @NonNull Group groupFunVoice,
      @NonNull HeadTitleBinding headTitle, @NonNull TextView imgFunAccept, @NonNull ImageView imgHead,
      @NonNull ImageView ivHeadGround, @NonNull FrameLayout localVideoViewContainer,
      @NonNull FrameLayout remoteVideoViewContainer, @NonNull ConstraintLayout rootVoice,
      @NonNull TextView tvContent, @NonNull TextView tvFun2, @NonNull TextView tvFunRefuse,
      @NonNull TextView tvName, @NonNull TextView tvSwitchCamera, @NonNull LinearLayout viewFunction) {
    this.rootView = rootView;
    this.cbFunMic = cbFunMic;
    this.cbFunYsq = cbFunYsq;
    this.cmDuration = cmDuration;
    this.groupFunVoice = groupFunVoice;
    this.headTitle = headTitle;
    this.imgFunAccept = imgFunAccept;
    this.imgHead = imgHead;
    this.ivHeadGround = ivHeadGround;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rootVoice = rootVoice;
    this.tvContent = tvContent;
    this.tvFun2 = tvFun2;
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
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root pointing at the layout's own
    // top view, while parent still sizes it. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of their IDs, and the first failure breaks out to the
    // throw. For example, if both cb_fun_mic and tv_name are absent, the message names cb_fun_mic,
    // because the search stops there.
    missingId: {
      id = R.id.cb_fun_mic;
      // The generic lookup casts at this assignment, so a view with this ID but of another type
      // throws ClassCastException rather than reaching the break.
      CheckBox cbFunMic = ViewBindings.findChildViewById(rootView, id);
      if (cbFunMic == null) {
        break missingId;
      }

      id = R.id.cb_fun_ysq;
      CheckBox cbFunYsq = ViewBindings.findChildViewById(rootView, id);
      if (cbFunYsq == null) {
        break missingId;
      }

      id = R.id.cm_duration;
      Chronometer cmDuration = ViewBindings.findChildViewById(rootView, id);
      if (cmDuration == null) {
        break missingId;
      }

      id = R.id.group_fun_voice;
      Group groupFunVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupFunVoice == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Found as a plain View because only the nested binding made from it is kept.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Runs only after head_title was found. Any exception thrown from HeadTitleBinding.bind is
      // not caught here and leaves this method directly, without the message built below.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.img_fun_accept;
      TextView imgFunAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgFunAccept == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_head_ground;
      ImageView ivHeadGround = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGround == null) {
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

      // rootVoice is the root itself, so it is cast rather than looked up and id is left as it
      // was. If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout rootVoice = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fun_2;
      TextView tvFun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun2 == null) {
        break missingId;
      }

      id = R.id.tv_fun_refuse;
      TextView tvFunRefuse = ViewBindings.findChildViewById(rootView, id);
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

      // The root is passed both as rootView and, through rootVoice, as the same object, so both
      // fields refer to one view.
      return new ActivityMainVideoBinding((ConstraintLayout) rootView, cbFunMic, cbFunYsq,
          cmDuration, groupFunVoice, binding_headTitle, imgFunAccept, imgHead, ivHeadGround,
          localVideoViewContainer, remoteVideoViewContainer, rootVoice, tvContent, tvFun2,
          tvFunRefuse, tvName, tvSwitchCamera, viewFunction);
    }
    // Reached only through a break. id holds the ID whose lookup returned null, and
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
