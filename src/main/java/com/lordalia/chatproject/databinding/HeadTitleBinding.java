/*
 * Binds the head_title layout, a RelativeLayout root with back and more images, a close
 * DrawableTextView, and submit and title text views. inflate builds the tree and defers to bind,
 * which finds each child by ID and throws, naming the first one it cannot find. titleRoot is not
 * looked up but taken from the root view itself, so the binding holds the same RelativeLayout in
 * both rootView and titleRoot.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.DrawableTextView;

public final class HeadTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final ImageView headMore;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final DrawableTextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private HeadTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBack,
      @NonNull ImageView headMore, @NonNull RelativeLayout titleRoot,
      @NonNull DrawableTextView tvClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headMore = headMore;
    this.titleRoot = titleRoot;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView so that bind always receives the
    // layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTitleBinding bind(@NonNull View rootView) {
    // Updated before each search so the exception below names the view that was missing.
    int id;
    missingId: {
      id = R.id.head_back;
      ImageView headBack = ViewBindings.findChildViewById(rootView, R.id.head_back);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_more;
      ImageView headMore = ViewBindings.findChildViewById(rootView, R.id.head_more);
      if (headMore == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so no ID is recorded and it cannot cause the
      // missing-view error. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout titleRoot = (RelativeLayout) rootView;

      id = R.id.tv_close;
      DrawableTextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and titleRoot receive the same object.
      return new HeadTitleBinding((RelativeLayout) rootView, headBack, headMore, titleRoot,
          tvClose, tvSubmit, tvTitle);
    }
    // Turns the recorded int into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
