/*
 * Wraps the item_layout_gallery layout in a typed holder with a LinearLayout root and one required
 * ImageView. The parent-less inflate delegates to the full overload, which inflates detached,
 * optionally attaches, and hands the view to bind. bind alone builds instances, so the image field
 * is never null. If img_gallery cannot be found, a NullPointerException naming that resource is
 * thrown instead.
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

public final class ItemLayoutGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGallery;

  private ItemLayoutGalleryBinding(@NonNull LinearLayout rootView,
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
  public static ItemLayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root while
    // still using parent for layout parameters. Attachment is left to addView below.
    View root = inflater.inflate(R.layout.item_layout_gallery, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGalleryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // Reached only once the lookup above found the image. The root must be a LinearLayout, or
      // this cast throws.
      return new ItemLayoutGalleryBinding((LinearLayout) rootView, imgGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
