/*
 * Binds the views of the actvity_publish_dynamic layout: a text input, a multi-image picker, a
 * scroll container, a navigation bar and a publish text view. The inflate overloads inflate the
 * layout and hand its root to bind, which finds each required child by id and creates the binding
 * only if all are present. A missing child ends the lookups at once and raises an exception naming
 * its id.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.CompatScrollView;
import com.lordalia.chatproject.view.NavigationBar;

public final class ActvityPublishDynamicBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final MultipleImagePickerView pickerView;

  /**
   * Field and id keep the scrllow spelling used by the layout id scrllow_view, so renaming either
   * side breaks the lookup.
   */
  @NonNull
  public final CompatScrollView scrllowView;

  @NonNull
  public final NavigationBar title;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private; reached only from bind once all five children are known to be non-null.
   */
  private ActvityPublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull MultipleImagePickerView pickerView,
      @NonNull CompatScrollView scrllowView, @NonNull NavigationBar title,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.pickerView = pickerView;
    this.scrllowView = scrllowView;
    this.title = title;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned, then attaches only on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityPublishDynamicBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is set before every search, so after a break it names the view that was missing; only
    // descendants of rootView are searched.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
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

      id = R.id.title;
      NavigationBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for a tree with
      // another root type.
      return new ActvityPublishDynamicBinding((RelativeLayout) rootView, editContent, pickerView,
          scrllowView, title, tvPublish);
    }
    // For example, a tree without tv_publish breaks after id = R.id.tv_publish, and the message
    // shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
