/*
 * Wraps the item_layout_banner layout in a typed holder whose root is a LinearLayout and whose one
 * required child is an ImageView. Both inflate overloads end in bind, so every instance comes from
 * bind after its single child lookup succeeds. Callers read the child through the public final
 * field and the root through getRoot. If the image view is absent, bind throws a
 * NullPointerException naming its id rather than returning a binding with a null field.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ItemLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemBannerIvImg;

  private ItemLayoutBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemBannerIvImg) {
    this.rootView = rootView;
    this.itemBannerIvImg = itemBannerIvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater returns the parent, not the inflated
    // view, when it attaches. A given parent still supplies layout parameters, and addView below
    // does the attaching, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.item_layout_banner, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails at this call, so a parent is required
      // whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBannerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemBanner_iv_img;
      ImageView itemBannerIvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerIvImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLayoutBannerBinding((LinearLayout) rootView, itemBannerIvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
