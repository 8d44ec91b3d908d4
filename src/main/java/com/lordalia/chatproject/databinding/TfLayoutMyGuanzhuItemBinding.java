/*
 * Binds the guanzhu item layout, a LinearLayout root holding the ImageView head_img, the
 * LinearLayouts item_box and item_btn, the TfNickName nickname and the ImageView sex. Both inflate
 * overloads end in bind. bind resolves the five children in order and throws on the first absent
 * one, then exposes the root a second time as teamItem.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;

public final class TfLayoutMyGuanzhuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final LinearLayout itemBtn;

  @NonNull
  public final TfNickName nickname;

  @NonNull
  public final ImageView sex;

  /**
   * Holds the root itself, so teamItem and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout teamItem;

  private TfLayoutMyGuanzhuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull LinearLayout itemBox, @NonNull LinearLayout itemBtn, @NonNull TfNickName nickname,
      @NonNull ImageView sex, @NonNull LinearLayout teamItem) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.itemBox = itemBox;
    this.itemBtn = itemBtn;
    this.nickname = nickname;
    this.sex = sex;
    this.teamItem = teamItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutMyGuanzhuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutMyGuanzhuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it; attaching happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.tf_layout_my_guanzhu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutMyGuanzhuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.item_box;
      LinearLayout itemBox = ViewBindings.findChildViewById(rootView, id);
      if (itemBox == null) {
        break missingId;
      }

      id = R.id.item_btn;
      LinearLayout itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      // A view with id nickname that is not a TfNickName throws ClassCastException here instead of
      // being reported as missing.
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // No lookup happens for teamItem, so it can never be the id reported as missing.
      LinearLayout teamItem = (LinearLayout) rootView;

      return new TfLayoutMyGuanzhuItemBinding((LinearLayout) rootView, headImg, itemBox, itemBtn,
          nickname, sex, teamItem);
    }
    // Example: a root containing head_img, item_box, item_btn and nickname but no sex leaves id as
    // R.id.sex, the last check, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
