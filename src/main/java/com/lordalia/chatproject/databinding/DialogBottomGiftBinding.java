/*
 * Binds the head image, quantity control, gift list and two money text views of the bottom gift
 * dialog layout, rooted in a LinearLayout. inflate creates the tree and gives its root to bind.
 * bind must find all five children by id, in field order, before the constructor runs, and a
 * missing child throws with its resource name. A view of another class under one of these ids
 * fails with ClassCastException at its assignment in bind.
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

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NumberAddSubtractLayout;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class DialogBottomGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * bind requires the view at R.id.number_add to be of this project view class.
   */
  @NonNull
  public final NumberAddSubtractLayout numberAdd;

  @NonNull
  public final MaxHeightRecyclerView rvGifContent;

  @NonNull
  public final TextView tvChargeMoney;

  @NonNull
  public final TextView tvMoney;

  private DialogBottomGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull NumberAddSubtractLayout numberAdd, @NonNull MaxHeightRecyclerView rvGifContent,
      @NonNull TextView tvChargeMoney, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.numberAdd = numberAdd;
    this.rvGifContent = rvGifContent;
    this.tvChargeMoney = tvChargeMoney;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree, so the caller decides where the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // bind searches that root.
    View root = inflater.inflate(R.layout.dialog_bottom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGiftBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.number_add;
      NumberAddSubtractLayout numberAdd = ViewBindings.findChildViewById(rootView, id);
      if (numberAdd == null) {
        break missingId;
      }

      id = R.id.rv_gif_content;
      MaxHeightRecyclerView rvGifContent = ViewBindings.findChildViewById(rootView, id);
      if (rvGifContent == null) {
        break missingId;
      }

      id = R.id.tv_charge_money;
      TextView tvChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. For example, with only tv_money missing,
      // the first four pass and id is R.id.tv_money when the block exits.
      return new DialogBottomGiftBinding((LinearLayout) rootView, imgHead, numberAdd, rvGifContent,
          tvChargeMoney, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, for
    // example one ending in id/tv_money.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
