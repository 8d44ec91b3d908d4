/*
 * Wraps the item_tf_qinmi layout in a holder with a LinearLayout root and fourteen more fields.
 * Those are twelve children resolved by id, a ConstraintLayout, two plain Views, and the root
 * again under a second name. Both inflate overloads reach bind, which resolves each child in
 * declaration order. bind returns a binding only when every one is found. The first missing id
 * aborts the rest and is reported in a NullPointerException, so a binding never holds a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TfNickName;

public final class ItemTfQinmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cutLine;

  @NonNull
  public final ConstraintLayout fragPersonalRoot;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  /**
   * This field refers to the same object as rootView, typed as a LinearLayout, rather than to a
   * separate child.
   */
  @NonNull
  public final LinearLayout messageListItemRoot;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TfNickName tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvTagLv;

  @NonNull
  public final TextView tvTagReal;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final ImageView zhanwei;

  private ItemTfQinmiBinding(@NonNull LinearLayout rootView, @NonNull View cutLine,
      @NonNull ConstraintLayout fragPersonalRoot, @NonNull ImageView imgHead,
      @NonNull ImageView imgSex, @NonNull ImageView imgVip,
      @NonNull LinearLayout messageListItemRoot, @NonNull TextView textAge,
      @NonNull TfNickName tvName, @NonNull TextView tvNum, @NonNull TextView tvRankTitle,
      @NonNull TextView tvTagLv, @NonNull TextView tvTagReal, @NonNull View viewOnline,
      @NonNull ImageView zhanwei) {
    this.rootView = rootView;
    this.cutLine = cutLine;
    this.fragPersonalRoot = fragPersonalRoot;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.messageListItemRoot = messageListItemRoot;
    this.textAge = textAge;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRankTitle = tvRankTitle;
    this.tvTagLv = tvTagLv;
    this.tvTagReal = tvTagReal;
    this.viewOnline = viewOnline;
    this.zhanwei = zhanwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfQinmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfQinmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view this layout's root. The parent, if
    // non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_tf_qinmi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfQinmiBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so the message always names the first id that failed.
    // For instance, if cut_line and frag_personal_root exist but img_head does not, bind stops
    // there, and the ten later lookups never run.
    missingId: {
      id = R.id.cut_line;
      View cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.frag_personal_root;
      // Typed lookups such as this ConstraintLayout or the TfNickName below throw
      // ClassCastException if the found view has another class. They do not take the missing-id
      // path.
      ConstraintLayout fragPersonalRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragPersonalRoot == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so this step cannot fail on a missing
      // id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout messageListItemRoot = (LinearLayout) rootView;

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TfNickName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_lv;
      TextView tvTagLv = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLv == null) {
        break missingId;
      }

      id = R.id.tv_tag_real;
      TextView tvTagReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReal == null) {
        break missingId;
      }

      id = R.id.view_online;
      // cutLine and viewOnline are kept as plain Views, so any view class with these ids satisfies
      // the lookup.
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.zhanwei;
      ImageView zhanwei = ViewBindings.findChildViewById(rootView, id);
      if (zhanwei == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as messageListItemRoot, so both fields
      // hold the same view.
      return new ItemTfQinmiBinding((LinearLayout) rootView, cutLine, fragPersonalRoot, imgHead,
          imgSex, imgVip, messageListItemRoot, textAge, tvName, tvNum, tvRankTitle, tvTagLv,
          tvTagReal, viewOnline, zhanwei);
    }
    // The id still holds the value set just before the failed lookup, so getResourceName resolves
    // the name of exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
