/*
 * Binds one row built from frag_community_list_item, whose root is a LinearLayout. It exposes a
 * picture grid, an avatar image, several TextViews, a TfNickName view and a CheckBox as final
 * fields, and it also exposes the root under llRoot. inflate builds the row and defers to bind.
 * bind checks nine child ids in a fixed order and throws on the first one that is absent.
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

public final class FragCommunityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabDynamicGridLayout gridPics;

  @NonNull
  public final ImageView imgHead;

  /**
   * The same object as rootView, exposed as a public field because the private rootView is
   * otherwise reachable only through getRoot.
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

  private FragCommunityListItemBinding(@NonNull LinearLayout rootView,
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
  public static FragCommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can take layout params from it; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.frag_community_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. If both tv_date and tv_more were
    // missing, the break would happen at tv_date, and only that name would reach the exception.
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

      // This view is not looked up: findChildViewById searches only below rootView, so the root is
      // taken by a cast. The cast throws ClassCastException if the root is not a LinearLayout.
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
      // findChildViewById returns its result with an unchecked generic type, so the real type
      // check happens on this assignment. If tv_upvote is declared in the layout as anything other
      // than a CheckBox or a subclass, a ClassCastException is thrown here rather than the
      // missing-view exception.
      CheckBox tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new FragCommunityListItemBinding((LinearLayout) rootView, gridPics, imgHead, llRoot,
          tvChatup, tvContent, tvDate, tvMore, tvName, tvTagReal, tvUpvote);
    }
    // getResourceName gives a name such as "com.lordalia.chatproject:id/tv_upvote", which tells
    // exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
