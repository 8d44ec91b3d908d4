/*
 * Binds the views of the activity_main_voice_o2 layout to typed final fields, so callers reach
 * each widget without repeated lookups. The inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up every required child in a fixed order, wraps the
 * included svga section in its own binding object, and only then calls the private constructor. If
 * any child is absent, the lookup stops and a NullPointerException names the first missing ID, so
 * a returned instance never holds a null looked-up view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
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
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityMainVoiceO2Binding implements ViewBinding {
  /**
   * The top of the tree. rootVoice refers to this same object, because bind assigns both from the
   * single root passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFunMic;

  @NonNull
  public final CheckBox cbFunYsq;

  @NonNull
  public final Chronometer cmDuration;

  /**
   * These are ConstraintLayout Groups: changing a Group's visibility applies it to every view the
   * Group references in the layout, so one call shows or hides a whole set of controls.
   */
  @NonNull
  public final Group groupFunVideoConnected;

  @NonNull
  public final Group groupFunVideoConnecting;

  @NonNull
  public final Group groupFunVoice;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadVoice;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivHeadGround;

  /**
   * Both video containers are typed as the video library's view class. A view with this ID of a
   * different class would fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TXCloudVideoView largeVideoViewContainer;

  @NonNull
  public final LinearLayout llPersonalInfoVoice;

  @NonNull
  public final ConstraintLayout rootVoice;

  @NonNull
  public final MaxHeightRecyclerView rvRemarksList;

  @NonNull
  public final TXCloudVideoView smallVideoViewContainer;

  /**
   * Holds the nested binding built from the svga_root view, not the view itself, so that section's
   * widgets are reached through this object.
   */
  @NonNull
  public final ActvitySvgaBinding svgaRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFunAccept;

  @NonNull
  public final TextView tvFunGift;

  @NonNull
  public final TextView tvFunRefuse;

  @NonNull
  public final TextView tvFunSwtich;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameVoice;

  @NonNull
  public final TextView tvNameVoiceHint;

  @NonNull
  public final TextView tvNameVoiceHint2;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It only stores the references it receives and checks nothing itself.
   */
  private ActivityMainVoiceO2Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFunMic,
      @NonNull CheckBox cbFunYsq, @NonNull Chronometer cmDuration,
      @NonNull Group groupFunVideoConnected, @NonNull Group groupFunVideoConnecting,
      @NonNull Group groupFunVoice, @NonNull ImageView imgHead, @NonNull ImageView imgHeadVoice,
      @NonNull ImageView ivFold, @NonNull ImageView ivHeadGround,
      @NonNull TXCloudVideoView largeVideoViewContainer,
      @NonNull LinearLayout llPersonalInfoVoice, @NonNull ConstraintLayout rootVoice,
      @NonNull MaxHeightRecyclerView rvRemarksList,
      @NonNull TXCloudVideoView smallVideoViewContainer, @NonNull ActvitySvgaBinding svgaRoot,
      @NonNull TextView tvContent, @NonNull TextView tvFunAccept, @NonNull TextView tvFunGift,
      @NonNull TextView tvFunRefuse, @NonNull TextView tvFunSwtich, @NonNull TextView tvName,
      @NonNull TextView tvNameVoice, @NonNull TextView tvNameVoiceHint,
      @NonNull TextView tvNameVoiceHint2, @NonNull TextView tvVideoHint) {
    this.rootView = rootView;
    this.cbFunMic = cbFunMic;
    this.cbFunYsq = cbFunYsq;
    this.cmDuration = cmDuration;
    this.groupFunVideoConnected = groupFunVideoConnected;
    this.groupFunVideoConnecting = groupFunVideoConnecting;
    this.groupFunVoice = groupFunVoice;
    this.imgHead = imgHead;
    this.imgHeadVoice = imgHeadVoice;
    this.ivFold = ivFold;
    this.ivHeadGround = ivHeadGround;
    this.largeVideoViewContainer = largeVideoViewContainer;
    this.llPersonalInfoVoice = llPersonalInfoVoice;
    this.rootVoice = rootVoice;
    this.rvRemarksList = rvRemarksList;
    this.smallVideoViewContainer = smallVideoViewContainer;
    this.svgaRoot = svgaRoot;
    this.tvContent = tvContent;
    this.tvFunAccept = tvFunAccept;
    this.tvFunGift = tvFunGift;
    this.tvFunRefuse = tvFunRefuse;
    this.tvFunSwtich = tvFunSwtich;
    this.tvName = tvName;
    this.tvNameVoice = tvNameVoice;
    this.tvNameVoiceHint = tvNameVoiceHint;
    this.tvNameVoiceHint2 = tvNameVoiceHint2;
    this.tvVideoHint = tvVideoHint;
  }

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout when the instance was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMainVoiceO2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the new root is added to parent; parent is still used
   * during inflation to build the root's layout parameters.
   */
  @NonNull
  public static ActivityMainVoiceO2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind needs that root to find the children. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main_voice_o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in the listed order, each lookup searching among rootView's children,
   * and the first one not found ends the walk. Example: if both cm_duration and tv_name were
   * absent, the walk stops at cm_duration and only that name reaches the exception.
   */
  @NonNull
  public static ActivityMainVoiceO2Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Labelled block: each break skips the return and jumps to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.cb_fun_mic;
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

      id = R.id.group_fun_video_connected;
      Group groupFunVideoConnected = ViewBindings.findChildViewById(rootView, id);
      if (groupFunVideoConnected == null) {
        break missingId;
      }

      id = R.id.group_fun_video_connecting;
      Group groupFunVideoConnecting = ViewBindings.findChildViewById(rootView, id);
      if (groupFunVideoConnecting == null) {
        break missingId;
      }

      id = R.id.group_fun_voice;
      Group groupFunVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupFunVoice == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_voice;
      ImageView imgHeadVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadVoice == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_head_ground;
      ImageView ivHeadGround = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGround == null) {
        break missingId;
      }

      id = R.id.large_video_view_container;
      TXCloudVideoView largeVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.ll_personal_info_voice;
      LinearLayout llPersonalInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoVoice == null) {
        break missingId;
      }

      // This step is not a lookup, because the root itself is the rootVoice view, so it cannot
      // fail on null. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout rootVoice = (ConstraintLayout) rootView;

      id = R.id.rv_remarks_list;
      MaxHeightRecyclerView rvRemarksList = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarksList == null) {
        break missingId;
      }

      id = R.id.small_video_view_container;
      TXCloudVideoView smallVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoViewContainer == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout; this step only checks
      // that it is present.
      id = R.id.svga_root;
      View svgaRoot = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoot == null) {
        break missingId;
      }
      // Passes the included root to that layout's own bind, which resolves its inner views; the
      // outer binding stores the result instead of the view.
      ActvitySvgaBinding binding_svgaRoot = ActvitySvgaBinding.bind(svgaRoot);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fun_accept;
      TextView tvFunAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvFunAccept == null) {
        break missingId;
      }

      id = R.id.tv_fun_gift;
      TextView tvFunGift = ViewBindings.findChildViewById(rootView, id);
      if (tvFunGift == null) {
        break missingId;
      }

      id = R.id.tv_fun_refuse;
      TextView tvFunRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvFunRefuse == null) {
        break missingId;
      }

      id = R.id.tv_fun_swtich;
      TextView tvFunSwtich = ViewBindings.findChildViewById(rootView, id);
      if (tvFunSwtich == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_voice;
      TextView tvNameVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVoice == null) {
        break missingId;
      }

      id = R.id.tv_name_voice_hint;
      TextView tvNameVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_name_voice_hint_2;
      TextView tvNameVoiceHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVoiceHint2 == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast on rootView matches the one
      // made for rootVoice, so these two arguments are one object.
      return new ActivityMainVoiceO2Binding((ConstraintLayout) rootView, cbFunMic, cbFunYsq,
          cmDuration, groupFunVideoConnected, groupFunVideoConnecting, groupFunVoice, imgHead,
          imgHeadVoice, ivFold, ivHeadGround, largeVideoViewContainer, llPersonalInfoVoice,
          rootVoice, rvRemarksList, smallVideoViewContainer, binding_svgaRoot, tvContent,
          tvFunAccept, tvFunGift, tvFunRefuse, tvFunSwtich, tvName, tvNameVoice, tvNameVoiceHint,
          tvNameVoiceHint2, tvVideoHint);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.lordalia.chatproject:id/tv_name, so the message shows exactly which layout ID is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of inflate or bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
