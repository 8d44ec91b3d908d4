/*
 * Gives typed access to the four LinearLayout children of the tf_layout_share_main layout, named
 * haibao, lianjie, pengyouquan and weixin. The inflate overloads build the tree and pass its root
 * to bind, which resolves each child by id in that order. If any child is absent, bind throws an
 * exception naming the first one missing; otherwise it casts the root to LinearLayout and stores
 * all five views in final fields.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TfLayoutShareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout haibao;

  @NonNull
  public final LinearLayout lianjie;

  @NonNull
  public final LinearLayout pengyouquan;

  @NonNull
  public final LinearLayout weixin;

  private TfLayoutShareMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout haibao,
      @NonNull LinearLayout lianjie, @NonNull LinearLayout pengyouquan,
      @NonNull LinearLayout weixin) {
    this.rootView = rootView;
    this.haibao = haibao;
    this.lianjie = lianjie;
    this.pengyouquan = pengyouquan;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach; the returned root is not
    // part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because inflate with true would return the parent, not the root
    // that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.tf_layout_share_main, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent in that case fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutShareMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.haibao;
      LinearLayout haibao = ViewBindings.findChildViewById(rootView, id);
      if (haibao == null) {
        break missingId;
      }

      id = R.id.lianjie;
      LinearLayout lianjie = ViewBindings.findChildViewById(rootView, id);
      if (lianjie == null) {
        break missingId;
      }

      id = R.id.pengyouquan;
      LinearLayout pengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (pengyouquan == null) {
        break missingId;
      }

      id = R.id.weixin;
      LinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all four
      // lookups have succeeded.
      return new TfLayoutShareMainBinding((LinearLayout) rootView, haibao, lianjie, pengyouquan,
          weixin);
    }
    // For example, if haibao is found but lianjie is not, the lookups stop there, id still equals
    // R.id.lianjie, and the message names lianjie even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
