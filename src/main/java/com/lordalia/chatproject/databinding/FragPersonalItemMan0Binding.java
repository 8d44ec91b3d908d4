/*
 * Gives typed, final references to the thirteen required views of the frag_personal_item_man_0
 * layout, whose top-level view is a LinearLayout holding, among others, a ConstraintLayout and a
 * ConstraintLayout Group. inflate inflates the layout and hands its root to bind, and bind can
 * also take an already inflated view. bind looks up each id in order and throws
 * NullPointerException with the resource name of the first missing one, so every field of a built
 * instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;

public final class FragPersonalItemMan0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, not the root itself; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout fragPersonalRoot;

  /**
   * A ConstraintLayout Group, which applies its own visibility to every view it references, so
   * changing it affects several views at once.
   */
  @NonNull
  public final Group groupPersonalMan;

  @NonNull
  public final ImageView imgHead;

  /**
   * Plain View, so any view type under img_online is accepted.
   */
  @NonNull
  public final View imgOnline;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as TfNickName, unlike the TextView fields, so the layout must declare that class under
   * tv_name for the assignment in bind to succeed.
   */
  @NonNull
  public final TfNickName tvName;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvTagLv;

  @NonNull
  public final TextView tvTagReal;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private; bind is the only caller.
   */
  private FragPersonalItemMan0Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fragPersonalRoot, @NonNull Group groupPersonalMan,
      @NonNull ImageView imgHead, @NonNull View imgOnline, @NonNull ImageView imgSex,
      @NonNull ImageView imgVip, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TfNickName tvName, @NonNull TextView tvRankTitle, @NonNull TextView tvTagLv,
      @NonNull TextView tvTagReal, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.fragPersonalRoot = fragPersonalRoot;
    this.groupPersonalMan = groupPersonalMan;
    this.imgHead = imgHead;
    this.imgOnline = imgOnline;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRankTitle = tvRankTitle;
    this.tvTagLv = tvTagLv;
    this.tvTagReal = tvTagReal;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPersonalItemMan0Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPersonalItemMan0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and a non-null parent is
    // needed then.
    View root = inflater.inflate(R.layout.frag_personal_item_man_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from frag_personal_root to tv_user_id, and when several are absent only the
   * first in that order is reported. For example, if tv_name and tv_user_id are both missing, it
   * reports tv_name.
   */
  @NonNull
  public static FragPersonalItemMan0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.frag_personal_root;
      ConstraintLayout fragPersonalRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragPersonalRoot == null) {
        break missingId;
      }

      id = R.id.group_personal_man;
      // Group is a View, so it is found by the same lookup as the visible children.
      Group groupPersonalMan = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalMan == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_online;
      View imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TfNickName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_lv;
      TextView tvTagLv = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLv == null) {
        break missingId;
      }

      id = R.id.tv_tag_real;
      TextView tvTagReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReal == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new FragPersonalItemMan0Binding((LinearLayout) rootView, fragPersonalRoot,
          groupPersonalMan, imgHead, imgOnline, imgSex, imgVip, tvContent, tvDate, tvName,
          tvRankTitle, tvTagLv, tvTagReal, tvUserId);
    }
    // Converts the id into its resource name, such as one ending in id/tv_rank_title, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
