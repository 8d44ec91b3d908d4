/*
 * Binds the views of the tf_layout_team_main_zhitui0 layout to typed fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or call bind on a root that is already inflated.
 * bind looks up each required child by id in a fixed order. It then either builds an instance
 * holding all of them or throws a NullPointerException naming the first id it could not find. The
 * root must be a LinearLayout, and that same root object is also exposed as teamItem.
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

public final class TfLayoutTeamMainZhitui0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongzhiJiangli;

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
  public final TextView shejiaoJiangli;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout teamItem;

  @NonNull
  public final TextView tuiguangJiangli;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView zhituiJiangli;

  private TfLayoutTeamMainZhitui0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView chongzhiJiangli, @NonNull TextView createdTime, @NonNull ImageView headImg,
      @NonNull LinearLayout itemBox, @NonNull TextView levelText, @NonNull TfNickName nickname,
      @NonNull TextView shejiaoJiangli, @NonNull LinearLayout teamItem,
      @NonNull TextView tuiguangJiangli, @NonNull TextView userId, @NonNull TextView zhituiJiangli) {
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
  public static TfLayoutTeamMainZhitui0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutTeamMainZhitui0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from attaching; attaching, when asked for, happens below, so the view is added
    // exactly once.
    View root = inflater.inflate(R.layout.tf_layout_team_main_zhitui0, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutTeamMainZhitui0Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the id that
    // failed; for example, if created_time is absent, the block ends there with id equal to
    // R.id.created_time, and head_img and the later ids are never checked.
    missingId: {
      id = R.id.chongzhi_jiangli;
      TextView chongzhiJiangli = ViewBindings.findChildViewById(rootView, id);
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
      TextView shejiaoJiangli = ViewBindings.findChildViewById(rootView, id);
      if (shejiaoJiangli == null) {
        break missingId;
      }

      // teamItem needs no lookup because it is the root; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      LinearLayout teamItem = (LinearLayout) rootView;

      id = R.id.tuiguang_jiangli;
      TextView tuiguangJiangli = ViewBindings.findChildViewById(rootView, id);
      if (tuiguangJiangli == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.zhitui_jiangli;
      TextView zhituiJiangli = ViewBindings.findChildViewById(rootView, id);
      if (zhituiJiangli == null) {
        break missingId;
      }

      return new TfLayoutTeamMainZhitui0Binding((LinearLayout) rootView, chongzhiJiangli,
          createdTime, headImg, itemBox, levelText, nickname, shejiaoJiangli, teamItem,
          tuiguangJiangli, userId, zhituiJiangli);
    }
    // Resolves the id to its resource name, for example com.lordalia.chatproject:id/created_time, so
    // the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so at least one required child is absent; a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
