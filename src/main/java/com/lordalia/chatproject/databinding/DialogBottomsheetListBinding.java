/*
 * Wraps the dialog_bottomsheet_list layout: a LinearLayout root holding an ImageView, a
 * MaxHeightRecyclerView, a title TextView, a RelativeLayout and a close TextView. inflate builds
 * the view tree from the resource, and bind resolves the five children by id in a fixed order.
 * bind either returns a binding with every field set or throws before any instance exists. The
 * fields are final and public, so holders read them directly, and getRoot gives the LinearLayout
 * root.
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
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class DialogBottomsheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImg;

  /**
   * Typed as the project's own MaxHeightRecyclerView, so the view with id dialog_recycleView must
   * be that class or a subclass; any other view type there fails the cast on assignment inside
   * bind.
   */
  @NonNull
  public final MaxHeightRecyclerView dialogRecycleView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout dialogTitleBox;

  @NonNull
  public final TextView tvClose;

  private DialogBottomsheetListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogImg,
      @NonNull MaxHeightRecyclerView dialogRecycleView, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogTitleBox, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogRecycleView = dialogRecycleView;
    this.dialogTitle = dialogTitle;
    this.dialogTitleBox = dialogTitleBox;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs; parent is still passed to the inflater so it
   * can build layout params, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottomsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetListBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_recycleView;
      MaxHeightRecyclerView dialogRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycleView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_box;
      RelativeLayout dialogTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBox == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child lookup succeeded; a root of another
      // type gets past the id checks and fails here with ClassCastException.
      return new DialogBottomsheetListBinding((LinearLayout) rootView, dialogImg, dialogRecycleView,
          dialogTitle, dialogTitleBox, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
