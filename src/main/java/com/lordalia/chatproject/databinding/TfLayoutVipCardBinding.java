/*
 * Binds the children of the tf_layout_vip_card layout to typed fields on an instance whose root is
 * a LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which also
 * works on a root inflated elsewhere. bind resolves each required id in turn and returns a binding
 * only if all of them are found; otherwise it throws a NullPointerException naming the first id
 * that was absent.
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

public final class TfLayoutVipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceRmb;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Bound as a LinearLayout, unlike title1 to title3, so the layout must declare title4 with that
   * type.
   */
  @NonNull
  public final LinearLayout title4;

  @NonNull
  public final TextView zhekou;

  private TfLayoutVipCardBinding(@NonNull LinearLayout rootView, @NonNull TextView priceRmb,
      @NonNull TextView priceText, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull LinearLayout title4, @NonNull TextView zhekou) {
    this.rootView = rootView;
    this.priceRmb = priceRmb;
    this.priceText = priceText;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.zhekou = zhekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the optional add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.tf_layout_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutVipCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order priceRmb, priceText, title1 to title4, zhekou; with title2 missing,
    // id ends as R.id.title2 and the later lookups are skipped.
    missingId: {
      id = R.id.price_rmb;
      TextView priceRmb = ViewBindings.findChildViewById(rootView, id);
      if (priceRmb == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      LinearLayout title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.zhekou;
      TextView zhekou = ViewBindings.findChildViewById(rootView, id);
      if (zhekou == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all fields are non-null; the root cast needs
      // the layout's top view to be a LinearLayout.
      return new TfLayoutVipCardBinding((LinearLayout) rootView, priceRmb, priceText, title1,
          title2, title3, title4, zhekou);
    }
    // Resolves to a resource name such as com.lordalia.chatproject:id/zhekou for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
