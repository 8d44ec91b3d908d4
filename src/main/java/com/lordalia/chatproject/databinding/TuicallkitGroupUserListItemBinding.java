/*
 * Binds the LinearLayout-rooted layout tuicallkit_group_user_list_item to fields for a
 * RoundCornerImageView, a CheckBox, two TextViews and a plain View. inflate delegates to bind, and
 * bind builds the instance only after all five lookups succeed. If any lookup fails, bind throws
 * before construction.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.trtc.view.common.RoundCornerImageView;

public final class TuicallkitGroupUserListItemBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView groupUserAvatar;

  @NonNull
  public final CheckBox groupUserCheckBox;

  @NonNull
  public final TextView groupUserHint;

  @NonNull
  public final TextView groupUserName;

  /**
   * Typed as plain View, so any view class carrying R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private TuicallkitGroupUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView groupUserAvatar, @NonNull CheckBox groupUserCheckBox,
      @NonNull TextView groupUserHint, @NonNull TextView groupUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupUserAvatar = groupUserAvatar;
    this.groupUserCheckBox = groupUserCheckBox;
    this.groupUserHint = groupUserHint;
    this.groupUserName = groupUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's layout attributes;
    // the view gets whatever params it is later added with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicallkit_group_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below rootView and never matches rootView itself, so
    // each ID here must belong to a descendant.
    missingId: {
      id = R.id.group_user_avatar;
      RoundCornerImageView groupUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAvatar == null) {
        break missingId;
      }

      id = R.id.group_user_check_box;
      CheckBox groupUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (groupUserCheckBox == null) {
        break missingId;
      }

      id = R.id.group_user_hint;
      TextView groupUserHint = ViewBindings.findChildViewById(rootView, id);
      if (groupUserHint == null) {
        break missingId;
      }

      id = R.id.group_user_name;
      TextView groupUserName = ViewBindings.findChildViewById(rootView, id);
      if (groupUserName == null) {
        break missingId;
      }

      // Checked last; if only this view is absent, the four lookups above still run before the
      // throw.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast assumes the root is a
      // LinearLayout and throws ClassCastException for any other type.
      return new TuicallkitGroupUserListItemBinding((LinearLayout) rootView, groupUserAvatar,
          groupUserCheckBox, groupUserHint, groupUserName, viewLine);
    }
    // The name comes back in package:type/entry form. A missing divider yields "Missing required
    // view with ID: com.lordalia.chatproject:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
