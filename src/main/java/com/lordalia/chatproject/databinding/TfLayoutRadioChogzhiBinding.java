/*
 * Gives typed access to the views of the tf_layout_radio_chogzhi layout: one MaterialButton, two
 * TextViews and one LinearLayout, held in final public fields. Both inflate overloads build the
 * view tree and pass its root to bind; a caller that already has an inflated tree calls bind
 * directly. bind resolves each child by id, casts the root to RelativeLayout and returns a binding
 * whose fields do not change afterwards.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lordalia.chatproject.R;

public final class TfLayoutRadioChogzhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton jinbi;

  @NonNull
  public final TextView leftTop;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout radioView;

  private TfLayoutRadioChogzhiBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton jinbi, @NonNull TextView leftTop, @NonNull TextView price,
      @NonNull LinearLayout radioView) {
    this.rootView = rootView;
    this.jinbi = jinbi;
    this.leftTop = leftTop;
    this.price = price;
    this.radioView = radioView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutRadioChogzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout to build layout params from, so the
    // returned root carries none until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutRadioChogzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach true returns the
    // parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.tf_layout_radio_chogzhi, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is used without a null check, so a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutRadioChogzhiBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.jinbi;
      MaterialButton jinbi = ViewBindings.findChildViewById(rootView, id);
      if (jinbi == null) {
        break missingId;
      }

      id = R.id.leftTop;
      TextView leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radio_view;
      LinearLayout radioView = ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here even when all four children were found.
      return new TfLayoutRadioChogzhiBinding((RelativeLayout) rootView, jinbi, leftTop, price,
          radioView);
    }
    // id still holds the lookup that failed, so only the first absent view in lookup order is
    // named: with leftTop and price both absent, the message names leftTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
