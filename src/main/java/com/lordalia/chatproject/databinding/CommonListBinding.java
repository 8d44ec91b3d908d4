/*
 * Gives typed access to the common list layout's RecyclerView, refresh container and loading view.
 * inflate builds the tree and hands its root to bind. bind resolves each of the three children by
 * id in turn and throws, naming the first one missing.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from inflate or bind because the constructor is private, so every field is
 * non-null once built.
 */
public final class CommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonList;

  @NonNull
  public final SmartRefreshLayout commonSwipe;

  @NonNull
  public final LoadingLayout loadingView;

  private CommonListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commonList,
      @NonNull SmartRefreshLayout commonSwipe, @NonNull LoadingLayout loadingView) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.commonSwipe = commonSwipe;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list, parent, false);
    // If attachToParent is true and parent is null, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // All three lookups must succeed before the constructor runs. For example, if common_swipe is
    // absent, common_list is found, the block exits with id equal to R.id.common_swipe, and the
    // error names it.
    missingId: {
      id = R.id.common_list;
      RecyclerView commonList = ViewBindings.findChildViewById(rootView, id);
      if (commonList == null) {
        break missingId;
      }

      id = R.id.common_swipe;
      SmartRefreshLayout commonSwipe = ViewBindings.findChildViewById(rootView, id);
      if (commonSwipe == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new CommonListBinding((LinearLayout) rootView, commonList, commonSwipe, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
