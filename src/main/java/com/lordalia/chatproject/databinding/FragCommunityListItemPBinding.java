/*
 * Binds a row built from frag_community_list_item_p. It has the same ten public fields, with the
 * same names and types, as FragCommunityListItemBinding, and only the layout resource it inflates
 * differs. inflate hands the new tree to bind, which verifies nine child ids in order. The root
 * LinearLayout is also exposed as llRoot.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.TabDynamicGridLayout;
import com.lordalia.chatproject.view.TfNickName;

public final class FragCommunityListItemPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabDynamicGridLayout gridPics;

  @NonNull
  public final ImageView imgHead;

  /**
   * Refers to the root LinearLayout itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvChatup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TfNickName tvName;

  @NonNull
  public final TextView tvTagReal;

  @NonNull
  public final CheckBox tvUpvote;

  private FragCommunityListItemPBinding(@NonNull LinearLayout rootView,
      @NonNull TabDynamicGridLayout gridPics, @NonNull ImageView imgHead,
      @NonNull LinearLayout llRoot, @NonNull TextView tvChatup, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvMore, @NonNull TfNickName tvName,
      @NonNull TextView tvTagReal, @NonNull CheckBox tvUpvote) {
    this.rootView = rootView;
    this.gridPics = gridPics;
    this.imgHead = imgHead;
    this.llRoot = llRoot;
    this.tvChatup = tvChatup;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTagReal = tvTagReal;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunityListItemPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityListItemPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attach is false gives the root layout params that match parent's
    // type, without adding it yet.
    View root = inflater.inflate(R.layout.frag_community_list_item_p, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityListItemPBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so the code after it runs only after a break. For example, a
    // layout lacking only img_head passes the grid_pics check and breaks at the second lookup,
    // which leaves id equal to R.id.img_head.
    missingId: {
      id = R.id.grid_pics;
      TabDynamicGridLayout gridPics = ViewBindings.findChildViewById(rootView, id);
      if (gridPics == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only at descendants, so the
      // root is cast directly; a non-LinearLayout root throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_chatup;
      TextView tvChatup = ViewBindings.findChildViewById(rootView, id);
      if (tvChatup == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The declared TfNickName type is checked only when the result is assigned, so a layout that
      // gives tv_name a different view class fails here with ClassCastException.
      TfNickName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag_real;
      TextView tvTagReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReal == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      CheckBox tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new FragCommunityListItemPBinding((LinearLayout) rootView, gridPics, imgHead, llRoot,
          tvChatup, tvContent, tvDate, tvMore, tvName, tvTagReal, tvUpvote);
    }
    // Turns the failing id into its resource name, e.g. "com.lordalia.chatproject:id/grid_pics", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
