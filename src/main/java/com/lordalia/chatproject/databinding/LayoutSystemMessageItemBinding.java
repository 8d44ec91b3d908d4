/*
 * Binds the layout_system_message_item layout to typed fields. inflate parses it, optionally
 * attaches it to a parent and calls bind. bind takes the LinearLayout root itself as llRoot, then
 * looks up three TextViews by id. The first id with no matching view is reported in a
 * NullPointerException, and no binding is built.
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

public final class LayoutSystemMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView systemMessageTvContent;

  @NonNull
  public final TextView systemMessageTvName;

  @NonNull
  public final TextView systemMessageTvTime;

  private LayoutSystemMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView systemMessageTvContent,
      @NonNull TextView systemMessageTvName, @NonNull TextView systemMessageTvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.systemMessageTvContent = systemMessageTvContent;
    this.systemMessageTvName = systemMessageTvName;
    this.systemMessageTvTime = systemMessageTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attach stays false so inflate returns the root that bind needs, not parent.
    View root = inflater.inflate(R.layout.layout_system_message_item, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Runs before any id is assigned. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Order is content, name, time. If the name view is missing, id is
      // R.id.system_message_tv_name when the block exits.
      id = R.id.system_message_tv_content;
      TextView systemMessageTvContent = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTvContent == null) {
        break missingId;
      }

      id = R.id.system_message_tv_name;
      TextView systemMessageTvName = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTvName == null) {
        break missingId;
      }

      id = R.id.system_message_tv_time;
      TextView systemMessageTvTime = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTvTime == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as llRoot.
      return new LayoutSystemMessageItemBinding((LinearLayout) rootView, llRoot,
          systemMessageTvContent, systemMessageTvName, systemMessageTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
