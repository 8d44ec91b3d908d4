/*
 * Gives typed access to the ConstraintLayout-rooted layout tuicallkit_record_fragment_main: four
 * Buttons, a nested ConstraintLayout, a SlideRecyclerView and a material TabLayout. Callers obtain
 * an instance from inflate or bind. bind walks the IDs in a fixed order and either builds the
 * binding with every field set or throws NullPointerException naming the first missing ID. The
 * fields are final, so a binding keeps pointing at the views of the tree it was bound to.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.trtc.view.common.SlideRecyclerView;

public final class TuicallkitRecordFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallEdit;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnEditDone;

  @NonNull
  public final Button btnStartCall;

  /**
   * A ConstraintLayout found by R.id.cl_record_title below the root, so it is a separate object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clRecordTitle;

  /**
   * Typed as the project's SlideRecyclerView, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideRecyclerView recycleViewList;

  @NonNull
  public final TabLayout tabLayout;

  private TuicallkitRecordFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallEdit, @NonNull Button btnClear, @NonNull Button btnEditDone,
      @NonNull Button btnStartCall, @NonNull ConstraintLayout clRecordTitle,
      @NonNull SlideRecyclerView recycleViewList, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnCallEdit = btnCallEdit;
    this.btnClear = btnClear;
    this.btnEditDone = btnEditDone;
    this.btnStartCall = btnStartCall;
    this.clRecordTitle = clRecordTitle;
    this.recycleViewList = recycleViewList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitRecordFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root belongs to no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitRecordFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicallkit_record_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitRecordFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each breaking out on null; id keeps the ID of the failing one, e.g. a layout
    // lacking btn_clear reports btn_clear even though btn_call_edit was found before it.
    missingId: {
      id = R.id.btn_call_edit;
      Button btnCallEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCallEdit == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_edit_done;
      Button btnEditDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDone == null) {
        break missingId;
      }

      id = R.id.btn_start_call;
      Button btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.cl_record_title;
      ConstraintLayout clRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRecordTitle == null) {
        break missingId;
      }

      id = R.id.recycle_view_list;
      SlideRecyclerView recycleViewList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Constructed only after all seven lookups returned non-null views; the root cast requires a
      // ConstraintLayout.
      return new TuicallkitRecordFragmentMainBinding((ConstraintLayout) rootView, btnCallEdit,
          btnClear, btnEditDone, btnStartCall, clRecordTitle, recycleViewList, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
