/*
 * Binds the _trtc_call_layout layout, a ConstraintLayout root holding a Guideline, five
 * RelativeLayout containers, a MaxHeightRecyclerView and four TextViews. inflate builds the tree
 * and passes its root to bind, which resolves all eleven children by id in a fixed order and
 * passes them with the root to the private constructor. The root is exposed twice, through getRoot
 * and through clRoot. Any missing child makes bind throw with its resource name, so a returned
 * object never holds a null view.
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

public final class TrtcCallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind assigns both from the one cast
   * root.
   */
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

  /**
   * A class from the project's view.bottomdialog package; bind assumes the view under R.id.rv_list
   * is of this type.
   */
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
   * Private; its thirteen arguments arrive already checked for null by bind, in the same order as
   * the fields.
   */
  private TrtcCallLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TrtcCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the inflater never attaches; addView runs only for a true flag and
   * then needs a non-null parent.
   */
  @NonNull
  public static TrtcCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._trtc_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcCallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens before any id is assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception, and clRoot needs no
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here each lookup sets id first; a null result breaks out with id naming that view,
      // and later lookups are skipped.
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

      // Only reached when all eleven lookups returned non-null; rootView is cast again, giving the
      // same object already held in clRoot.
      return new TrtcCallLayoutBinding((ConstraintLayout) rootView, clRoot, glHorizontalTop,
          rlFloatView, rlSingleFunction, rlSingleVideoUser, rlSwitchAudio, rlVideoContainer, rvList,
          tvSingleCallHint, tvSingleSexyHint, tvSingleSexyHint2, tvSingleTime);
    }
    // Example: if tv_single_sexy_hint_2 is absent while the nine earlier lookups succeed, id holds
    // R.id.tv_single_sexy_hint_2 and the message ends in id/tv_single_sexy_hint_2; tv_single_time
    // is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
