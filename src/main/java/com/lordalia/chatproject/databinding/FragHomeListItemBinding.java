/*
 * Wraps a list-item layout whose root is a LinearLayout and exposes six of its child views as
 * final fields. Both inflate overloads end in bind, and callers that already hold the inflated
 * view can call bind directly. bind looks up each child by ID and builds the instance only when
 * every one is found; otherwise it throws an exception that names the first missing ID. The fields
 * are never reassigned after construction, so a holder can keep one instance for the life of its
 * view.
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
import com.lordalia.chatproject.view.TfNickName;

public final class FragHomeListItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the supplied view to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragRecommendListImageHead;

  @NonNull
  public final TextView fragRecommendListTvAutograph;

  @NonNull
  public final TextView fragRecommendListTvChatup;

  @NonNull
  public final TfNickName fragRecommendListTvName;

  @NonNull
  public final TextView fragRecommendListTvTagInfoStr;

  @NonNull
  public final View viewOnline;

  private FragHomeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragRecommendListImageHead,
      @NonNull TextView fragRecommendListTvAutograph, @NonNull TextView fragRecommendListTvChatup,
      @NonNull TfNickName fragRecommendListTvName,
      @NonNull TextView fragRecommendListTvTagInfoStr, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.fragRecommendListImageHead = fragRecommendListImageHead;
    this.fragRecommendListTvAutograph = fragRecommendListTvAutograph;
    this.fragRecommendListTvChatup = fragRecommendListTvChatup;
    this.fragRecommendListTvName = fragRecommendListTvName;
    this.fragRecommendListTvTagInfoStr = fragRecommendListTvTagInfoStr;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while attachment is left to the explicit addView below. This means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only that ID is reported.
      // For example, if both tv_chatup and view_online are absent, the message names
      // frag_recommend_list_tv_chatup.
      id = R.id.frag_recommend_list_image_head;
      ImageView fragRecommendListImageHead = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListImageHead == null) {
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

      id = R.id.frag_recommend_list_tv_name;
      // findChildViewById is generic, so the cast to TfNickName happens at this assignment. A view
      // with this ID but of another type throws ClassCastException rather than breaking out of the
      // block.
      TfNickName fragRecommendListTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvName == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_tag_info_str;
      TextView fragRecommendListTvTagInfoStr = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvTagInfoStr == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragHomeListItemBinding((LinearLayout) rootView, fragRecommendListImageHead,
          fragRecommendListTvAutograph, fragRecommendListTvChatup, fragRecommendListTvName,
          fragRecommendListTvTagInfoStr, viewOnline);
    }
    // At this point id still holds the ID of the lookup that failed. getResourceName turns it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
