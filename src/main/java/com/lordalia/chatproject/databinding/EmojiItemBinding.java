/*
 * Gives typed access to the image view and text view of the emoji_item layout. Both inflate
 * overloads end in bind, which finds the two children by id. It builds the binding only if both
 * exist; otherwise it throws with the missing id's resource name.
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

public final class EmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final TextView tvEmoji;

  private EmojiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmoji,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.imgEmoji = imgEmoji;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_item, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The image is looked up before the text, so when both are missing the message names only
    // R.id.img_emoji.
    missingId: {
      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type throws ClassCastException
      // even after both lookups succeed.
      return new EmojiItemBinding((LinearLayout) rootView, imgEmoji, tvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // To handle a missing view, callers must catch NullPointerException; its message carries the
    // missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
