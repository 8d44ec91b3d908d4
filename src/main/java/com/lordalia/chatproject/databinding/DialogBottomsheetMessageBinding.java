/*
 * Binds the dialog_bottomsheet_message layout, whose LinearLayout root contains an ImageView, a
 * nested LinearLayout, a RelativeLayout, a SwitchCompat and six TextViews. The two inflate
 * overloads converge on the three-argument form, which inflates the resource and passes the root
 * to bind; bind also works on a view tree inflated elsewhere. bind walks ten ids in a fixed order
 * and stops at the first one that cannot be found, so a constructed binding always has all ten
 * fields non-null.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class DialogBottomsheetMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Held as androidx SwitchCompat, so the layout must use that widget class or a subclass for
   * switch_chat_top; a platform Switch does not extend it and would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchChatTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelChat;

  @NonNull
  public final TextView tvGomain;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvName;

  /**
   * Private: the only caller is bind, which passes the ten children in the same order as the
   * parameters after each has been checked.
   */
  private DialogBottomsheetMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout llChatTop, @NonNull RelativeLayout rlHead,
      @NonNull SwitchCompat switchChatTop, @NonNull TextView tvClose, @NonNull TextView tvDelChat,
      @NonNull TextView tvGomain, @NonNull TextView tvItem1, @NonNull TextView tvItem3,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llChatTop = llChatTop;
    this.rlHead = rlHead;
    this.switchChatTop = switchChatTop;
    this.tvClose = tvClose;
    this.tvDelChat = tvDelChat;
    this.tvGomain = tvGomain;
    this.tvItem1 = tvItem1;
    this.tvItem3 = tvItem3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes get no LayoutParams from a container, and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static DialogBottomsheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottomsheet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetMessageBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_chat_top;
      LinearLayout llChatTop = ViewBindings.findChildViewById(rootView, id);
      if (llChatTop == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.switch_chat_top;
      SwitchCompat switchChatTop = ViewBindings.findChildViewById(rootView, id);
      if (switchChatTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_del_chat;
      TextView tvDelChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDelChat == null) {
        break missingId;
      }

      id = R.id.tv_gomain;
      TextView tvGomain = ViewBindings.findChildViewById(rootView, id);
      if (tvGomain == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogBottomsheetMessageBinding((LinearLayout) rootView, imgHead, llChatTop, rlHead,
          switchChatTop, tvClose, tvDelChat, tvGomain, tvItem1, tvItem3, tvName);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null, for
    // example R.id.tv_del_chat if the first five were found. The String missingId shares its name
    // with the label without clash, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
