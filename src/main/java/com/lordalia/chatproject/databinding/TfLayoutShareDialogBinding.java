/*
 * Gives typed access to the views of the tf_layout_share_dialog layout: a cancel Button, a title
 * TextView and five LinearLayouts, held in final public fields. The inflate overloads create the
 * tree and pass it to bind, and callers holding an existing tree call bind directly. bind looks up
 * the seven children in a fixed order and stops at the first absent one, throwing an exception
 * that names it. If all seven are found, it casts the root to LinearLayout and builds the binding,
 * and getRoot then returns that same root.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfLayoutShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentTextView;

  @NonNull
  public final LinearLayout haibao;

  @NonNull
  public final LinearLayout lianjie;

  @NonNull
  public final LinearLayout pengyouquan;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout weixin;

  private TfLayoutShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout contentTextView,
      @NonNull LinearLayout haibao, @NonNull LinearLayout lianjie,
      @NonNull LinearLayout pengyouquan, @NonNull TextView titleTextView,
      @NonNull LinearLayout weixin) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentTextView = contentTextView;
    this.haibao = haibao;
    this.lianjie = lianjie;
    this.pengyouquan = pengyouquan;
    this.titleTextView = titleTextView;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because inflating with attach true would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.tf_layout_share_dialog, parent, false);
    if (attachToParent) {
      // parent is only touched when attachToParent is true, and it is not checked for null first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutShareDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each break skips all later lookups and the constructor and jumps to the exception path with
    // id set to the view that could not be found.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      LinearLayout contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.haibao;
      LinearLayout haibao = ViewBindings.findChildViewById(rootView, id);
      if (haibao == null) {
        break missingId;
      }

      id = R.id.lianjie;
      LinearLayout lianjie = ViewBindings.findChildViewById(rootView, id);
      if (lianjie == null) {
        break missingId;
      }

      id = R.id.pengyouquan;
      LinearLayout pengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (pengyouquan == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weixin;
      LinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise this throws
      // ClassCastException rather than the missing-view exception.
      return new TfLayoutShareDialogBinding((LinearLayout) rootView, cancelButton, contentTextView,
          haibao, lianjie, pengyouquan, titleTextView, weixin);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
