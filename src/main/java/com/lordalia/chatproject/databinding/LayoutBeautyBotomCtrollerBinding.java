/*
 * Binds the layout_beauty_botom_ctroller layout to typed fields. Its LinearLayout root holds a
 * RadioGroup, a RecyclerView, a SeekBar and three RadioButtons. inflate parses the layout,
 * optionally adds it to a parent, then delegates to bind. bind resolves each child by id and
 * builds the instance through the private constructor. A missing child makes bind throw
 * NullPointerException with the resource name of the first id not found, so no partly filled
 * binding is returned.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class LayoutBeautyBotomCtrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgBeautyFun;

  @NonNull
  public final RecyclerView rvBeautyList;

  @NonNull
  public final SeekBar seekFun;

  /**
   * tvItem1 to tvItem3 are looked up from the root, not through rgBeautyFun, so they are found
   * independently of the group field.
   */
  @NonNull
  public final RadioButton tvItem1;

  @NonNull
  public final RadioButton tvItem2;

  @NonNull
  public final RadioButton tvItem3;

  private LayoutBeautyBotomCtrollerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgBeautyFun, @NonNull RecyclerView rvBeautyList, @NonNull SeekBar seekFun,
      @NonNull RadioButton tvItem1, @NonNull RadioButton tvItem2, @NonNull RadioButton tvItem3) {
    this.rootView = rootView;
    this.rgBeautyFun = rgBeautyFun;
    this.rvBeautyList = rvBeautyList;
    this.seekFun = seekFun;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyBotomCtrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The caller must then add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyBotomCtrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent only supplies layout params. Attachment is left to the addView below, so the
    // returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_beauty_botom_ctroller, parent, false);
    if (attachToRoot) {
      // attachToRoot true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyBotomCtrollerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order. On the first null, the block exits with id naming that
      // child, and later ids are skipped.
      id = R.id.rg_beauty_fun;
      RadioGroup rgBeautyFun = ViewBindings.findChildViewById(rootView, id);
      if (rgBeautyFun == null) {
        break missingId;
      }

      id = R.id.rv_beauty_list;
      RecyclerView rvBeautyList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeautyList == null) {
        break missingId;
      }

      id = R.id.seek_fun;
      SeekBar seekFun = ViewBindings.findChildViewById(rootView, id);
      if (seekFun == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      RadioButton tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      RadioButton tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      RadioButton tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      // All six views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutBeautyBotomCtrollerBinding((LinearLayout) rootView, rgBeautyFun, rvBeautyList,
          seekFun, tvItem1, tvItem2, tvItem3);
    }
    // Resolves the numeric id to its resource name, such as the name of tv_item_2, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
