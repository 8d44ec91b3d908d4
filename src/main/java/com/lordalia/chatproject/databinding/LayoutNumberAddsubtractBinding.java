/*
 * Gives typed access to the layout_number_addsubtract layout, whose LinearLayout root holds an
 * EditText and three TextViews. inflate parses the layout, optionally adds it to a parent and
 * calls bind. bind fills five public fields. Four of them come from id lookups in order; the
 * fifth, llNumberContainer, is the root itself. A missing child ends bind with a
 * NullPointerException naming its id.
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

public final class LayoutNumberAddsubtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumberResult;

  /**
   * Same object as rootView. bind assigns the root here instead of searching by id, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final TextView tvGifSend;

  @NonNull
  public final TextView tvNumberAdd;

  @NonNull
  public final TextView tvNumberSubtract;

  private LayoutNumberAddsubtractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumberResult, @NonNull LinearLayout llNumberContainer,
      @NonNull TextView tvGifSend, @NonNull TextView tvNumberAdd,
      @NonNull TextView tvNumberSubtract) {
    this.rootView = rootView;
    this.etNumberResult = etNumberResult;
    this.llNumberContainer = llNumberContainer;
    this.tvGifSend = tvGifSend;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberSubtract = tvNumberSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberAddsubtractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberAddsubtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Keeps attach false so the returned view is the new root. Attaching is handled by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_number_addsubtract, parent, false);
    if (attachToRoot) {
      // attachToRoot true needs a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberAddsubtractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up first. If it is absent, id is R.id.et_number_result and nothing else is
      // searched.
      id = R.id.et_number_result;
      EditText etNumberResult = ViewBindings.findChildViewById(rootView, id);
      if (etNumberResult == null) {
        break missingId;
      }

      // No lookup is made and id is not updated. A wrong root type fails here with
      // ClassCastException, not the missing-view exception.
      LinearLayout llNumberContainer = (LinearLayout) rootView;

      // Remaining lookups run send, add, subtract. A null at any of them exits with id naming that
      // view.
      id = R.id.tv_gif_send;
      TextView tvGifSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGifSend == null) {
        break missingId;
      }

      id = R.id.tv_number_add;
      TextView tvNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tv_number_subtract;
      TextView tvNumberSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSubtract == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llNumberContainer.
      return new LayoutNumberAddsubtractBinding((LinearLayout) rootView, etNumberResult,
          llNumberContainer, tvGifSend, tvNumberAdd, tvNumberSubtract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
