/*
 * Holds the views of a richer list-item layout: a LinearLayout root plus twelve named descendants,
 * among them a ConstraintLayout, a labels LinearLayout, and custom DrawableCenterTextView and
 * TfNickName text views. The two inflate overloads inflate the layout and pass its root to bind,
 * and bind can also wrap a view the caller already inflated. bind resolves the twelve IDs one
 * after another and constructs the binding only after all are present; at the first absent ID it
 * stops and throws with that ID's resource name. All references are final and fixed at
 * construction, so one instance per inflated item is enough for as long as the view lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.DrawableCenterTextView;
import com.lordalia.chatproject.view.TfNickName;

public final class FragHomeListItemNewBinding implements ViewBinding {
  /**
   * The top view, exposed through getRoot. bind casts whatever view it receives to LinearLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragRecommendListImageHead;

  /**
   * A custom text view type; its lookup is cast on assignment, so a view of another class under
   * this ID fails with ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView fragRecommendListTvAgeSex;

  @NonNull
  public final TextView fragRecommendListTvAutograph;

  @NonNull
  public final TextView fragRecommendListTvChatup;

  @NonNull
  public final TextView fragRecommendListTvHeight;

  @NonNull
  public final TextView fragRecommendListTvJob;

  @NonNull
  public final TfNickName fragRecommendListTvName;

  @NonNull
  public final ImageView imgVip;

  /**
   * A descendant found by ID inside the root, not the root itself. The layout therefore nests a
   * ConstraintLayout below its top LinearLayout.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * A LinearLayout found as a child by ID, separate from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout llHomeLabels;

  @NonNull
  public final TextView tvTagReal;

  @NonNull
  public final View viewOnline;

  private FragHomeListItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragRecommendListImageHead,
      @NonNull DrawableCenterTextView fragRecommendListTvAgeSex,
      @NonNull TextView fragRecommendListTvAutograph, @NonNull TextView fragRecommendListTvChatup,
      @NonNull TextView fragRecommendListTvHeight, @NonNull TextView fragRecommendListTvJob,
      @NonNull TfNickName fragRecommendListTvName, @NonNull ImageView imgVip,
      @NonNull ConstraintLayout itemRoot, @NonNull LinearLayout llHomeLabels,
      @NonNull TextView tvTagReal, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.fragRecommendListImageHead = fragRecommendListImageHead;
    this.fragRecommendListTvAgeSex = fragRecommendListTvAgeSex;
    this.fragRecommendListTvAutograph = fragRecommendListTvAutograph;
    this.fragRecommendListTvChatup = fragRecommendListTvChatup;
    this.fragRecommendListTvHeight = fragRecommendListTvHeight;
    this.fragRecommendListTvJob = fragRecommendListTvJob;
    this.fragRecommendListTvName = fragRecommendListTvName;
    this.imgVip = imgVip;
    this.itemRoot = itemRoot;
    this.llHomeLabels = llHomeLabels;
    this.tvTagReal = tvTagReal;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, yet still lets parent supply layout params
    // for the root. Attaching is done by addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeListItemNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Twelve lookups follow in this order, and the first null ends the block. For example, if
      // img_vip and tv_tag_real are both missing, only img_vip is reported, because it is checked
      // first.
      id = R.id.frag_recommend_list_image_head;
      ImageView fragRecommendListImageHead = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListImageHead == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_age_sex;
      DrawableCenterTextView fragRecommendListTvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvAgeSex == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_autograph;
      TextView fragRecommendListTvAutograph = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvAutograph == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_chatup;
      TextView fragRecommendListTvChatup = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvChatup == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_height;
      TextView fragRecommendListTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvHeight == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_job;
      TextView fragRecommendListTvJob = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvJob == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_name;
      TfNickName fragRecommendListTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvName == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.item_root;
      // findChildViewById returns the type of the assignment target, so a view with this ID that
      // is not a ConstraintLayout throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ll_home_labels;
      LinearLayout llHomeLabels = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLabels == null) {
        break missingId;
      }

      id = R.id.tv_tag_real;
      TextView tvTagReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReal == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new FragHomeListItemNewBinding((LinearLayout) rootView, fragRecommendListImageHead,
          fragRecommendListTvAgeSex, fragRecommendListTvAutograph, fragRecommendListTvChatup,
          fragRecommendListTvHeight, fragRecommendListTvJob, fragRecommendListTvName, imgVip,
          itemRoot, llHomeLabels, tvTagReal, viewOnline);
    }
    // id was overwritten before each lookup, so it now names the one that failed. getResourceName
    // yields the full package:type/name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
