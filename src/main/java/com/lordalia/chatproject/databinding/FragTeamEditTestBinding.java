/*
 * Binds the frag_team_edit_test layout: three EditText inputs, an ImageView, two RadioGroups with
 * six RadioButtons, a NavigationBar and a MaterialTextView under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first one missing. Fields are final and set only in the
 * private constructor, so a binding stays tied to one view tree for its whole life.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FragTeamEditTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTeam;

  @NonNull
  public final EditText editZhitui;

  @NonNull
  public final RelativeLayout fmRoot;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RadioButton rbMemberType1;

  @NonNull
  public final RadioButton rbMemberType2;

  @NonNull
  public final RadioButton rbMemberType3;

  @NonNull
  public final RadioButton rbMemberType4;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioButton rbZhitui;

  @NonNull
  public final RadioGroup rgAddType;

  @NonNull
  public final RadioGroup rgMemberType;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final MaterialTextView tvTeamAddTest;

  /**
   * Several parameters share a type, so arguments in the wrong order would still compile yet point
   * fields at the wrong views. bind is the only caller and passes them in declaration order.
   */
  private FragTeamEditTestBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
      @NonNull EditText editTeam, @NonNull EditText editZhitui, @NonNull RelativeLayout fmRoot,
      @NonNull ImageView imgHead, @NonNull RadioButton rbMemberType1,
      @NonNull RadioButton rbMemberType2, @NonNull RadioButton rbMemberType3,
      @NonNull RadioButton rbMemberType4, @NonNull RadioButton rbTeam,
      @NonNull RadioButton rbZhitui, @NonNull RadioGroup rgAddType, @NonNull RadioGroup rgMemberType,
      @NonNull NavigationBar titleBar, @NonNull MaterialTextView tvTeamAddTest) {
    this.rootView = rootView;
    this.editName = editName;
    this.editTeam = editTeam;
    this.editZhitui = editZhitui;
    this.fmRoot = fmRoot;
    this.imgHead = imgHead;
    this.rbMemberType1 = rbMemberType1;
    this.rbMemberType2 = rbMemberType2;
    this.rbMemberType3 = rbMemberType3;
    this.rbMemberType4 = rbMemberType4;
    this.rbTeam = rbTeam;
    this.rbZhitui = rbZhitui;
    this.rgAddType = rgAddType;
    this.rgMemberType = rgMemberType;
    this.titleBar = titleBar;
    this.tvTeamAddTest = tvTeamAddTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTeamEditTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTeamEditTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated RelativeLayout rather than the
    // parent. addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_team_edit_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTeamEditTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. The
    // lookup order decides which missing view is reported.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_team;
      EditText editTeam = ViewBindings.findChildViewById(rootView, id);
      if (editTeam == null) {
        break missingId;
      }

      id = R.id.edit_zhitui;
      EditText editZhitui = ViewBindings.findChildViewById(rootView, id);
      if (editZhitui == null) {
        break missingId;
      }

      // Takes the root itself instead of a child, after the three EditText lookups. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout fmRoot = (RelativeLayout) rootView;

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rb_member_type_1;
      RadioButton rbMemberType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberType1 == null) {
        break missingId;
      }

      id = R.id.rb_member_type_2;
      RadioButton rbMemberType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberType2 == null) {
        break missingId;
      }

      id = R.id.rb_member_type_3;
      RadioButton rbMemberType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberType3 == null) {
        break missingId;
      }

      id = R.id.rb_member_type_4;
      RadioButton rbMemberType4 = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberType4 == null) {
        break missingId;
      }

      id = R.id.rb_team;
      RadioButton rbTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rb_zhitui;
      RadioButton rbZhitui = ViewBindings.findChildViewById(rootView, id);
      if (rbZhitui == null) {
        break missingId;
      }

      id = R.id.rg_add_type;
      RadioGroup rgAddType = ViewBindings.findChildViewById(rootView, id);
      if (rgAddType == null) {
        break missingId;
      }

      id = R.id.rg_member_type;
      RadioGroup rgMemberType = ViewBindings.findChildViewById(rootView, id);
      if (rgMemberType == null) {
        break missingId;
      }

      // The result is cast to NavigationBar at this assignment. A view of another class under
      // title_bar throws ClassCastException rather than breaking to the missing-id message.
      id = R.id.title_bar;
      NavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_team_add_test;
      MaterialTextView tvTeamAddTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAddTest == null) {
        break missingId;
      }

      return new FragTeamEditTestBinding((RelativeLayout) rootView, editName, editTeam, editZhitui,
          fmRoot, imgHead, rbMemberType1, rbMemberType2, rbMemberType3, rbMemberType4, rbTeam,
          rbZhitui, rgAddType, rgMemberType, titleBar, tvTeamAddTest);
    }
    // Runs only when a lookup breaks out of the block. getResourceName gives the id's
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
