/*
 * Gives typed access to the two text views of the double_textview layout, and to its root under a
 * second field name. Both inflate overloads end in bind, which looks up the two text views by id
 * and throws if either is absent.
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

public final class DoubleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final LinearLayout doubleTextViewLayout;

  @NonNull
  public final TextView topTextView;

  private DoubleTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextView, @NonNull LinearLayout doubleTextViewLayout,
      @NonNull TextView topTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.doubleTextViewLayout = doubleTextViewLayout;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.double_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleTextviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run bottom view first, then top view, so when both are missing only the bottom one
    // is named.
    missingId: {
      id = R.id.bottom_text_view;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      // doubleTextViewLayout is the root itself, taken by cast rather than by lookup. It can never
      // be reported missing and leaves id unchanged, and getRoot and this field return the same
      // view.
      LinearLayout doubleTextViewLayout = (LinearLayout) rootView;

      id = R.id.top_text_view;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      return new DoubleTextviewBinding((LinearLayout) rootView, bottomTextView,
          doubleTextViewLayout, topTextView);
    }
    // For example, with the bottom view present and the top one absent, id is R.id.top_text_view
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
