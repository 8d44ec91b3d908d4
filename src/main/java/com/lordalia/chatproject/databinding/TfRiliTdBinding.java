/*
 * Binds the tf_rili_td layout, whose root is a RelativeLayout holding a TextView day and an
 * ImageView duihao. inflate passes the new root to bind, which requires both children by id and
 * throws if either is missing.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfRiliTdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView duihao;

  private TfRiliTdBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull ImageView duihao) {
    this.rootView = rootView;
    this.day = day;
    this.duihao = duihao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static TfRiliTdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfRiliTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tf_rili_td, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfRiliTdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.duihao;
      ImageView duihao = ViewBindings.findChildViewById(rootView, id);
      if (duihao == null) {
        break missingId;
      }

      return new TfRiliTdBinding((RelativeLayout) rootView, day, duihao);
    }
    // Reached only through a break; getResourceName turns the int left by the last lookup into a
    // readable name, e.g. one ending in id/duihao when day was found but duihao was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
