/*
 * Holds typed references to the 24 views of layout fm_user_center so that code can use them
 * without its own ID lookups. An instance comes either from inflate, which loads the layout and
 * then delegates, or from bind on a root that already exists. bind searches that root for every ID
 * in field order and only then calls the private constructor. The first ID not found ends the
 * search and becomes the message of a NullPointerException, so a layout edit that drops or renames
 * any of these IDs fails at bind time rather than when the view is first used.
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

public final class FmUserCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.MyLike, a TextView; it is a different view from the LinearLayout field myLike
   * below, which is bound to R.id.my_like, and the two names differ only in case.
   */
  @NonNull
  public final TextView MyLike;

  @NonNull
  public final MaterialButton chongzhi;

  @NonNull
  public final TextView editInfoTips;

  @NonNull
  public final TextView editUserInfo;

  @NonNull
  public final LinearLayout fengjin;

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

  /**
   * Bound to R.id.my_like, not R.id.MyLike; code that needs the TextView must use MyLike instead.
   */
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
   * Reached only from bind, after each of the 24 lookups has returned a non-null view. The
   * argument order must match the order bind passes them in, because several neighbours share a
   * type (editInfoTips and editUserInfo are both TextView) and a swap would still compile.
   */
  private FmUserCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView MyLike,
      @NonNull MaterialButton chongzhi, @NonNull TextView editInfoTips,
      @NonNull TextView editUserInfo, @NonNull LinearLayout fengjin, @NonNull TextView footprint,
      @NonNull LinearLayout guest, @NonNull ImageView imgVip, @NonNull MaterialButton llKf,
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
    this.fengjin = fengjin;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays unattached; the
   * caller adds it where needed.
   */
  @NonNull
  public static FmUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout parameters for the root. Attaching is
    // left to the next step so that bind always receives the layout root, not the parent that
    // inflate returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.fm_user_center, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmUserCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup stores its ID and breaks out to the shared throw below; reaching the
    // return inside the block means all 24 views were found.
    missingId: {
      // findChildViewById searches the views below rootView, so the root itself is never matched.
      // The result is assigned to the declared type, so a view of another class under this ID ends
      // in ClassCastException rather than the missing-view error.
      TextView MyLike = ViewBindings.findChildViewById(rootView, R.id.MyLike);
      if (MyLike == null) {
        id = R.id.MyLike;
        break missingId;
      }

      MaterialButton chongzhi = ViewBindings.findChildViewById(rootView, R.id.chongzhi);
      if (chongzhi == null) {
        id = R.id.chongzhi;
        break missingId;
      }

      TextView editInfoTips = ViewBindings.findChildViewById(rootView, R.id.edit_info_tips);
      if (editInfoTips == null) {
        id = R.id.edit_info_tips;
        break missingId;
      }

      TextView editUserInfo = ViewBindings.findChildViewById(rootView, R.id.edit_user_info);
      if (editUserInfo == null) {
        id = R.id.edit_user_info;
        break missingId;
      }

      LinearLayout fengjin = ViewBindings.findChildViewById(rootView, R.id.fengjin);
      if (fengjin == null) {
        id = R.id.fengjin;
        break missingId;
      }

      TextView footprint = ViewBindings.findChildViewById(rootView, R.id.footprint);
      if (footprint == null) {
        id = R.id.footprint;
        break missingId;
      }

      LinearLayout guest = ViewBindings.findChildViewById(rootView, R.id.guest);
      if (guest == null) {
        id = R.id.guest;
        break missingId;
      }

      ImageView imgVip = ViewBindings.findChildViewById(rootView, R.id.img_vip);
      if (imgVip == null) {
        id = R.id.img_vip;
        break missingId;
      }

      MaterialButton llKf = ViewBindings.findChildViewById(rootView, R.id.llKf);
      if (llKf == null) {
        id = R.id.llKf;
        break missingId;
      }

      MaterialButton myAuthentication = ViewBindings.findChildViewById(rootView, R.id.my_authentication);
      if (myAuthentication == null) {
        id = R.id.my_authentication;
        break missingId;
      }

      LinearLayout myLike = ViewBindings.findChildViewById(rootView, R.id.my_like);
      if (myLike == null) {
        id = R.id.my_like;
        break missingId;
      }

      MaterialButton myTeam = ViewBindings.findChildViewById(rootView, R.id.my_team);
      if (myTeam == null) {
        id = R.id.my_team;
        break missingId;
      }

      MaterialButton myshouyi = ViewBindings.findChildViewById(rootView, R.id.myshouyi);
      if (myshouyi == null) {
        id = R.id.myshouyi;
        break missingId;
      }

      TextView openVipBtn = ViewBindings.findChildViewById(rootView, R.id.openVipBtn);
      if (openVipBtn == null) {
        id = R.id.openVipBtn;
        break missingId;
      }

      PublicNoticeView pnvFengjin = ViewBindings.findChildViewById(rootView, R.id.pnv_fengjin);
      if (pnvFengjin == null) {
        id = R.id.pnv_fengjin;
        break missingId;
      }

      MaterialButton share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }

      MaterialButton toSettings = ViewBindings.findChildViewById(rootView, R.id.to_settings);
      if (toSettings == null) {
        id = R.id.to_settings;
        break missingId;
      }

      LinearLayout toVip = ViewBindings.findChildViewById(rootView, R.id.to_vip);
      if (toVip == null) {
        id = R.id.to_vip;
        break missingId;
      }

      MaterialButton totask = ViewBindings.findChildViewById(rootView, R.id.totask);
      if (totask == null) {
        id = R.id.totask;
        break missingId;
      }

      ImageView userCenterHeadImg = ViewBindings.findChildViewById(rootView, R.id.user_center_head_img);
      if (userCenterHeadImg == null) {
        id = R.id.user_center_head_img;
        break missingId;
      }

      TextView userCenterId = ViewBindings.findChildViewById(rootView, R.id.user_center_id);
      if (userCenterId == null) {
        id = R.id.user_center_id;
        break missingId;
      }

      TfNickName userCenterNickname = ViewBindings.findChildViewById(rootView, R.id.user_center_nickname);
      if (userCenterNickname == null) {
        id = R.id.user_center_nickname;
        break missingId;
      }

      // R.id.vip_tips is also used by the fm_vip layouts; IDs are shared app-wide, but the search
      // stays inside this root, so only the view in fm_user_center is returned.
      TextView vipTips = ViewBindings.findChildViewById(rootView, R.id.vip_tips);
      if (vipTips == null) {
        id = R.id.vip_tips;
        break missingId;
      }

      TextView zengjia = ViewBindings.findChildViewById(rootView, R.id.zengjia);
      if (zengjia == null) {
        id = R.id.zengjia;
        break missingId;
      }

      // The cast holds only if the root of fm_user_center is a LinearLayout; on any other root
      // type bind throws ClassCastException here.
      return new FmUserCenterBinding((LinearLayout) rootView, MyLike, chongzhi, editInfoTips,
          editUserInfo, fengjin, footprint, guest, imgVip, llKf, myAuthentication, myLike, myTeam,
          myshouyi, openVipBtn, pnvFengjin, share, toSettings, toVip, totask, userCenterHeadImg,
          userCenterId, userCenterNickname, vipTips, zengjia);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. For example, with
    // only zengjia absent, the message ends in :id/zengjia instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
