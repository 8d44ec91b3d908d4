/*
 * Binds the views of the activity_main_voice_o layout to typed final fields for direct access.
 * inflate builds the tree from that layout and passes its root to bind. bind resolves each
 * required child in a fixed order, turns the included svga section into its own binding, and
 * constructs the instance only when nothing is missing. Otherwise it throws a NullPointerException
 * carrying the resource name of the first ID it could not find.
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

public final class ActivityMainVoiceOBinding implements ViewBinding {
  /**
   * The tree's root view; rootVoice is assigned from the same object in bind, so the two fields
   * are the same reference.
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
   * Each Group is a ConstraintLayout helper whose visibility is applied to all the views it
   * references, so toggling one changes several widgets at once.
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

  @NonNull
  public final LinearLayout llPersonalInfoVoice;

  /**
   * The local and remote containers are both typed as the video library's view class; a view of
   * another class under either ID makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView localVideoViewContainer;

  @NonNull
  public final TXCloudVideoView remoteVideoViewContainer;

  @NonNull
  public final ConstraintLayout rootVoice;

  @NonNull
  public final MaxHeightRecyclerView rvRemarksList;

  /**
   * This field is the binding of the included svga layout, built by bind from the svga_root view,
   * not a view reference.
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

  /**
   * The constructor is private, so instances come only from bind once all lookups are non-null. It
   * stores the references without further checks.
   */
  private ActivityMainVoiceOBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFunMic,
      @NonNull CheckBox cbFunYsq, @NonNull Chronometer cmDuration,
      @NonNull Group groupFunVideoConnected, @NonNull Group groupFunVideoConnecting,
      @NonNull Group groupFunVoice, @NonNull ImageView imgHead, @NonNull ImageView imgHeadVoice,
      @NonNull ImageView ivFold, @NonNull ImageView ivHeadGround,
      @NonNull LinearLayout llPersonalInfoVoice,
      @NonNull TXCloudVideoView localVideoViewContainer,
      @NonNull TXCloudVideoView remoteVideoViewContainer, @NonNull ConstraintLayout rootVoice,
      @NonNull MaxHeightRecyclerView rvRemarksList, @NonNull ActvitySvgaBinding svgaRoot,
      @NonNull TextView tvContent, @NonNull TextView tvFunAccept, @NonNull TextView tvFunGift,
      @NonNull TextView tvFunRefuse, @NonNull TextView tvFunSwtich, @NonNull TextView tvName,
      @NonNull TextView tvNameVoice, @NonNull TextView tvNameVoiceHint) {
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
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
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
  }

  /**
   * Returns the root exactly as it was passed to bind, cast to ConstraintLayout at construction
   * time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root is detached and has no
   * container-derived layout parameters.
   */
  @NonNull
  public static ActivityMainVoiceOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation whether or not attachToParent is set; the
   * flag only controls the addView call.
   */
  @NonNull
  public static ActivityMainVoiceOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_main_voice_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID among rootView's children in the listed order, and the first null
   * aborts the walk. Example: with iv_fold and tv_content both absent, iv_fold is checked first,
   * so it alone is named in the exception.
   */
  @NonNull
  public static ActivityMainVoiceOBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // A break from this labelled block bypasses the return below and reaches the error path, with
    // id holding the ID whose lookup failed.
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

      id = R.id.ll_personal_info_voice;
      LinearLayout llPersonalInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoVoice == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      TXCloudVideoView localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      TXCloudVideoView remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      // This step is a cast of the root, not a search, so it can never be null. It throws
      // ClassCastException if the layout's root is not a ConstraintLayout, and that stops the
      // remaining lookups.
      ConstraintLayout rootVoice = (ConstraintLayout) rootView;

      id = R.id.rv_remarks_list;
      MaxHeightRecyclerView rvRemarksList = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarksList == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; here only its
      // presence is required.
      id = R.id.svga_root;
      View svgaRoot = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoot == null) {
        break missingId;
      }
      // The included root is handed to that layout's own bind so its inner views are resolved too;
      // the outer binding keeps this nested binding rather than the raw view.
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

      // Runs only after every lookup has produced a view; the rootView cast repeats the rootVoice
      // one, so both parameters carry the same object.
      return new ActivityMainVoiceOBinding((ConstraintLayout) rootView, cbFunMic, cbFunYsq,
          cmDuration, groupFunVideoConnected, groupFunVideoConnecting, groupFunVoice, imgHead,
          imgHeadVoice, ivFold, ivHeadGround, llPersonalInfoVoice, localVideoViewContainer,
          remoteVideoViewContainer, rootVoice, rvRemarksList, binding_svgaRoot, tvContent,
          tvFunAccept, tvFunGift, tvFunRefuse, tvFunSwtich, tvName, tvNameVoice, tvNameVoiceHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.lordalia.chatproject:id/tv_name, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException means a caller never gets back a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
