/*
 * Gives typed access to the views of the fm_self_bind layout: two EditText fields, a
 * NavigationBar, an image picker, a CompatScrollView and a TextView, under a LinearLayout root.
 * Both inflate methods end in bind, which checks six ids in a fixed order and builds the binding
 * only when each one is found, throwing on the first absent id.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.CompatScrollView;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmSelfBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editId;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final MultipleImagePickerView pickerView;

  /**
   * Typed as CompatScrollView, so the element under scrllow_view must be that class or a subclass,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CompatScrollView scrllowView;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private; bind calls it only after all six lookups are non-null.
   */
  private FmSelfBindBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editId, @NonNull NavigationBar navigationBar,
      @NonNull MultipleImagePickerView pickerView, @NonNull CompatScrollView scrllowView,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editId = editId;
    this.navigationBar = navigationBar;
    this.pickerView = pickerView;
    this.scrllowView = scrllowView;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSelfBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSelfBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_self_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSelfBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return with id still set; if edit_id is absent,
    // edit_content passes and the message names edit_id, while later ids go unchecked.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.picker_view;
      MultipleImagePickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.scrllow_view;
      CompatScrollView scrllowView = ViewBindings.findChildViewById(rootView, id);
      if (scrllowView == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FmSelfBindBinding((LinearLayout) rootView, editContent, editId, navigationBar,
          pickerView, scrllowView, tvPublish);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
