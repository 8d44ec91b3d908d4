/*
 * Binds the image-call background layout to typed view references. The inflate overloads produce
 * the root view and pass it to bind. bind resolves nine required children in a fixed order and
 * builds the binding only when all of them exist; otherwise it throws with the name of the first
 * missing id. Every field is final and assigned once, so one binding always refers to a single
 * view tree.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;

public final class TuicallingBackgroundImageViewBinding implements ViewBinding {
  /**
   * Holds the same object as clRoot, since bind passes the root to the constructor twice; getRoot
   * returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final LinearLayout llOtherUserContainer;

  @NonNull
  public final RelativeLayout rlAddUserView;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlImageFunction;

  @NonNull
  public final RelativeLayout rlSingleAudioView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvImageTime;

  private TuicallingBackgroundImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull LinearLayout llOtherUserContainer, @NonNull RelativeLayout rlAddUserView,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlImageFunction,
      @NonNull RelativeLayout rlSingleAudioView, @NonNull MaxHeightRecyclerView rvList,
      @NonNull TextView tvCallHint, @NonNull TextView tvImageTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.llOtherUserContainer = llOtherUserContainer;
    this.rlAddUserView = rlAddUserView;
    this.rlFloatView = rlFloatView;
    this.rlImageFunction = rlImageFunction;
    this.rlSingleAudioView = rlSingleAudioView;
    this.rvList = rvList;
    this.tvCallHint = tvCallHint;
    this.tvImageTime = tvImageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the inflated root back, rather than parent, depends on attachToRoot being false
    // here. The manual addView below then attaches the root when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tuicalling_background_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child could be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported: if both ll_other_user_container
      // and rv_list are absent, the block exits here and the message names only
      // ll_other_user_container.
      id = R.id.ll_other_user_container;
      LinearLayout llOtherUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUserContainer == null) {
        break missingId;
      }

      id = R.id.rl_add_user_view;
      RelativeLayout rlAddUserView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserView == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_image_function;
      RelativeLayout rlImageFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlImageFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_audio_view;
      RelativeLayout rlSingleAudioView = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleAudioView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic findChildViewById takes its return type from this declaration. A view with
      // this id but a different class therefore fails the cast on assignment with
      // ClassCastException, rather than breaking out as missing.
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_call_hint;
      TextView tvCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHint == null) {
        break missingId;
      }

      id = R.id.tv_image_time;
      TextView tvImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTime == null) {
        break missingId;
      }

      return new TuicallingBackgroundImageViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, llOtherUserContainer, rlAddUserView, rlFloatView, rlImageFunction,
          rlSingleAudioView, rvList, tvCallHint, tvImageTime);
    }
    // getResourceName turns the saved id back into a package:id/entry name, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
