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
 * A view binding for the layout res/layout/frag_chat_list_item_right_2.xml.
 * <p>
 * Tip: If you create a custom LayoutInflater factory, you must manually use this view binding
 * class for inflating your views.
 */
public final class FragChatListItemRight2Binding implements ViewBinding {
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
   * Private so that bind is the only way to build an instance. Every argument has passed a null
   * check there, so no field of a built binding is ever null.
   */
  private FragChatListItemRight2Binding(LinearLayout rootView, ImageView imgHeadR,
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
  public static FragChatListItemRight2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. The caller
    // must set params, or add the view to a parent that supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatListItemRight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so that the root's layout_ attributes become layout
    // params. Attaching is done here with addView instead, and it needs a non-null parent whenever
    // attachToParent is true. Every id looked up in bind has to exist in
    // frag_chat_list_item_right_2.
    View root = inflater.inflate(R.layout.frag_chat_list_item_right_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example a recycled item view. Each found view is cast to
   * its field type, so a view with the right id but a different class throws ClassCastException.
   */
  @NonNull
  public static FragChatListItemRight2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by the first lookup that returns null, and id still holds that
    // lookup's resource id, so the report below names exactly the view that was missing. Lookups
    // run in field order, so when several views are missing only the first one is reported.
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

      // The layout root is itself this view, so it is taken from rootView rather than searched
      // for, because findChildViewById looks only below rootView. The cast throws
      // ClassCastException if the root is not a LinearLayout. id is left unchanged because this
      // step can never report a missing view.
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

      // rootView is passed twice, so getRoot() and llChatRightRoot are always the same object.
      return new FragChatListItemRight2Binding((LinearLayout) rootView, imgHeadR, imgStatus, ivImgR,
          ivImgVideoR, ivVideoPlayR, llChatRightRoot, llContentR, llGifContentR, llMessage,
          llMessageR, llTousuR, progressLeft, rlShowR, tvContentTextR, tvContentVoiceR,
          tvGifContentR, tvGifSend, tvMessageTimeR, tvRemarks, tvTousuContentR, tvTousuTitleR,
          tvTousuXiangqingR);
    }
    // Reached only after a break, since a full match returns from inside the block.
    // getResourceName gives the "package:type/entry" form, so a missing img_status reads "Missing
    // required view with ID: <package>:id/img_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never receive a
    // partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
