/*
 * Binds the frag_teen_mode_open layout: a RelativeLayout root holding a navigation bar, two
 * SplitEditText fields and two text views. inflate creates the tree and hands it to bind. bind
 * resolves all five children by ID in a fixed order and stops at the first one missing. Once the
 * binding is constructed, its public fields give direct access to the views, and getRoot returns
 * the tree's top view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.view.SplitEditText;

public final class FragTeenModeOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationBar headTitle;

  @NonNull
  public final SplitEditText seditPassword1;

  @NonNull
  public final SplitEditText seditPassword2;

  @NonNull
  public final TextView tvOpenTeenMode;

  @NonNull
  public final TextView tvTeenModeTitle;

  private FragTeenModeOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationBar headTitle, @NonNull SplitEditText seditPassword1,
      @NonNull SplitEditText seditPassword2, @NonNull TextView tvOpenTeenMode,
      @NonNull TextView tvTeenModeTitle) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.seditPassword1 = seditPassword1;
    this.seditPassword2 = seditPassword2;
    this.tvOpenTeenMode = tvOpenTeenMode;
    this.tvTeenModeTitle = tvTeenModeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTeenModeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTeenModeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honoured with addView afterwards, so a true flag
    // with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.frag_teen_mode_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTeenModeOpenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the labeled block's break leaves it pointing at the
    // missing view.
    int id;
    missingId: {
      id = R.id.head_title;
      // findChildViewById searches the children of rootView, not rootView itself.
      NavigationBar headTitle = ViewBindings.findChildViewById(rootView, R.id.head_title);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.sedit_password_1;
      // Both password fields are required. If the first is absent, the second is never looked up
      // and the error names sedit_password_1.
      SplitEditText seditPassword1 = ViewBindings.findChildViewById(rootView, R.id.sedit_password_1);
      if (seditPassword1 == null) {
        break missingId;
      }

      id = R.id.sedit_password_2;
      SplitEditText seditPassword2 = ViewBindings.findChildViewById(rootView, R.id.sedit_password_2);
      if (seditPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_open_teen_mode;
      TextView tvOpenTeenMode = ViewBindings.findChildViewById(rootView, R.id.tv_open_teen_mode);
      if (tvOpenTeenMode == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode_title;
      TextView tvTeenModeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_teen_mode_title);
      if (tvTeenModeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new FragTeenModeOpenBinding((RelativeLayout) rootView, headTitle, seditPassword1,
          seditPassword2, tvOpenTeenMode, tvTeenModeTitle);
    }
    // Only the first missing ID is reported. For example, a layout lacking both tv_open_teen_mode
    // and tv_teen_mode_title yields the name of tv_open_teen_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
