/*
 * Binds a list-screen layout with a LinearLayout root, holding a SmartRefreshLayout with its
 * ClassicsHeader and ClassicsFooter, a ByRecyclerView, a location FrameLayout, a LoadingLayout,
 * and a nested binding for an included location-permission layout. inflate creates the layout and
 * hands the root to bind, which finds each child by ID in a fixed order. The included layout is
 * found as a plain view and then passed to its own binding's bind, so this binding holds that
 * object rather than the view. If any lookup misses, bind throws with the missing ID's name
 * instead of returning a partial binding.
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

public final class FragHomeListNearbyBinding implements ViewBinding {
  /**
   * Same object as llRoot; bind casts the received view to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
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
   * Not a view but the binding object built from the view with ID ll_location, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final LoadingLayoutNoLoactionPermissonBinding llLocation;

  /**
   * The root view itself under a second name, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LoadingLayout loadingView;

  private FragHomeListNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView commonList, @NonNull SmartRefreshLayout commonSwipe,
      @NonNull ClassicsFooter commonSwipeFooter, @NonNull ClassicsHeader commonSwipeHeader,
      @NonNull FrameLayout flLocation, @NonNull LoadingLayoutNoLoactionPermissonBinding llLocation,
      @NonNull LinearLayout llRoot, @NonNull LoadingLayout loadingView) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.commonSwipe = commonSwipe;
    this.commonSwipeFooter = commonSwipeFooter;
    this.commonSwipeHeader = commonSwipeHeader;
    this.flLocation = flLocation;
    this.llLocation = llLocation;
    this.llRoot = llRoot;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeListNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeListNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false lets it derive the root's layout params, while the
    // addView below performs any attachment. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_home_list_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeListNearbyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. For example, a layout lacking both
      // common_swipe_footer and loading_view reports only common_swipe_footer.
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
      // The nested bind runs only after ll_location was found, and any exception it throws
      // propagates out of this method before loading_view is checked.
      LoadingLayoutNoLoactionPermissonBinding binding_llLocation = LoadingLayoutNoLoactionPermissonBinding.bind(llLocation);

      // Taken straight from rootView rather than searched for, so it needs no null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loading_view;
      LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as llRoot.
      return new FragHomeListNearbyBinding((LinearLayout) rootView, commonList, commonSwipe,
          commonSwipeFooter, commonSwipeHeader, flLocation, binding_llLocation, llRoot, loadingView
      );
    }
    // id holds the last ID assigned, which is the lookup that failed; getResourceName expands it
    // to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
