package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "tab_view.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class TabViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgIndicator;

  public final TextView tvTabTitle;

  private TabViewBinding(RelativeLayout rootView, ImageView imgIndicator, TextView tvTabTitle) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params. With attachToParent true, parent must not be null.
   */
  public static TabViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabViewBinding bind(View rootView) {
    // Holds the ID being looked up, so the error names the first missing view, starting with
    // img_indicator.
    int id;
    missingId: {
      // TabViewBqBinding uses the same img_indicator ID. Each lookup searches only beneath its own
      // rootView, so the two layouts do not interfere.
      id = R.id.img_indicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a RelativeLayout or the cast throws.
      return new TabViewBinding((RelativeLayout) rootView, imgIndicator, tvTabTitle);
    }
    // Reports the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
