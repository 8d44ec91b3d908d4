/*
 * Binds the permission_description_popup layout: inflate builds the tree and passes its root to
 * bind. bind finds the message and title TextViews in that order and wraps them with the root cast
 * to FrameLayout, throwing with the ID of any missing view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "permission_description_popup.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class PermissionDescriptionPopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvPermissionDescriptionMessage;

  public final TextView tvPermissionDescriptionTitle;

  private PermissionDescriptionPopupBinding(FrameLayout rootView,
      TextView tvPermissionDescriptionMessage, TextView tvPermissionDescriptionTitle) {
    this.rootView = rootView;
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    this.tvPermissionDescriptionTitle = tvPermissionDescriptionTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater) {
    // Creates an unattached root; the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionDescriptionPopupBinding bind(View rootView) {
    // After a failed lookup, id still holds that view's ID: if the message view is found and the
    // title is not, the error names tv_permission_description_title.
    int id;
    missingId: {
      id = R.id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.tv_permission_description_title;
      TextView tvPermissionDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only once both TextViews exist.
      return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
          tvPermissionDescriptionMessage, tvPermissionDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
