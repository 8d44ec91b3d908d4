/*
 * Binds the item_bottom_dialog_gift layout: a LinearLayout root that contains an emoji_item view
 * and a price DrawableTextView. bind finds the emoji_item view by ID and wraps it with
 * EmojiItemBinding.bind, so callers reach it through the nested emojiItem binding. The root itself
 * is exposed again as llGiftRoot.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.DrawableTextView;

public final class ItemBottomDialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the emoji_item view found under this root.
   */
  @NonNull
  public final EmojiItemBinding emojiItem;

  @NonNull
  public final LinearLayout llGiftRoot;

  @NonNull
  public final DrawableTextView tvGifPrice;

  private ItemBottomDialogGiftBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiItemBinding emojiItem, @NonNull LinearLayout llGiftRoot,
      @NonNull DrawableTextView tvGifPrice) {
    this.rootView = rootView;
    this.emojiItem = emojiItem;
    this.llGiftRoot = llGiftRoot;
    this.tvGifPrice = tvGifPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only supplies layout params here. Attachment happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji_item;
      // Looked up as a plain View because it is handed whole to the nested binding call below.
      View emojiItem = ViewBindings.findChildViewById(rootView, R.id.emoji_item);
      if (emojiItem == null) {
        break missingId;
      }
      // Runs before tv_gif_price is searched, so the nested binding is built even when that later
      // lookup fails.
      EmojiItemBinding binding_emojiItem = EmojiItemBinding.bind(emojiItem);

      // llGiftRoot is the root, not a searched child, so it cannot trigger the missing-view error.
      // It holds the same object as rootView, and the cast throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout llGiftRoot = (LinearLayout) rootView;

      id = R.id.tv_gif_price;
      DrawableTextView tvGifPrice = ViewBindings.findChildViewById(rootView, R.id.tv_gif_price);
      if (tvGifPrice == null) {
        break missingId;
      }

      // Reached only after both ID lookups succeed; rootView and llGiftRoot are passed as the same
      // object.
      return new ItemBottomDialogGiftBinding((LinearLayout) rootView, binding_emojiItem, llGiftRoot,
          tvGifPrice);
    }
    // Names the first missing ID, checking emoji_item before tv_gif_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
