package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.DoubleTextView;

/**
 * A view binding for the layout res/layout/frag_chat_list_item_right.xml.
 * <p>
 * Tip: If you create a custom LayoutInflater factory, you must manually use this view binding
 * class for inflating your views.
 */
public final class FragChatListItemRightBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  private final LinearLayout rootView;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ImageView imgHeadR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ImageView imgStatus;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ImageView ivImgR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ImageView ivImgVideoR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ImageView ivVideoPlayR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llChatRightRoot;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llContentR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llGifContentR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llMessage;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llMessageR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final LinearLayout llTousuR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final ProgressBar progressLeft;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final RelativeLayout rlShowR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvContentTextR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvContentVoiceR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final DoubleTextView tvGifContentR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvGifSend;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvMessageTimeR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvRemarks;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvTousuContentR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvTousuTitleR;

  /**
   * The view referenced by this binding using the android:id attribute. It should be directly
   * accessed only through this view binding.
   */
  public final TextView tvTousuXiangqingR;

  /**
   * Only bind calls this, after checking each argument for null, so no public field of a built
   * binding is ever null.
   */
  private FragChatListItemRightBinding(LinearLayout rootView, ImageView imgHeadR,
      ImageView imgStatus, ImageView ivImgR, ImageView ivImgVideoR, ImageView ivVideoPlayR,
      LinearLayout llChatRightRoot, LinearLayout llContentR, LinearLayout llGifContentR,
      LinearLayout llMessage, LinearLayout llMessageR, LinearLayout llTousuR,
      ProgressBar progressLeft, RelativeLayout rlShowR, TextView tvContentTextR,
      TextView tvContentVoiceR, DoubleTextView tvGifContentR, TextView tvGifSend,
      TextView tvMessageTimeR, TextView tvRemarks, TextView tvTousuContentR, TextView tvTousuTitleR,
      TextView tvTousuXiangqingR) {
    this.rootView = rootView;
    this.imgHeadR = imgHeadR;
    this.imgStatus = imgStatus;
    this.ivImgR = ivImgR;
    this.ivImgVideoR = ivImgVideoR;
    this.ivVideoPlayR = ivVideoPlayR;
    this.llChatRightRoot = llChatRightRoot;
    this.llContentR = llContentR;
    this.llGifContentR = llGifContentR;
    this.llMessage = llMessage;
    this.llMessageR = llMessageR;
    this.llTousuR = llTousuR;
    this.progressLeft = progressLeft;
    this.rlShowR = rlShowR;
    this.tvContentTextR = tvContentTextR;
    this.tvContentVoiceR = tvContentVoiceR;
    this.tvGifContentR = tvGifContentR;
    this.tvGifSend = tvGifSend;
    this.tvMessageTimeR = tvMessageTimeR;
    this.tvRemarks = tvRemarks;
    this.tvTousuContentR = tvTousuContentR;
    this.tvTousuTitleR = tvTousuTitleR;
    this.tvTousuXiangqingR = tvTousuXiangqingR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatListItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no layout params; the caller must set
    // them or add the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatListItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching happens on the next lines and
    // requires a non-null parent when attachToParent is true. frag_chat_list_item_right must
    // contain every id that bind looks up.
    View root = inflater.inflate(R.layout.frag_chat_list_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, including a reused item view. A view whose id matches but whose
   * class differs from its field throws ClassCastException at the assignment.
   */
  @NonNull
  public static FragChatListItemRightBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's resource id, so the
    // message names the view that failed. Lookups go in field order, so with several views missing
    // only the first is reported.
    missingId: {
      id = R.id.img_head_r;
      ImageView imgHeadR = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadR == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_img_r;
      ImageView ivImgR = ViewBindings.findChildViewById(rootView, id);
      if (ivImgR == null) {
        break missingId;
      }

      id = R.id.iv_img_video_r;
      ImageView ivImgVideoR = ViewBindings.findChildViewById(rootView, id);
      if (ivImgVideoR == null) {
        break missingId;
      }

      id = R.id.iv_video_play_r;
      ImageView ivVideoPlayR = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayR == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken from rootView, because findChildViewById
      // searches only below the root. The cast throws ClassCastException if the root is not a
      // LinearLayout. id is not updated because this step cannot fail as missing.
      LinearLayout llChatRightRoot = (LinearLayout) rootView;

      id = R.id.ll_content_r;
      LinearLayout llContentR = ViewBindings.findChildViewById(rootView, id);
      if (llContentR == null) {
        break missingId;
      }

      id = R.id.ll_gif_content_r;
      LinearLayout llGifContentR = ViewBindings.findChildViewById(rootView, id);
      if (llGifContentR == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_message_r;
      LinearLayout llMessageR = ViewBindings.findChildViewById(rootView, id);
      if (llMessageR == null) {
        break missingId;
      }

      id = R.id.ll_tousu_r;
      LinearLayout llTousuR = ViewBindings.findChildViewById(rootView, id);
      if (llTousuR == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ProgressBar progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.rl_show_r;
      RelativeLayout rlShowR = ViewBindings.findChildViewById(rootView, id);
      if (rlShowR == null) {
        break missingId;
      }

      id = R.id.tv_content_text_r;
      TextView tvContentTextR = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextR == null) {
        break missingId;
      }

      id = R.id.tv_content_voice_r;
      TextView tvContentVoiceR = ViewBindings.findChildViewById(rootView, id);
      if (tvContentVoiceR == null) {
        break missingId;
      }

      id = R.id.tv_gif_content_r;
      DoubleTextView tvGifContentR = ViewBindings.findChildViewById(rootView, id);
      if (tvGifContentR == null) {
        break missingId;
      }

      id = R.id.tv_gif_send;
      TextView tvGifSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGifSend == null) {
        break missingId;
      }

      id = R.id.tv_message_time_r;
      TextView tvMessageTimeR = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTimeR == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_tousu_content_r;
      TextView tvTousuContentR = ViewBindings.findChildViewById(rootView, id);
      if (tvTousuContentR == null) {
        break missingId;
      }

      id = R.id.tv_tousu_title_r;
      TextView tvTousuTitleR = ViewBindings.findChildViewById(rootView, id);
      if (tvTousuTitleR == null) {
        break missingId;
      }

      id = R.id.tv_tousu_xiangqing_r;
      TextView tvTousuXiangqingR = ViewBindings.findChildViewById(rootView, id);
      if (tvTousuXiangqingR == null) {
        break missingId;
      }

      // rootView fills both the root and llChatRightRoot, so the two always refer to the same
      // view.
      return new FragChatListItemRightBinding((LinearLayout) rootView, imgHeadR, imgStatus, ivImgR,
          ivImgVideoR, ivVideoPlayR, llChatRightRoot, llContentR, llGifContentR, llMessage,
          llMessageR, llTousuR, progressLeft, rlShowR, tvContentTextR, tvContentVoiceR,
          tvGifContentR, tvGifSend, tvMessageTimeR, tvRemarks, tvTousuContentR, tvTousuTitleR,
          tvTousuXiangqingR);
    }
    // Runs only after a break, because a complete match returns inside the block. The name has the
    // "package:type/entry" form, for example "<package>:id/ll_tousu_r".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a @NonNull result always has every view bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
