/*
 * Gives typed, final references to the ten required views of the frag_personal_item layout, whose
 * top-level view is a LinearLayout. inflate inflates the layout and passes the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves each id in order and throws
 * NullPointerException with the resource name of the first one missing, so an instance exists only
 * when all ten were found.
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

public final class FragPersonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Held as a plain View, so whatever view type the layout puts under img_online is accepted
   * without a cast.
   */
  @NonNull
  public final View imgOnline;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTagLv;

  @NonNull
  public final TextView tvTagReal;

  /**
   * Private; instances come only from bind, after every lookup succeeded.
   */
  private FragPersonalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull View imgOnline, @NonNull ImageView imgSex, @NonNull ImageView imgVip,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTagLv, @NonNull TextView tvTagReal) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgOnline = imgOnline;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTagLv = tvTagLv;
    this.tvTagReal = tvTagReal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.frag_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from img_head to tv_tag_real, and with several views absent the exception names
   * only the first in this order. For example, if both tv_date and tv_num are missing, it reports
   * tv_date.
   */
  @NonNull
  public static FragPersonalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_online;
      View imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // rootView must be the LinearLayout at the top of this layout, or the cast throws
      // ClassCastException.
      return new FragPersonalItemBinding((LinearLayout) rootView, imgHead, imgOnline, imgSex, imgVip,
          tvContent, tvDate, tvName, tvNum, tvTagLv, tvTagReal);
    }
    // getResourceName gives the full name of the id, such as one ending in id/img_vip, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
