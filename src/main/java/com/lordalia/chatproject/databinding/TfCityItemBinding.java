/*
 * Holds a LinearLayout item root and its one required child, a TextView with id item_city_name_tv.
 * Both inflate overloads end in bind, which can also be called directly on an existing item view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCityNameTv;

  private TfCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCityNameTv) {
    this.rootView = rootView;
    this.itemCityNameTv = itemCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand with addView, instead of through the inflater, keeps root equal to the
    // item's own root view.
    View root = inflater.inflate(R.layout.tf_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_city_name_tv;
      TextView itemCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCityNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type makes
      // this throw ClassCastException instead of the NullPointerException below.
      return new TfCityItemBinding((LinearLayout) rootView, itemCityNameTv);
    }
    // Only item_city_name_tv can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
