/*
 * Gives typed access to the views of the layout_maintenace layout, whose root is a RelativeLayout.
 * That root holds a NavigationBar, a LinearLayout, an ImageView and two TextViews. inflate parses
 * the layout with parent used only for layout params, adds the root to parent when asked, then
 * calls bind. bind resolves the five children by id in a fixed order. It throws
 * NullPointerException naming the first id with no matching view, so a returned binding never has
 * a missing field.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class LayoutMaintenaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  @NonNull
  public final LinearLayout llRefresh;

  /**
   * Typed as the project's NavigationBar class. A view of another class under R.id.nv_title makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final NavigationBar nvTitle;

  @NonNull
  public final TextView tvRefreshTip;

  @NonNull
  public final TextView tvTip;

  private LayoutMaintenaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRefreshHeader, @NonNull LinearLayout llRefresh,
      @NonNull NavigationBar nvTitle, @NonNull TextView tvRefreshTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
    this.llRefresh = llRefresh;
    this.nvTitle = nvTitle;
    this.tvRefreshTip = tvRefreshTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintenaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintenaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attach is false so inflate returns the new root; with true it would return parent.
    // Attachment is done below instead.
    View root = inflater.inflate(R.layout.layout_maintenace, parent, false);
    if (attachToRoot) {
      // Dereferences parent, so attachToRoot true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintenaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is iv_refresh_header, ll_refresh, nv_title, tv_refresh_tip, tv_tip. If ll_refresh is
      // absent, for example, the error names ll_refresh and the last three are not searched.
      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.nv_title;
      NavigationBar nvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nvTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tip;
      TextView tvRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutMaintenaceBinding((RelativeLayout) rootView, ivRefreshHeader, llRefresh,
          nvTitle, tvRefreshTip, tvTip);
    }
    // id still holds the failed lookup, and this turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
