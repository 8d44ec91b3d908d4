/*
 * Binds the list_dialog layout, whose root is the project's RadiusCardView, to its ListView, a
 * LinearLayout and a RelativeLayout. inflate parses the layout, optionally adds it to a parent and
 * calls bind. bind looks up the three children in order and builds the binding, or throws
 * NullPointerException naming the first missing id.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.RadiusCardView;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlClose;

  private ListDialogBinding(@NonNull RadiusCardView rootView, @NonNull ListView listview,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.listview = listview;
    this.llBottom = llBottom;
    this.rlClose = rlClose;
  }

  /**
   * Returns the root typed as RadiusCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attach is false so the call returns the new root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.list_dialog, parent, false);
    if (attachToRoot) {
      // attachToRoot true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Searched in the order listview, ll_bottom, rl_close. The first null exits with id naming
      // that view, and the rest are skipped.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RadiusCardView.
      return new ListDialogBinding((RadiusCardView) rootView, listview, llBottom, rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
