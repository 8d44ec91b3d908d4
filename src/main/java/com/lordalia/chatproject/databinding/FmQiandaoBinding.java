/*
 * Gives typed access to the views of the fm_qiandao layout. Both inflate methods inflate that
 * layout and pass the root to bind, which a caller may also call directly on a root it already
 * has. bind looks up seven required children and builds the binding only when all are found,
 * otherwise it throws; the final fields then never change.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmQiandaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout prev;

  @NonNull
  public final TextView qianDay;

  @NonNull
  public final TextView qiandaoBtn;

  @NonNull
  public final GridLayout riliBox;

  @NonNull
  public final TextView riqi;

  /**
   * Private, so every instance comes from bind, which calls this only after all seven lookups
   * returned non-null.
   */
  private FmQiandaoBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationBar navigationBar, @NonNull LinearLayout next,
      @NonNull LinearLayout prev, @NonNull TextView qianDay, @NonNull TextView qiandaoBtn,
      @NonNull GridLayout riliBox, @NonNull TextView riqi) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.next = next;
    this.prev = prev;
    this.qianDay = qianDay;
    this.qiandaoBtn = qiandaoBtn;
    this.riliBox = riliBox;
    this.riqi = riqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root layout params from it, while attaching is
    // done below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fm_qiandao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmQiandaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the failed id;
    // if only riqi is absent, six lookups pass and the message names riqi.
    missingId: {
      id = R.id.navigation_bar;
      // findChildViewById is generic, so a view that has this id but another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      LinearLayout prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.qian_day;
      TextView qianDay = ViewBindings.findChildViewById(rootView, id);
      if (qianDay == null) {
        break missingId;
      }

      id = R.id.qiandao_btn;
      TextView qiandaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoBtn == null) {
        break missingId;
      }

      id = R.id.rili_box;
      GridLayout riliBox = ViewBindings.findChildViewById(rootView, id);
      if (riliBox == null) {
        break missingId;
      }

      id = R.id.riqi;
      TextView riqi = ViewBindings.findChildViewById(rootView, id);
      if (riqi == null) {
        break missingId;
      }

      return new FmQiandaoBinding((RelativeLayout) rootView, navigationBar, next, prev, qianDay,
          qiandaoBtn, riliBox, riqi);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
