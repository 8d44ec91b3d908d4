/*
 * Binds the single-call background layout, with its video container, call hints and list, to typed
 * view references. inflate creates the layout root and hands it to bind, which checks eleven
 * required children in a fixed order. bind returns a binding only when all of them are present and
 * otherwise throws, naming the first missing id. The private constructor is reachable only from
 * bind, so every instance has passed those checks.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TuicallingBackgroundSingleViewBinding implements ViewBinding {
  /**
   * The same object as clRoot, because bind passes the root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlSingleFunction;

  @NonNull
  public final RelativeLayout rlSingleVideoUser;

  @NonNull
  public final RelativeLayout rlSwitchAudio;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvSingleCallHint;

  @NonNull
  public final TextView tvSingleSexyHint;

  @NonNull
  public final TextView tvSingleSexyHint2;

  @NonNull
  public final TextView tvSingleTime;

  /**
   * Private and called only from bind after all lookups succeed, so no field can hold null even
   * though the constructor has no checks of its own.
   */
  private TuicallingBackgroundSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlSingleFunction,
      @NonNull RelativeLayout rlSingleVideoUser, @NonNull RelativeLayout rlSwitchAudio,
      @NonNull RelativeLayout rlVideoContainer, @NonNull MaxHeightRecyclerView rvList,
      @NonNull TextView tvSingleCallHint, @NonNull TextView tvSingleSexyHint,
      @NonNull TextView tvSingleSexyHint2, @NonNull TextView tvSingleTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.rlFloatView = rlFloatView;
    this.rlSingleFunction = rlSingleFunction;
    this.rlSingleVideoUser = rlSingleVideoUser;
    this.rlSwitchAudio = rlSwitchAudio;
    this.rlVideoContainer = rlVideoContainer;
    this.rvList = rvList;
    this.tvSingleCallHint = tvSingleCallHint;
    this.tvSingleSexyHint = tvSingleSexyHint;
    this.tvSingleSexyHint2 = tvSingleSexyHint2;
    this.tvSingleTime = tvSingleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root, not parent.
    // Attaching happens below only when requested, and then parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tuicalling_background_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the value from the
    // failed lookup, for the error path below.
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails with ClassCastException before
      // any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_single_function;
      RelativeLayout rlSingleFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_video_user;
      RelativeLayout rlSingleVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleVideoUser == null) {
        break missingId;
      }

      id = R.id.rl_switch_audio;
      RelativeLayout rlSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchAudio == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      // A view found under rv_list that is not a MaxHeightRecyclerView fails the implicit cast on
      // assignment with ClassCastException, instead of breaking out as missing.
      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_single_call_hint;
      TextView tvSingleCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCallHint == null) {
        break missingId;
      }

      id = R.id.tv_single_sexy_hint;
      TextView tvSingleSexyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSexyHint == null) {
        break missingId;
      }

      // Lookups stop at the first absent id: if tv_single_sexy_hint_2 and tv_single_time were both
      // missing, the block exits here and only tv_single_sexy_hint_2 is reported.
      id = R.id.tv_single_sexy_hint_2;
      TextView tvSingleSexyHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSexyHint2 == null) {
        break missingId;
      }

      id = R.id.tv_single_time;
      TextView tvSingleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTime == null) {
        break missingId;
      }

      return new TuicallingBackgroundSingleViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, rlFloatView, rlSingleFunction, rlSingleVideoUser, rlSwitchAudio,
          rlVideoContainer, rvList, tvSingleCallHint, tvSingleSexyHint, tvSingleSexyHint2,
          tvSingleTime);
    }
    // In the case above, the message reads "Missing required view with ID: " followed by the name
    // of tv_single_sexy_hint_2 in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
