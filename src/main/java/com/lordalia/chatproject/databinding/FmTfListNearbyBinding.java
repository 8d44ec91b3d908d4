/*
 * Wraps the view tree of layout fm_tf_list_nearby so callers reach its ByRecyclerView through a
 * typed field instead of an ID lookup. Either inflate overload loads the layout and passes the
 * root to bind. bind looks the list up by ID, throws an exception naming that ID if it is absent,
 * and otherwise builds the holder through the private constructor.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

import me.jingbin.library.ByRecyclerView;

public final class FmTfListNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView commonList;

  /**
   * Private, so every instance comes from bind, which has already checked that commonList exists.
   */
  private FmTfListNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView commonList) {
    this.rootView = rootView;
    this.commonList = commonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTfListNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTfListNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false holds off attaching
    // so that it happens below only when asked.
    View root = inflater.inflate(R.layout.fm_tf_list_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTfListNearbyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      ByRecyclerView commonList = ViewBindings.findChildViewById(rootView, R.id.common_list);
      if (commonList == null) {
        id = R.id.common_list;
        break missingId;
      }

      return new FmTfListNearbyBinding((LinearLayout) rootView, commonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
