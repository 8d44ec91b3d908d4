/*
 * Wraps the item_layout_gallery_n layout in a holder with a LinearLayout root and one required
 * ImageView. The layout uses the same img_gallery id as the item_layout_gallery binding, so the
 * two expose identically named fields. inflate leads into bind, which looks the image up under the
 * root and throws a NullPointerException naming the id if it is absent.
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

public final class ItemLayoutGalleryNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGallery;

  private ItemLayoutGalleryNBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGallery) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGalleryNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGalleryNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's top view rather than the
    // parent. Parent still provides layout parameters when non-null.
    View root = inflater.inflate(R.layout.item_layout_gallery_n, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and it needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGalleryNBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different top element would throw
      // ClassCastException here.
      return new ItemLayoutGalleryNBinding((LinearLayout) rootView, imgGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
