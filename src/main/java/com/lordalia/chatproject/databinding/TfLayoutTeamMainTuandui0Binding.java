/*
 * Gives typed access to the tf_layout_team_main_tuandui_0 layout: a created time, user id and
 * level TextView, a head ImageView, a TfNickName view and an item LinearLayout. The inflate
 * overloads create the tree and pass the root to bind. bind looks up six children by id, but
 * teamItem is not looked up: it is the root itself. As a result, teamItem and getRoot refer to the
 * same LinearLayout. A missing child makes bind throw an exception naming the first absent id.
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

public final class TfLayoutTeamMainTuandui0Binding implements ViewBinding {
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

  private TfLayoutTeamMainTuandui0Binding(@NonNull LinearLayout rootView,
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
  public static TfLayoutTeamMainTuandui0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the item root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutTeamMainTuandui0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the returned view is the LinearLayout root that bind casts
    // and stores twice.
    View root = inflater.inflate(R.layout.tf_layout_team_main_tuandui_0, parent, false);
    if (attachToParent) {
      // Only used when attachToParent is true, and parent must then be non-null since it is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutTeamMainTuandui0Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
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

      // TfNickName is a project view class, so the layout must declare this id on a view of that
      // type or of a subclass.
      id = R.id.nickname;
      TfNickName nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // No lookup is needed here because teamItem is the root. The cast happens before user_id is
      // checked, so a root that is not a LinearLayout throws ClassCastException even if user_id is
      // also absent.
      LinearLayout teamItem = (LinearLayout) rootView;

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as teamItem.
      return new TfLayoutTeamMainTuandui0Binding((LinearLayout) rootView, createdTime, headImg,
          itemBox, levelText, nickname, teamItem, userId);
    }
    // For example, if head_img is absent, the lookups of item_box and the later views are skipped,
    // and the message names head_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
