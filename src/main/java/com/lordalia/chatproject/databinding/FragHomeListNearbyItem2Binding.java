/*
 * Binds a compact list-item layout whose root is a ShadowLayout holding an avatar ImageView, a
 * TfNickName name view, a chat-up TextView and an online marker view. inflate builds the layout
 * and passes it to bind, which finds each child by ID and throws with the first missing ID's name
 * if any is absent. The root is exposed twice, as getRoot and as llChatLeftRoot.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;
import com.lihang.ShadowLayout;

public final class FragHomeListNearbyItem2Binding implements ViewBinding {
  /**
   * bind casts the received view to ShadowLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ShadowLayout llChatLeftRoot;

  @NonNull
  public final TextView tvChatup;

  @NonNull
  public final TfNickName tvName;

  @NonNull
  public final View viewOnline;

  private FragHomeListNearbyItem2Binding(@NonNull ShadowLayout rootView, @NonNull ImageView ivHead,
      @NonNull ShadowLayout llChatLeftRoot, @NonNull TextView tvChatup,
      @NonNull TfNickName tvName, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llChatLeftRoot = llChatLeftRoot;
    this.tvChatup = tvChatup;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeListNearbyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeListNearbyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false with a non-null parent still gives the root layout params from parent; attachment
    // happens only in addView below, which requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home_list_nearby_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeListNearbyItem2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Four lookups run in order and stop at the first null. For example, with both tv_name and
      // view_online missing, the error names tv_name.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Taken from rootView directly, so it has no lookup and no null check.
      ShadowLayout llChatLeftRoot = (ShadowLayout) rootView;

      id = R.id.tv_chatup;
      TextView tvChatup = ViewBindings.findChildViewById(rootView, id);
      if (tvChatup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TfNickName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      return new FragHomeListNearbyItem2Binding((ShadowLayout) rootView, ivHead, llChatLeftRoot,
          tvChatup, tvName, viewOnline);
    }
    // id still holds the failed lookup's ID, and getResourceName expands it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
