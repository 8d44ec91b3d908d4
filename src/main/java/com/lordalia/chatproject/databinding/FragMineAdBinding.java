/*
 * Connects the frag_mine_ad layout to typed fields. inflate turns the layout resource into a view
 * tree, bind looks up each of the 23 child views by its generated ID, and the private constructor
 * stores them together with the root. Every field is final and set once, so a binding always
 * reflects the tree it was built from, and a new tree needs a new instance. If any required child
 * is absent, bind throws instead of returning a partial object, and the root must be a
 * LinearLayout.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.PublicNoticeView;
import com.lordalia.chatproject.view.TfNickName;

public final class FragMineAdBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, and it is
   * typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from myLike below: this TextView comes from R.id.MyLike and the LinearLayout from
   * R.id.my_like, so the two fields differ only in letter case.
   */
  @NonNull
  public final TextView MyLike;

  @NonNull
  public final MaterialButton chongzhi;

  @NonNull
  public final TextView editInfoTips;

  @NonNull
  public final ImageView editUserInfo;

  @NonNull
  public final TextView footprint;

  @NonNull
  public final LinearLayout guest;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final MaterialButton llKf;

  @NonNull
  public final MaterialButton myAuthentication;

  @NonNull
  public final LinearLayout myLike;

  @NonNull
  public final MaterialButton myTeam;

  @NonNull
  public final MaterialButton myshouyi;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final PublicNoticeView pnvFengjin;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final MaterialButton toSettings;

  @NonNull
  public final LinearLayout toVip;

  @NonNull
  public final MaterialButton totask;

  @NonNull
  public final ImageView userCenterHeadImg;

  @NonNull
  public final TextView userCenterId;

  @NonNull
  public final TfNickName userCenterNickname;

  @NonNull
  public final TextView vipTips;

  @NonNull
  public final TextView zengjia;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; the constructor itself does no checks.
   */
  private FragMineAdBinding(@NonNull LinearLayout rootView, @NonNull TextView MyLike,
      @NonNull MaterialButton chongzhi, @NonNull TextView editInfoTips,
      @NonNull ImageView editUserInfo, @NonNull TextView footprint, @NonNull LinearLayout guest,
      @NonNull ImageView imgVip, @NonNull MaterialButton llKf,
      @NonNull MaterialButton myAuthentication, @NonNull LinearLayout myLike,
      @NonNull MaterialButton myTeam, @NonNull MaterialButton myshouyi, @NonNull TextView openVipBtn,
      @NonNull PublicNoticeView pnvFengjin, @NonNull MaterialButton share,
      @NonNull MaterialButton toSettings, @NonNull LinearLayout toVip,
      @NonNull MaterialButton totask, @NonNull ImageView userCenterHeadImg,
      @NonNull TextView userCenterId, @NonNull TfNickName userCenterNickname,
      @NonNull TextView vipTips, @NonNull TextView zengjia) {
    this.rootView = rootView;
    this.MyLike = MyLike;
    this.chongzhi = chongzhi;
    this.editInfoTips = editInfoTips;
    this.editUserInfo = editUserInfo;
    this.footprint = footprint;
    this.guest = guest;
    this.imgVip = imgVip;
    this.llKf = llKf;
    this.myAuthentication = myAuthentication;
    this.myLike = myLike;
    this.myTeam = myTeam;
    this.myshouyi = myshouyi;
    this.openVipBtn = openVipBtn;
    this.pnvFengjin = pnvFengjin;
    this.share = share;
    this.toSettings = toSettings;
    this.toVip = toVip;
    this.totask = totask;
    this.userCenterHeadImg = userCenterHeadImg;
    this.userCenterId = userCenterId;
    this.userCenterNickname = userCenterNickname;
    this.vipTips = vipTips;
    this.zengjia = zengjia;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragMineAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left false here and done by hand below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.frag_mine_ad, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree contains all the required IDs, not only one
   * produced by inflate above.
   */
  @NonNull
  public static FragMineAdBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // The labelled block replaces a chain of nested ifs. Each null lookup breaks out to the error
    // code after the block, and only reaching the end returns a binding.
    missingId: {
      id = R.id.MyLike;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this ID but a different class makes the assignment throw ClassCastException rather than
      // yield null.
      TextView MyLike = ViewBindings.findChildViewById(rootView, id);
      if (MyLike == null) {
        break missingId;
      }

      id = R.id.chongzhi;
      MaterialButton chongzhi = ViewBindings.findChildViewById(rootView, id);
      if (chongzhi == null) {
        break missingId;
      }

      id = R.id.edit_info_tips;
      TextView editInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTips == null) {
        break missingId;
      }

      id = R.id.edit_user_info;
      ImageView editUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfo == null) {
        break missingId;
      }

      id = R.id.footprint;
      TextView footprint = ViewBindings.findChildViewById(rootView, id);
      if (footprint == null) {
        break missingId;
      }

      id = R.id.guest;
      LinearLayout guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.llKf;
      MaterialButton llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.my_authentication;
      MaterialButton myAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (myAuthentication == null) {
        break missingId;
      }

      id = R.id.my_like;
      LinearLayout myLike = ViewBindings.findChildViewById(rootView, id);
      if (myLike == null) {
        break missingId;
      }

      id = R.id.my_team;
      MaterialButton myTeam = ViewBindings.findChildViewById(rootView, id);
      if (myTeam == null) {
        break missingId;
      }

      id = R.id.myshouyi;
      MaterialButton myshouyi = ViewBindings.findChildViewById(rootView, id);
      if (myshouyi == null) {
        break missingId;
      }

      id = R.id.openVipBtn;
      TextView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      id = R.id.pnv_fengjin;
      PublicNoticeView pnvFengjin = ViewBindings.findChildViewById(rootView, id);
      if (pnvFengjin == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.to_settings;
      MaterialButton toSettings = ViewBindings.findChildViewById(rootView, id);
      if (toSettings == null) {
        break missingId;
      }

      id = R.id.to_vip;
      LinearLayout toVip = ViewBindings.findChildViewById(rootView, id);
      if (toVip == null) {
        break missingId;
      }

      id = R.id.totask;
      MaterialButton totask = ViewBindings.findChildViewById(rootView, id);
      if (totask == null) {
        break missingId;
      }

      id = R.id.user_center_head_img;
      ImageView userCenterHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userCenterHeadImg == null) {
        break missingId;
      }

      id = R.id.user_center_id;
      TextView userCenterId = ViewBindings.findChildViewById(rootView, id);
      if (userCenterId == null) {
        break missingId;
      }

      id = R.id.user_center_nickname;
      TfNickName userCenterNickname = ViewBindings.findChildViewById(rootView, id);
      if (userCenterNickname == null) {
        break missingId;
      }

      id = R.id.vip_tips;
      TextView vipTips = ViewBindings.findChildViewById(rootView, id);
      if (vipTips == null) {
        break missingId;
      }

      id = R.id.zengjia;
      TextView zengjia = ViewBindings.findChildViewById(rootView, id);
      if (zengjia == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragMineAdBinding((LinearLayout) rootView, MyLike, chongzhi, editInfoTips,
          editUserInfo, footprint, guest, imgVip, llKf, myAuthentication, myLike, myTeam, myshouyi,
          openVipBtn, pnvFengjin, share, toSettings, toVip, totask, userCenterHeadImg, userCenterId,
          userCenterNickname, vipTips, zengjia);
    }
    // Example: if edit_user_info is absent, id still equals R.id.edit_user_info, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller catching a different
    // exception type will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
