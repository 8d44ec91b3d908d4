/*
 * Binds the views of the tf_layout_team_main_zhitui layout to typed fields. It uses the same ids
 * as TfLayoutTeamMainZhitui0Binding but holds chongzhi_jiangli, shejiao_jiangli, tuiguang_jiangli
 * and zhitui_jiangli as DoubleTextView rather than TextView. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called directly on an existing root. bind
 * checks the required children one by one in a fixed order and either returns a binding holding
 * every one of them or throws a NullPointerException naming the first missing id. The root itself
 * doubles as teamItem.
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
import com.lordalia.chatproject.view.DoubleTextView;
import com.lordalia.chatproject.view.TfNickName;

public final class TfLayoutTeamMainZhituiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoubleTextView chongzhiJiangli;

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
  public final DoubleTextView shejiaoJiangli;

  /**
   * Same object as rootView: bind sets it from the cast root instead of from an id lookup.
   */
  @NonNull
  public final LinearLayout teamItem;

  @NonNull
  public final DoubleTextView tuiguangJiangli;

  @NonNull
  public final TextView userId;

  @NonNull
  public final DoubleTextView zhituiJiangli;

  private TfLayoutTeamMainZhituiBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleTextView chongzhiJiangli, @NonNull TextView createdTime,
      @NonNull ImageView headImg, @NonNull LinearLayout itemBox, @NonNull TextView levelText,
      @NonNull TfNickName nickname, @NonNull DoubleTextView shejiaoJiangli,
      @NonNull LinearLayout teamItem, @NonNull DoubleTextView tuiguangJiangli,
      @NonNull TextView userId, @NonNull DoubleTextView zhituiJiangli) {
    this.rootView = rootView;
    this.chongzhiJiangli = chongzhiJiangli;
    this.createdTime = createdTime;
    this.headImg = headImg;
    this.itemBox = itemBox;
    this.levelText = levelText;
    this.nickname = nickname;
    this.shejiaoJiangli = shejiaoJiangli;
    this.teamItem = teamItem;
    this.tuiguangJiangli = tuiguangJiangli;
    this.userId = userId;
    this.zhituiJiangli = zhituiJiangli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutTeamMainZhituiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutTeamMainZhituiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false because attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.tf_layout_team_main_zhitui, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutTeamMainZhituiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code with id still
    // set to that lookup's id; if user_id is missing, for example, the error names user_id even
    // though tuiguang_jiangli and every earlier check passed.
    missingId: {
      id = R.id.chongzhi_jiangli;
      DoubleTextView chongzhiJiangli = ViewBindings.findChildViewById(rootView, id);
      if (chongzhiJiangli == null) {
        break missingId;
      }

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

      id = R.id.shejiao_jiangli;
      DoubleTextView shejiaoJiangli = ViewBindings.findChildViewById(rootView, id);
      if (shejiaoJiangli == null) {
        break missingId;
      }

      // There is no id to check here; the cast fails with ClassCastException if the root is some
      // other view type.
      LinearLayout teamItem = (LinearLayout) rootView;

      id = R.id.tuiguang_jiangli;
      DoubleTextView tuiguangJiangli = ViewBindings.findChildViewById(rootView, id);
      if (tuiguangJiangli == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.zhitui_jiangli;
      DoubleTextView zhituiJiangli = ViewBindings.findChildViewById(rootView, id);
      if (zhituiJiangli == null) {
        break missingId;
      }

      return new TfLayoutTeamMainZhituiBinding((LinearLayout) rootView, chongzhiJiangli, createdTime,
          headImg, itemBox, levelText, nickname, shejiaoJiangli, teamItem, tuiguangJiangli, userId,
          zhituiJiangli);
    }
    // Turns the int id into its full resource name, such as com.lordalia.chatproject:id/user_id,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
