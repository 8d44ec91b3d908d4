/*
 * Gives typed access to the tf_layout_team_main_tuandui layout, which has the same set of views
 * and ids as the _0 variant: three TextViews, an ImageView, a TfNickName and the LinearLayout item
 * box. The inflate overloads build the tree and pass its root to bind. bind resolves six ids in
 * order and exposes the root under two fields, rootView and teamItem. If any looked-up id is
 * absent, it throws an exception naming the first one missing.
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

public final class TfLayoutTeamMainTuanduiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TfNickName nickname;

  @NonNull
  public final LinearLayout teamItem;

  @NonNull
  public final TextView userId;

  private TfLayoutTeamMainTuanduiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createdTime, @NonNull ImageView headImg, @NonNull LinearLayout itemBox,
      @NonNull TextView levelText, @NonNull TfNickName nickname, @NonNull LinearLayout teamItem,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.createdTime = createdTime;
    this.headImg = headImg;
    this.itemBox = itemBox;
    this.levelText = levelText;
    this.nickname = nickname;
    this.teamItem = teamItem;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutTeamMainTuanduiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutTeamMainTuanduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent rather than the layout root, so attaching
    // is done with addView below.
    View root = inflater.inflate(R.layout.tf_layout_team_main_tuandui, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutTeamMainTuanduiBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Lookups run in the order created_time, head_img, item_box, levelText, nickname, user_id, and
    // the first null result ends the block.
    missingId: {
      id = R.id.created_time;
      TextView createdTime = ViewBindings.findChildViewById(rootView, id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.item_box;
      LinearLayout itemBox = ViewBindings.findChildViewById(rootView, id);
      if (itemBox == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // teamItem is the root itself, not a child found by id. This cast runs before the user_id
      // lookup, so a root of another type fails here with ClassCastException.
      LinearLayout teamItem = (LinearLayout) rootView;

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // rootView and teamItem are the same object, so a change made through either field affects
      // both.
      return new TfLayoutTeamMainTuanduiBinding((LinearLayout) rootView, createdTime, headImg,
          itemBox, levelText, nickname, teamItem, userId);
    }
    // id holds the failing lookup, so with only user_id absent the message names user_id after the
    // five earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
