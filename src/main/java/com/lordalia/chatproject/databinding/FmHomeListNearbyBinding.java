/*
 * Binds the fm_home_list_nearby layout to typed fields. inflate creates the tree, then bind
 * resolves seven required children in a fixed order: the list, the refresh layout with its footer
 * and header, the location frame, the included ll_location block and the loading view. It passes
 * them with the LinearLayout root to the private constructor. The first lookup that returns null
 * stops the chain and throws, so a returned object always has every field set.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.LoadingLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

/**附近*/
public final class FmHomeListNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView commonList;

  @NonNull
  public final SmartRefreshLayout commonSwipe;

  @NonNull
  public final ClassicsFooter commonSwipeFooter;

  @NonNull
  public final ClassicsHeader commonSwipeHeader;

  @NonNull
  public final FrameLayout flLocation;

  /**
   * Binding for the included ll_location block. It is created by passing the found view to that
   * binding's own bind method, so it is not held as a plain View.
   */
  @NonNull
  public final LoadingLayoutNoLoactionPermissonBinding llLocation;

  @NonNull
  public final LoadingLayout loadingView;

  private FmHomeListNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView commonList, @NonNull SmartRefreshLayout commonSwipe,
      @NonNull ClassicsFooter commonSwipeFooter, @NonNull ClassicsHeader commonSwipeHeader,
      @NonNull FrameLayout flLocation,
      @NonNull LoadingLayoutNoLoactionPermissonBinding llLocation,
      @NonNull LoadingLayout loadingView) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.commonSwipe = commonSwipe;
    this.commonSwipeFooter = commonSwipeFooter;
    this.commonSwipeHeader = commonSwipeHeader;
    this.flLocation = flLocation;
    this.llLocation = llLocation;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeListNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeListNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root the parent's layout params. When
    // attachToParent is true, root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_home_list_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeListNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup in this labelled block jumps past the constructor call to the shared
    // error path below. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.common_list;
      ByRecyclerView commonList = ViewBindings.findChildViewById(rootView, id);
      if (commonList == null) {
        break missingId;
      }

      id = R.id.common_swipe;
      SmartRefreshLayout commonSwipe = ViewBindings.findChildViewById(rootView, id);
      if (commonSwipe == null) {
        break missingId;
      }

      id = R.id.common_swipe_footer;
      ClassicsFooter commonSwipeFooter = ViewBindings.findChildViewById(rootView, id);
      if (commonSwipeFooter == null) {
        break missingId;
      }

      id = R.id.common_swipe_header;
      ClassicsHeader commonSwipeHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonSwipeHeader == null) {
        break missingId;
      }

      id = R.id.fl_location;
      FrameLayout flLocation = ViewBindings.findChildViewById(rootView, id);
      if (flLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      View llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }
      // The include is first found as a plain View so the null check runs before it is wrapped.
      // Its nested bind runs before loading_view is looked up.
      LoadingLayoutNoLoactionPermissonBinding binding_llLocation = LoadingLayoutNoLoactionPermissonBinding.bind(llLocation);

      id = R.id.loading_view;
      LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FmHomeListNearbyBinding((LinearLayout) rootView, commonList, commonSwipe,
          commonSwipeFooter, commonSwipeHeader, flLocation, binding_llLocation, loadingView);
    }
    // id is overwritten before each lookup, so the message names the view that failed. If
    // common_swipe_header were absent, the message would carry its name even though the list,
    // refresh layout and footer were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
