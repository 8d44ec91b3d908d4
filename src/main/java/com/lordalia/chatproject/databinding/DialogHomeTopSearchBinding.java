/*
 * Exposes the views of the dialog_home_top_search layout through final fields: a
 * DoubleSlideSeekBar, a CustomRangeSeekBar, an EditText, a nested LinearLayout and two TextViews
 * under a LinearLayout root. Inflation and binding are split, so bind serves both the inflate path
 * and an existing view tree. Either way, every one of the six ids must resolve, or bind throws
 * NullPointerException naming the first absent id.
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

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.CustomRangeSeekBar;
import com.lordalia.chatproject.view.DoubleSlideSeekBar;

public final class DialogHomeTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's DoubleSlideSeekBar, just as seekbarAge is typed as CustomRangeSeekBar;
   * the views behind doubleslide_age and seekbar_age must be instances of those classes, or the
   * assignments in bind throw ClassCastException.
   */
  @NonNull
  public final DoubleSlideSeekBar doubleslideAge;

  @NonNull
  public final EditText editQuery;

  /**
   * home_top_search_box is also an id bound by DialogUpdateBinding; lookups are scoped to each
   * binding's own root, so the two do not interfere.
   */
  @NonNull
  public final LinearLayout homeTopSearchBox;

  @NonNull
  public final CustomRangeSeekBar seekbarAge;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSubmit;

  private DialogHomeTopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleSlideSeekBar doubleslideAge, @NonNull EditText editQuery,
      @NonNull LinearLayout homeTopSearchBox, @NonNull CustomRangeSeekBar seekbarAge,
      @NonNull TextView tvQuery, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.doubleslideAge = doubleslideAge;
    this.editQuery = editQuery;
    this.homeTopSearchBox = homeTopSearchBox;
    this.seekbarAge = seekbarAge;
    this.tvQuery = tvQuery;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.dialog_home_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTopSearchBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    // Ids are checked in this block's order, so with edit_query and tv_submit both absent, the
    // message names edit_query.
    missingId: {
      id = R.id.doubleslide_age;
      DoubleSlideSeekBar doubleslideAge = ViewBindings.findChildViewById(rootView, id);
      if (doubleslideAge == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.home_top_search_box;
      LinearLayout homeTopSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBox == null) {
        break missingId;
      }

      id = R.id.seekbar_age;
      CustomRangeSeekBar seekbarAge = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAge == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogHomeTopSearchBinding((LinearLayout) rootView, doubleslideAge, editQuery,
          homeTopSearchBox, seekbarAge, tvQuery, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
