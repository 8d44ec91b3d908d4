/*
 * Binds the guest item layout: a LinearLayout root holding the TextViews age, job, stature, time
 * and zhenren_img, the ImageView head_img and the TfNickName nickname. inflate creates the tree
 * from R.layout.tf_layout_guest_item and passes it to bind, which resolves the seven children in
 * field order. If any one is missing, the lookups stop and bind throws, naming it, so a returned
 * binding has no null field.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;

public final class TfLayoutGuestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView job;

  /**
   * Typed as TfNickName, so the view with id nickname must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TfNickName nickname;

  @NonNull
  public final TextView stature;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zhenrenImg;

  private TfLayoutGuestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView headImg, @NonNull TextView job, @NonNull TfNickName nickname,
      @NonNull TextView stature, @NonNull TextView time, @NonNull TextView zhenrenImg) {
    this.rootView = rootView;
    this.age = age;
    this.headImg = headImg;
    this.job = job;
    this.nickname = nickname;
    this.stature = stature;
    this.time = time;
    this.zhenrenImg = zhenrenImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params during inflation; attaching is done by addView,
    // so attachToParent true depends on a non-null parent.
    View root = inflater.inflate(R.layout.tf_layout_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutGuestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.nickname;
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.stature;
      TextView stature = ViewBindings.findChildViewById(rootView, id);
      if (stature == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.zhenren_img;
      TextView zhenrenImg = ViewBindings.findChildViewById(rootView, id);
      if (zhenrenImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException after all seven children were found.
      return new TfLayoutGuestItemBinding((LinearLayout) rootView, age, headImg, job, nickname,
          stature, time, zhenrenImg);
    }
    // Example: if age, head_img and job resolve but nickname does not, id is R.id.nickname and the
    // exception names that resource, leaving stature, time and zhenren_img unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
