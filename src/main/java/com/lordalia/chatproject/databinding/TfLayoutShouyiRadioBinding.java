/*
 * Gives typed access to the tf_layout_shouyi_radio layout: two TextViews, integral and price, plus
 * a LinearLayout, radioView, under a LinearLayout root. The inflate overloads create the tree and
 * hand it to bind. bind looks up each id in order and throws an exception naming the first one it
 * cannot find, or builds a binding whose final fields point at the found views.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfLayoutShouyiRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout radioView;

  private TfLayoutShouyiRadioBinding(@NonNull LinearLayout rootView, @NonNull TextView integral,
      @NonNull TextView price, @NonNull LinearLayout radioView) {
    this.rootView = rootView;
    this.integral = integral;
    this.price = price;
    this.radioView = radioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutShouyiRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutShouyiRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the return value is the layout root; when attaching is
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.tf_layout_shouyi_radio, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a null check, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutShouyiRadioBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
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

      // The cast to LinearLayout fails with ClassCastException if the inflated layout has a
      // different root type.
      return new TfLayoutShouyiRadioBinding((LinearLayout) rootView, integral, price, radioView);
    }
    // id keeps the value of the last lookup, so the message names the first missing view: with
    // integral present and price absent, it names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
