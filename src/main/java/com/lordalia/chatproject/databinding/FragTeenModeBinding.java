/*
 * Wraps the frag_teen_mode layout, whose root is a RelativeLayout, and holds typed references to
 * its navigation bar and two text views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up every required child by ID and fails fast if one is absent. The fields are final and set
 * once, so a binding always reflects the view tree it was built from.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FragTeenModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationBar headTitle;

  @NonNull
  public final TextView tvOpenTeenMode;

  @NonNull
  public final TextView tvTeenModeTitle;

  private FragTeenModeBinding(@NonNull RelativeLayout rootView, @NonNull NavigationBar headTitle,
      @NonNull TextView tvOpenTeenMode, @NonNull TextView tvTeenModeTitle) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.tvOpenTeenMode = tvOpenTeenMode;
    this.tvTeenModeTitle = tvTeenModeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container and leaves it
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done by hand below, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTeenModeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it holds the ID of the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.head_title;
      NavigationBar headTitle = ViewBindings.findChildViewById(rootView, R.id.head_title);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_teen_mode;
      TextView tvOpenTeenMode = ViewBindings.findChildViewById(rootView, R.id.tv_open_teen_mode);
      if (tvOpenTeenMode == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_title;
      TextView tvTeenModeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_teen_mode_title);
      if (tvTeenModeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragTeenModeBinding((RelativeLayout) rootView, headTitle, tvOpenTeenMode,
          tvTeenModeTitle);
    }
    // getResourceName turns the int ID into a readable package-qualified name, such as one ending
    // in id/head_title, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
