/*
 * Binds the voice call screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_main_voice and passes it to bind, which finds each child by ID, in
 * alphabetical order of the IDs, and gives them all to the private constructor. The view under
 * svga_root is bound again through ActvitySvgaBinding and kept as a nested binding. The root is
 * stored both as rootView and as rootVoice, and two fields use the app's own view classes,
 * MaxHeightRecyclerView and VideoCallBaseView. A missing child makes bind throw a
 * NullPointerException naming its ID, so callers only ever get a binding with every field set.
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
import com.lordalia.chatproject.call.view.VideoCallBaseView;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class ActivityMainVoiceBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout once all lookups succeed; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFunMic;

  @NonNull
  public final CheckBox cbFunYsq;

  @NonNull
  public final Chronometer cmDuration;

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

  @NonNull
  public final LinearLayout llPersonalInfoVoice;

  /**
   * Same object as rootView; bind assigns it by cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootVoice;

  /**
   * Typed as the app's MaxHeightRecyclerView, so the view under rv_remarks_list must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvRemarksList;

  /**
   * Nested binding made from the view under svga_root, giving typed access to that view's own
   * children.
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
   * Typed as VideoCallBaseView; the lookup in bind casts to that class, so a view of another type
   * under video_view throws ClassCastException.
   */
  @NonNull
  public final VideoCallBaseView videoView;

  private ActivityMainVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFunMic,
      @NonNull CheckBox cbFunYsq, @NonNull Chronometer cmDuration,
      @NonNull Group groupFunVideoConnected, @NonNull Group groupFunVideoConnecting,
      @NonNull Group groupFunVoice, @NonNull ImageView imgHead, @NonNull ImageView imgHeadVoice,
      @NonNull ImageView ivFold, @NonNull ImageView ivHeadGround,
      @NonNull LinearLayout llPersonalInfoVoice, @NonNull ConstraintLayout rootVoice,
      @NonNull MaxHeightRecyclerView rvRemarksList, @NonNull ActvitySvgaBinding svgaRoot,
      @NonNull TextView tvContent, @NonNull TextView tvFunAccept, @NonNull TextView tvFunGift,
      @NonNull TextView tvFunRefuse, @NonNull TextView tvFunSwtich, @NonNull TextView tvName,
      @NonNull TextView tvNameVoice, @NonNull TextView tvNameVoiceHint,
      @NonNull TextView tvNameVoiceHint2, @NonNull TextView tvVideoHint,
      @NonNull VideoCallBaseView videoView) {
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
    this.llPersonalInfoVoice = llPersonalInfoVoice;
    this.rootVoice = rootVoice;
    this.rvRemarksList = rvRemarksList;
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
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent: nothing supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view, which bind
    // needs as its root; the optional attach follows by hand. If attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block to the throw at its end. Because the
    // lookups stop at the first failure, only the alphabetically first missing ID is ever
    // reported: if both iv_fold and tv_video_hint are absent, the message names iv_fold.
    missingId: {
      id = R.id.cb_fun_mic;
      // The generic lookup casts at this assignment, so a view with this ID but of another type
      // throws ClassCastException rather than breaking out.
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

      id = R.id.ll_personal_info_voice;
      LinearLayout llPersonalInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoVoice == null) {
        break missingId;
      }

      // The root is cast rather than looked up for rootVoice, and id is not changed. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the lookups from
      // rv_remarks_list onward run.
      ConstraintLayout rootVoice = (ConstraintLayout) rootView;

      id = R.id.rv_remarks_list;
      MaxHeightRecyclerView rvRemarksList = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarksList == null) {
        break missingId;
      }

      id = R.id.svga_root;
      // Found as a plain View because only the binding built from it is stored.
      View svgaRoot = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoot == null) {
        break missingId;
      }
      // Runs only after svga_root was found. Any exception from ActvitySvgaBinding.bind is not
      // caught and leaves bind directly, without the message built below.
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

      id = R.id.video_view;
      VideoCallBaseView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and rootVoice receive the same object, and svga_root is passed as its nested
      // binding rather than the raw view.
      return new ActivityMainVoiceBinding((ConstraintLayout) rootView, cbFunMic, cbFunYsq,
          cmDuration, groupFunVideoConnected, groupFunVideoConnecting, groupFunVoice, imgHead,
          imgHeadVoice, ivFold, ivHeadGround, llPersonalInfoVoice, rootVoice, rvRemarksList,
          binding_svgaRoot, tvContent, tvFunAccept, tvFunGift, tvFunRefuse, tvFunSwtich, tvName,
          tvNameVoice, tvNameVoiceHint, tvNameVoiceHint2, tvVideoHint, videoView);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null;
    // getResourceName turns that ID into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
