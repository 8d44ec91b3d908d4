/*
 * Wraps the RelativeLayout-rooted layout tuicallkit_item_head_view and its single TextView,
 * tvCallTitle. inflate produces the root view and hands it to bind. bind either returns a binding
 * whose field is non-null or throws naming the missing ID.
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

public final class TuicallkitItemHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCallTitle;

  private TuicallkitItemHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCallTitle) {
    this.rootView = rootView;
    this.tvCallTitle = tvCallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitItemHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitItemHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied by hand below, so a true flag with
    // a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.tuicallkit_item_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitItemHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; bind on any other root type fails
      // here, after the lookup has succeeded.
      return new TuicallkitItemHeadViewBinding((RelativeLayout) rootView, tvCallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
