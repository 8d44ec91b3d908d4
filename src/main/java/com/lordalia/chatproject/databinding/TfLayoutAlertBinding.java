/*
 * Binds the alert layout: a LinearLayout root holding a MaxHeightRecyclerView, a message TextView,
 * two button TextViews and a view called shuxian. The inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * holding all five or throws, naming the first one it did not find. Callers reach the children
 * through the public final fields, which are set once in the constructor.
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
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class TfLayoutAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView customMessage;

  @NonNull
  public final TextView customMessageTextview;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View shuxian;

  private TfLayoutAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView customMessage, @NonNull TextView customMessageTextview,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton, @NonNull View shuxian) {
    this.rootView = rootView;
    this.customMessage = customMessage;
    this.customMessageTextview = customMessageTextview;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.shuxian = shuxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params and attaching is done just
    // after, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tf_layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.custom_message;
      // findChildViewById returns the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than reaching the null check.
      MaxHeightRecyclerView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.custom_message_textview;
      TextView customMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (customMessageTextview == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.shuxian;
      View shuxian = ViewBindings.findChildViewById(rootView, id);
      if (shuxian == null) {
        break missingId;
      }

      return new TfLayoutAlertBinding((LinearLayout) rootView, customMessage, customMessageTextview,
          negativeButton, positiveButton, shuxian);
    }
    // Example: if custom_message and custom_message_textview are found but negative_button is not,
    // id holds R.id.negative_button and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
