/*
 * Holds typed references to the views of the activity_main_call layout. These include mic and
 * second toggles, a timer, three ConstraintLayout groups, images, and a list with a height limit.
 * There is also a nested ActvitySvgaBinding and a set of name, hint and action texts. inflate
 * builds the tree and passes it to bind. bind checks 26 ids in a fixed order and takes the root
 * itself as rootVoice. It either builds the holder or throws naming the first id it could not
 * find.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class ActivityMainCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFunMic;

  @NonNull
  public final CheckBox cbFunYsq;

  @NonNull
  public final Chronometer cmDuration;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references rather
   * than containing them; the same holds for the other two group fields.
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

  @NonNull
  public final RelativeLayout rlVideoContainer;

  /**
   * Not a separate child: bind assigns the root view itself here, so rootVoice and getRoot refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout rootVoice;

  /**
   * Typed as the app's MaxHeightRecyclerView; the view found under rv_remarks_list is cast to that
   * class, so the layout must declare exactly that type or bind fails.
   */
  @NonNull
  public final MaxHeightRecyclerView rvRemarksList;

  /**
   * A nested holder built by ActvitySvgaBinding.bind from the svga_root view; views missing inside
   * that subtree are reported by the nested bind, not here.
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
  public final TextView tvSingleSexyHint;

  @NonNull
  public final TextView tvSingleSexyHint2;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * Private, so instances exist only after bind has found every view; all fields are final and
   * non-null.
   */
  private ActivityMainCallBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFunMic,
      @NonNull CheckBox cbFunYsq, @NonNull Chronometer cmDuration,
      @NonNull Group groupFunVideoConnected, @NonNull Group groupFunVideoConnecting,
      @NonNull Group groupFunVoice, @NonNull ImageView imgHead, @NonNull ImageView imgHeadVoice,
      @NonNull ImageView ivFold, @NonNull ImageView ivHeadGround,
      @NonNull LinearLayout llPersonalInfoVoice, @NonNull RelativeLayout rlVideoContainer,
      @NonNull ConstraintLayout rootVoice, @NonNull MaxHeightRecyclerView rvRemarksList,
      @NonNull ActvitySvgaBinding svgaRoot, @NonNull TextView tvContent,
      @NonNull TextView tvFunAccept, @NonNull TextView tvFunGift, @NonNull TextView tvFunRefuse,
      @NonNull TextView tvFunSwtich, @NonNull TextView tvName, @NonNull TextView tvNameVoice,
      @NonNull TextView tvNameVoiceHint, @NonNull TextView tvNameVoiceHint2,
      @NonNull TextView tvSingleSexyHint, @NonNull TextView tvSingleSexyHint2,
      @NonNull TextView tvVideoHint) {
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
    this.rlVideoContainer = rlVideoContainer;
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
    this.tvSingleSexyHint = tvSingleSexyHint;
    this.tvSingleSexyHint2 = tvSingleSexyHint2;
    this.tvVideoHint = tvVideoHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs to cast and
    // search; the parent is passed only so its layout params apply.
    View root = inflater.inflate(R.layout.activity_main_call, parent, false);
    // Attaching is done by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCallBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first missing view. Checks stop
    // there, so if both iv_fold and tv_name were missing, only iv_fold would be reported.
    int id;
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

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up because ViewBindings.findChildViewById searches
      // only the root's children. The cast runs before the later lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here, even if views after this point are
      // missing.
      ConstraintLayout rootVoice = (ConstraintLayout) rootView;

      id = R.id.rv_remarks_list;
      MaxHeightRecyclerView rvRemarksList = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarksList == null) {
        break missingId;
      }

      id = R.id.svga_root;
      // Fetched as a plain View; ActvitySvgaBinding.bind on the next step resolves its children
      // and may throw on its own.
      View svgaRoot = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoot == null) {
        break missingId;
      }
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

      id = R.id.tv_single_sexy_hint;
      TextView tvSingleSexyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSexyHint == null) {
        break missingId;
      }

      id = R.id.tv_single_sexy_hint_2;
      TextView tvSingleSexyHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSexyHint2 == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; rootView is cast again here and is the same
      // object as rootVoice.
      return new ActivityMainCallBinding((ConstraintLayout) rootView, cbFunMic, cbFunYsq,
          cmDuration, groupFunVideoConnected, groupFunVideoConnecting, groupFunVoice, imgHead,
          imgHeadVoice, ivFold, ivHeadGround, llPersonalInfoVoice, rlVideoContainer, rootVoice,
          rvRemarksList, binding_svgaRoot, tvContent, tvFunAccept, tvFunGift, tvFunRefuse,
          tvFunSwtich, tvName, tvNameVoice, tvNameVoiceHint, tvNameVoiceHint2, tvSingleSexyHint,
          tvSingleSexyHint2, tvVideoHint);
    }
    // getResourceName turns the stored id back into its full resource name, so the
    // NullPointerException message identifies the missing view, for example one ending in
    // id/tv_video_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
