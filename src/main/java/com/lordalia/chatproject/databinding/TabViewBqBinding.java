package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "tab_view_bq.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class TabViewBqBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgIndicator;

  public final ImageView imgTabTitle;

  private TabViewBqBinding(LinearLayout rootView, ImageView imgIndicator, ImageView imgTabTitle) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
    this.imgTabTitle = imgTabTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabViewBqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params. With attachToParent true, parent must not be null.
   */
  public static TabViewBqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabViewBqBinding bind(View rootView) {
    // Holds the ID being looked up, so the error names the first missing view, starting with
    // img_indicator.
    int id;
    missingId: {
      id = R.id.img_indicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      // Unlike TabViewBinding, the title here is an ImageView, so the lookup fails the type if the
      // layout holds a TextView under this ID.
      id = R.id.img_tab_title;
      ImageView imgTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTabTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout or the cast throws.
      return new TabViewBqBinding((LinearLayout) rootView, imgIndicator, imgTabTitle);
    }
    // Reports the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
