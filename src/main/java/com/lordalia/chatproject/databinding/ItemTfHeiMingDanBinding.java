/*
 * Wraps the item_tf_hei_ming_dan layout in a holder with a LinearLayout root and three required
 * children: a TextView, an ImageView and a TfNickName view. The inflate overloads lead into bind,
 * which resolves the children in order and returns a binding only when all three exist. The first
 * missing child stops the lookups and produces a NullPointerException naming its id. The fields
 * are final and never null.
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

public final class ItemTfHeiMingDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TfNickName nickname;

  private ItemTfHeiMingDanBinding(@NonNull LinearLayout rootView, @NonNull TextView delBtn,
      @NonNull ImageView headImg, @NonNull TfNickName nickname) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.headImg = headImg;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfHeiMingDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfHeiMingDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so root is the LinearLayout itself. The
    // parent then only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_tf_hei_ming_dan, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfHeiMingDanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run del_btn, then head_img, then nickname. If head_img is missing, the break leaves
    // id at R.id.head_img, nickname is never searched, and the message names head_img.
    missingId: {
      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickname;
      // The result is typed as TfNickName from the assignment. A view with this id but of another
      // class would throw ClassCastException rather than take the missing-view path.
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new ItemTfHeiMingDanBinding((LinearLayout) rootView, delBtn, headImg, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
