/*
 * Gives typed access to layout tuicalling_list: its ConstraintLayout root, a LinearLayout and a
 * MaxHeightRecyclerView. inflate builds the tree and hands the root to bind. bind looks up the two
 * children in order and throws, naming the first missing id, so an instance never holds a null
 * view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class TuicallingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final MaxHeightRecyclerView rvTuicalling;

  private TuicallingListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llList,
      @NonNull MaxHeightRecyclerView rvTuicalling) {
    this.rootView = rootView;
    this.llList = llList;
    this.rvTuicalling = rvTuicalling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.tuicalling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_tuicalling;
      // The generic lookup is cast to MaxHeightRecyclerView on assignment, so a view of another
      // class under rv_tuicalling throws ClassCastException.
      MaxHeightRecyclerView rvTuicalling = ViewBindings.findChildViewById(rootView, id);
      if (rvTuicalling == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new TuicallingListBinding((ConstraintLayout) rootView, llList, rvTuicalling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
