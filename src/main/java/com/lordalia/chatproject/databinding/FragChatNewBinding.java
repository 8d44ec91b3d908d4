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

/**
 * A view binding for the layout res/layout/frag_chat_new.xml.
 * <p>
 * Tip: If you create a custom LayoutInflater factory, you must manually use this view binding
 * class for inflating your views.
 */
public final class FragChatNewBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  private final RelativeLayout rootView;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final FragChatBottomBinding chatBottom;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final RecyclerView chatList;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final HeadTitleBinding chatTitle;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ImageView imgBg;

  /**
   * Bound from R.id.img_close; like every field here, it is never null once bind returns.
   */
  public final ImageView imgClose;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llRoot;

  /**
   * Bound from R.id.rl_chat_title_warn; it is never null once bind returns.
   */
  public final RelativeLayout rlChatTitleWarn;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final RelativeLayout rlRoot;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvCommonWord;

  private FragChatNewBinding(RelativeLayout rootView, FragChatBottomBinding chatBottom,
      RecyclerView chatList, HeadTitleBinding chatTitle, ImageView imgBg, ImageView imgClose,
      LinearLayout llRoot, RelativeLayout rlChatTitleWarn, RelativeLayout rlRoot,
      TextView tvCommonWord) {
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
  public static FragChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_chat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatNewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to it, so the message names that
    // view, for example "<package>:id/chat_list". Nested bindings are built as soon as their root
    // is found, before later ids are checked.
    missingId: {
      id = R.id.chat_bottom;
      View chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }
      // chat_bottom is the root of an included layout, so it is found as a plain View and wrapped
      // in its own binding. Only a null lookup here reaches the missing-id report.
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
      // Like chat_bottom, the included title layout is bound through its own binding class.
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
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_common_word;
      TextView tvCommonWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonWord == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragChatNewBinding((RelativeLayout) rootView, binding_chatBottom, chatList,
          binding_chatTitle, imgBg, imgClose, llRoot, rlChatTitleWarn, rlRoot, tvCommonWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
