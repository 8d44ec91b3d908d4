/*
 * Binds the text input, close image and submit text of the add common word dialog layout to typed
 * fields, with a RelativeLayout root. Both inflate overloads end in bind. bind finds each child by
 * id in order and throws, naming the first one missing, so a returned instance never holds a null
 * view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class DialogAddCommonWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed EditText rather than TextView, so callers can read and change the entered
   * text through it.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSubmit;

  private DialogAddCommonWordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView imgClose, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgClose = imgClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attaching is left to the check
    // below, so a null parent with attachToParent false is fine.
    View root = inflater.inflate(R.layout.dialog_add_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommonWordBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // If edit_content is missing, the block exits at once and img_close and tv_submit are never
    // looked up.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogAddCommonWordBinding((RelativeLayout) rootView, editContent, imgClose,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
