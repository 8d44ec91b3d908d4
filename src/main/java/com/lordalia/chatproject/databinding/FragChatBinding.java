/*
 * Binds the frag_chat layout, whose root is a RelativeLayout, following the same flow as the
 * frag_chat_2 binding: inflate, optionally attach, then bind. bind looks up nine ids under the
 * root in a fixed order and binds the included chat_bottom and chat_title views through their own
 * binding classes. It then stores those nested bindings alongside the directly found views. This
 * class differs in that rl_root must be a FloatOnKeyboardLayout, and the first missing id raises a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.FloatOnKeyboardLayout;

public final class FragChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragChatBottomBinding chatBottom;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final HeadTitleBinding chatTitle;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlChatTitleWarn;

  /**
   * This is the only field typed as FloatOnKeyboardLayout, so the rl_root view in frag_chat must
   * be of that class.
   */
  @NonNull
  public final FloatOnKeyboardLayout rlRoot;

  @NonNull
  public final TextView tvCommonWord;

  private FragChatBinding(@NonNull RelativeLayout rootView, @NonNull FragChatBottomBinding chatBottom,
      @NonNull RecyclerView chatList, @NonNull HeadTitleBinding chatTitle, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlChatTitleWarn, @NonNull FloatOnKeyboardLayout rlRoot,
      @NonNull TextView tvCommonWord) {
    this.rootView = rootView;
    this.chatBottom = chatBottom;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.llRoot = llRoot;
    this.rlChatTitleWarn = rlChatTitleWarn;
    this.rlRoot = rlRoot;
    this.tvCommonWord = tvCommonWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives an unattached tree and adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the addView
    // below, so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.frag_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Ids are tried in the order chat_bottom, chat_list, chat_title, img_bg, img_close, ll_root,
    // rl_chat_title_warn, rl_root, tv_common_word. For example, if img_bg and rl_root are both
    // absent, the message names img_bg.
    missingId: {
      id = R.id.chat_bottom;
      View chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }
      // Bound before any later id is checked, so a failure inside the nested chat_bottom binding
      // is thrown even if a later id such as tv_common_word is also missing.
      FragChatBottomBinding binding_chatBottom = FragChatBottomBinding.bind(chatBottom);

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_title;
      View chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_chatTitle = HeadTitleBinding.bind(chatTitle);

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_chat_title_warn;
      RelativeLayout rlChatTitleWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlChatTitleWarn == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // The result of findChildViewById is cast on assignment, so a view of another class with
      // this id throws ClassCastException instead of taking the null branch.
      FloatOnKeyboardLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_common_word;
      TextView tvCommonWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonWord == null) {
        break missingId;
      }

      return new FragChatBinding((RelativeLayout) rootView, binding_chatBottom, chatList,
          binding_chatTitle, imgBg, imgClose, llRoot, rlChatTitleWarn, rlRoot, tvCommonWord);
    }
    // Converts the failed id to its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
