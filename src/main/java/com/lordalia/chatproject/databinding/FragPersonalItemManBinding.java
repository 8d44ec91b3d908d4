/*
 * Gives typed, final references to the nineteen required views of the frag_personal_item_man
 * layout, whose top-level view is a LinearLayout. FragPersonalDetails2Binding builds one through
 * bind for its included item, while inflate covers standalone use by inflating the layout and then
 * calling bind. bind resolves each id in order and throws NullPointerException with the resource
 * name of the first missing view, so a built instance has every field set.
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

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.DrawableTextView;
import com.lordalia.chatproject.view.TfNickName;
import com.lordalia.chatproject.view.tag.TagFlowLayout;

public final class FragPersonalItemManBinding implements ViewBinding {
  /**
   * Returned by getRoot; for the included item it is the same view the outer binding found under
   * include_personal_item.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TagFlowLayout under fl_tag_root, held beside tagImpression, which is a LabelsView, so the
   * item carries two different tag containers.
   */
  @NonNull
  public final TagFlowLayout flTagRoot;

  @NonNull
  public final ConstraintLayout fragPersonalRoot;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references.
   */
  @NonNull
  public final Group groupPersonalMan;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final View imgOnline;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserInfo2;

  /**
   * Found only beneath this item's root. FragPersonalDetails2Binding also looks up tag_impression,
   * but over its whole root, so its tagImpression field and this one are separate lookups that
   * need not return the same view.
   */
  @NonNull
  public final LabelsView tagImpression;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TfNickName tvName;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * DrawableTextView here, while FragPersonalItemBinding and FragPersonalItemMan0Binding hold
   * tv_tag_lv as a plain TextView; each binding uses the type declared by its own layout.
   */
  @NonNull
  public final DrawableTextView tvTagLv;

  @NonNull
  public final TextView tvTagReal;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private; only bind builds instances.
   */
  private FragPersonalItemManBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flTagRoot, @NonNull ConstraintLayout fragPersonalRoot,
      @NonNull Group groupPersonalMan, @NonNull ImageView imgHead, @NonNull ImageView imgHeadBg,
      @NonNull View imgOnline, @NonNull ImageView imgSex, @NonNull ImageView imgVip,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llUserInfo2, @NonNull LabelsView tagImpression,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TfNickName tvName,
      @NonNull TextView tvRankTitle, @NonNull DrawableTextView tvTagLv, @NonNull TextView tvTagReal,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.flTagRoot = flTagRoot;
    this.fragPersonalRoot = fragPersonalRoot;
    this.groupPersonalMan = groupPersonalMan;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgOnline = imgOnline;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.llSex = llSex;
    this.llUserId = llUserId;
    this.llUserInfo2 = llUserInfo2;
    this.tagImpression = tagImpression;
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
  public static FragPersonalItemManBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPersonalItemManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.frag_personal_item_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups run from fl_tag_root to tv_user_id, and the first one that comes back null
   * ends the block. For example, a missing ll_sex is reported even if tv_date is also missing.
   */
  @NonNull
  public static FragPersonalItemManBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.fl_tag_root;
      TagFlowLayout flTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (flTagRoot == null) {
        break missingId;
      }

      id = R.id.frag_personal_root;
      ConstraintLayout fragPersonalRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragPersonalRoot == null) {
        break missingId;
      }

      id = R.id.group_personal_man;
      Group groupPersonalMan = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalMan == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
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

      id = R.id.ll_sex;
      // The three LinearLayouts ll_sex, ll_user_id and ll_user_info_2 are required like the rest,
      // so removing one from the layout makes bind throw.
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_user_info_2;
      LinearLayout llUserInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo2 == null) {
        break missingId;
      }

      id = R.id.tag_impression;
      LabelsView tagImpression = ViewBindings.findChildViewById(rootView, id);
      if (tagImpression == null) {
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
      // The lookup's result is assigned to DrawableTextView, so the layout must declare that type
      // under tv_tag_lv or the assignment throws ClassCastException.
      DrawableTextView tvTagLv = ViewBindings.findChildViewById(rootView, id);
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

      // Requires a LinearLayout at the top of the layout, or ClassCastException is thrown.
      return new FragPersonalItemManBinding((LinearLayout) rootView, flTagRoot, fragPersonalRoot,
          groupPersonalMan, imgHead, imgHeadBg, imgOnline, imgSex, imgVip, llSex, llUserId,
          llUserInfo2, tagImpression, tvContent, tvDate, tvName, tvRankTitle, tvTagLv, tvTagReal,
          tvUserId);
    }
    // Gives the full resource name of the failing id, such as one ending in id/ll_user_info_2, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
