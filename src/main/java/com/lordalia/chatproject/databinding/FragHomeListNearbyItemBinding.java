/*
 * Wraps a list-item layout with a LinearLayout root and nine named child views: an avatar image, a
 * VIP image, a TfNickName name view, five text views and an online marker. The inflate overloads
 * inflate the layout and hand its root to bind, which also accepts a view inflated elsewhere. bind
 * looks up all nine IDs in a fixed order and creates the binding only when every one resolves; the
 * first missing one ends the search and is reported by resource name in the thrown exception.
 * Every reference is final and set once, so the instance can be held for as long as its view is in
 * use.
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

public final class FragHomeListNearbyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragRecommendListImageHead;

  @NonNull
  public final TextView fragRecommendListTvAutograph;

  @NonNull
  public final TextView fragRecommendListTvChatup;

  /**
   * A custom text view type. The lookup result is cast on assignment, so a view of another type
   * under this ID throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final TfNickName fragRecommendListTvName;

  @NonNull
  public final TextView fragRecommendListTvTagInfoStr;

  @NonNull
  public final TextView fragRecommendListTvTagReal;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvTagLv;

  @NonNull
  public final View viewOnline;

  private FragHomeListNearbyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragRecommendListImageHead,
      @NonNull TextView fragRecommendListTvAutograph, @NonNull TextView fragRecommendListTvChatup,
      @NonNull TfNickName fragRecommendListTvName,
      @NonNull TextView fragRecommendListTvTagInfoStr,
      @NonNull TextView fragRecommendListTvTagReal, @NonNull ImageView imgVip,
      @NonNull TextView tvTagLv, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.fragRecommendListImageHead = fragRecommendListImageHead;
    this.fragRecommendListTvAutograph = fragRecommendListTvAutograph;
    this.fragRecommendListTvChatup = fragRecommendListTvChatup;
    this.fragRecommendListTvName = fragRecommendListTvName;
    this.fragRecommendListTvTagInfoStr = fragRecommendListTvTagInfoStr;
    this.fragRecommendListTvTagReal = fragRecommendListTvTagReal;
    this.imgVip = imgVip;
    this.tvTagLv = tvTagLv;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeListNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeListNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params from parent without
    // attaching; addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home_list_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeListNearbyItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The nine lookups run in this order and the first null ends the block. For example, if
      // tv_tag_lv and frag_recommend_list_tv_tag_real are both missing, only the tag_real ID is
      // named, since it comes first.
      id = R.id.frag_recommend_list_image_head;
      ImageView fragRecommendListImageHead = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListImageHead == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_autograph;
      TextView fragRecommendListTvAutograph = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvAutograph == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_chatup;
      TextView fragRecommendListTvChatup = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvChatup == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_name;
      TfNickName fragRecommendListTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvName == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_tag_info_str;
      TextView fragRecommendListTvTagInfoStr = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvTagInfoStr == null) {
        break missingId;
      }

      id = R.id.frag_recommend_list_tv_tag_real;
      TextView fragRecommendListTvTagReal = ViewBindings.findChildViewById(rootView, id);
      if (fragRecommendListTvTagReal == null) {
        break missingId;
      }

      // img_vip is looked up by the same ID in this class and FragHomeListItemNewBinding, each
      // against its own root, so the two bindings never share view objects.
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.tv_tag_lv;
      TextView tvTagLv = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLv == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views; the arguments are in the
      // constructor's parameter order.
      return new FragHomeListNearbyItemBinding((LinearLayout) rootView, fragRecommendListImageHead,
          fragRecommendListTvAutograph, fragRecommendListTvChatup, fragRecommendListTvName,
          fragRecommendListTvTagInfoStr, fragRecommendListTvTagReal, imgVip, tvTagLv, viewOnline);
    }
    // id was set before each lookup and not changed after the failing one, so it identifies the
    // missing view; getResourceName gives its full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
