/*
 * Binds the fans item layout: a LinearLayout root with the ImageView head_img, the LinearLayouts
 * item_box, item_btn, item_btn1 and item_btn2, the TfNickName nickname and the ImageView sex. bind
 * finds these seven children in order and throws, naming the first one not found. The root is also
 * exposed as teamItem. inflate creates the tree from the layout and always finishes through bind.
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

public final class TfLayoutMyFansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final LinearLayout itemBtn;

  @NonNull
  public final LinearLayout itemBtn1;

  @NonNull
  public final LinearLayout itemBtn2;

  @NonNull
  public final TfNickName nickname;

  @NonNull
  public final ImageView sex;

  /**
   * teamItem is the root view itself, so it and getRoot() return the same object and a change made
   * through one shows through the other.
   */
  @NonNull
  public final LinearLayout teamItem;

  private TfLayoutMyFansItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull LinearLayout itemBox, @NonNull LinearLayout itemBtn, @NonNull LinearLayout itemBtn1,
      @NonNull LinearLayout itemBtn2, @NonNull TfNickName nickname, @NonNull ImageView sex,
      @NonNull LinearLayout teamItem) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.itemBox = itemBox;
    this.itemBtn = itemBtn;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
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
  public static TfLayoutMyFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutMyFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true the view is added
    // afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.tf_layout_my_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutMyFansItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.head_img;
      // Lookups return the declared type, so a matching id on a view of another type throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.item_btn1;
      LinearLayout itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.item_btn2;
      LinearLayout itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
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

      // The root is used for teamItem with no lookup, so this step has no missing-id case and
      // fails only if the root is not a LinearLayout.
      LinearLayout teamItem = (LinearLayout) rootView;

      return new TfLayoutMyFansItemBinding((LinearLayout) rootView, headImg, itemBox, itemBtn,
          itemBtn1, itemBtn2, nickname, sex, teamItem);
    }
    // Example: with head_img, item_box and item_btn present but item_btn1 absent, id is
    // R.id.item_btn1 and the message names it; item_btn2, nickname and sex are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
