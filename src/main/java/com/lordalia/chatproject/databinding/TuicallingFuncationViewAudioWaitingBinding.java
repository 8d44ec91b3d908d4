/*
 * Gives typed access to the ConstraintLayout root and five child views of layout
 * tuicalling_funcation_view_audio_waiting. Callers either use inflate, which builds the view tree
 * and hands its root to bind, or call bind on a tree inflated elsewhere. bind looks up each child
 * by id in a fixed order and either returns a new instance or throws, naming the first id it could
 * not find. The fields are final and set once, so an instance stays tied to one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class TuicallingFuncationViewAudioWaitingBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDecline;

  @NonNull
  public final TextView tvDialing;

  @NonNull
  public final TextView tvReject;

  private TuicallingFuncationViewAudioWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llDecline, @NonNull TextView tvDialing, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.llAnswer = llAnswer;
    this.llDecline = llDecline;
    this.tvDialing = tvDialing;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while still using parent to build its layout params. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_audio_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. If
    // tv_dialing is absent, three lookups succeed and id is R.id.tv_dialing at the throw.
    missingId: {
      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_decline;
      LinearLayout llDecline = ViewBindings.findChildViewById(rootView, id);
      if (llDecline == null) {
        break missingId;
      }

      id = R.id.tv_dialing;
      TextView tvDialing = ViewBindings.findChildViewById(rootView, id);
      if (tvDialing == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new TuicallingFuncationViewAudioWaitingBinding((ConstraintLayout) rootView, ivAnswer,
          llAnswer, llDecline, tvDialing, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
