/*
 * Gives typed access to the views of the item_tf_self_bind_log layout, whose root is a
 * LinearLayout. Both inflate overloads parse that layout and pass the new root to bind. bind can
 * also be called directly on a view tree inflated elsewhere. It looks up six child views by id and
 * hands them to the private constructor. If any id has no matching view, bind throws a
 * NullPointerException naming that id, so a binding that exists has every field filled.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;

public final class ItemTfSelfBindLogBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final GridLayout imgBox;

  @NonNull
  public final TextView jContent;

  /**
   * Typed as the project's TfNickName class. If the view under R.id.nickname has another class,
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final TfNickName nickname;

  @NonNull
  public final TextView tvStatus;

  private ItemTfSelfBindLogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView headImg, @NonNull GridLayout imgBox, @NonNull TextView jContent,
      @NonNull TfNickName nickname, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.content = content;
    this.headImg = headImg;
    this.imgBox = imgBox;
    this.jContent = jContent;
    this.nickname = nickname;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfSelfBindLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfSelfBindLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attach set to false. LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_tf_self_bind_log, parent, false);
    if (attachToRoot) {
      // Precondition: parent must be non-null whenever attachToRoot is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfSelfBindLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. For
      // example, if head_img is absent, id is R.id.head_img and the last four ids are never
      // searched.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img_box;
      GridLayout imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.j_content;
      TextView jContent = ViewBindings.findChildViewById(rootView, id);
      if (jContent == null) {
        break missingId;
      }

      id = R.id.nickname;
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemTfSelfBindLogBinding((LinearLayout) rootView, content, headImg, imgBox,
          jContent, nickname, tvStatus);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
