/*
 * Binds the friend item layout: a LinearLayout root with the ImageView head_img, the LinearLayouts
 * item_box and item_btn, the TfNickName nickname and the ImageView sex, plus teamItem, which is
 * the root itself. inflate builds the tree and delegates to bind. bind checks the five children in
 * that order and throws, naming the first missing one.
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

public final class TfLayoutMyFriendItemBinding implements ViewBinding {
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
   * Same object as rootView, set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout teamItem;

  private TfLayoutMyFriendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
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
  public static TfLayoutMyFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutMyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only contributes layout params; the separate addView
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tf_layout_my_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutMyFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.head_img;
      // Each lookup takes the declared type, so a view with the right id but another class throws
      // ClassCastException.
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
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The root is cast without any check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout teamItem = (LinearLayout) rootView;

      return new TfLayoutMyFriendItemBinding((LinearLayout) rootView, headImg, itemBox, itemBtn,
          nickname, sex, teamItem);
    }
    // Example: if head_img and item_box resolve but item_btn does not, id is R.id.item_btn and the
    // message names it, with nickname and sex never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
