/*
 * Binds the frag_team_add_test layout: seven EditText inputs, four LinearLayout sections, three
 * RadioGroups with eight RadioButtons, an ImageView, a NavigationBar and two text views, all under
 * a RelativeLayout root. inflate creates the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names its resource. All fields are final and assigned only in the private constructor, so a
 * binding always refers to one view tree. fmRoot is the root view itself, not a looked-up child.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FragTeamAddTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editChongzhiNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editShejiaoNum;

  @NonNull
  public final EditText editTeamNum;

  @NonNull
  public final EditText editTuiguangNum;

  @NonNull
  public final EditText editZhituiNum;

  @NonNull
  public final EditText editZhituiyonghuNum;

  @NonNull
  public final RelativeLayout fmRoot;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llTeamAddType;

  @NonNull
  public final LinearLayout llTeamNum;

  @NonNull
  public final LinearLayout llZhituiNum;

  @NonNull
  public final RadioButton rbMemberType1;

  @NonNull
  public final RadioButton rbMemberType2;

  @NonNull
  public final RadioButton rbMemberType3;

  @NonNull
  public final RadioButton rbMemberType4;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioButton rbZhitui;

  @NonNull
  public final RadioGroup rgAddType;

  @NonNull
  public final RadioGroup rgEditType;

  @NonNull
  public final RadioGroup rgMemberType;

  /**
   * bind only checks that a NavigationBar sits under R.id.title_bar.
   */
  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MaterialTextView tvTeamAddTest;

  /**
   * bind is the only caller and calls it only after every lookup has returned non-null, so no
   * field is ever null. Many parameters share a type, and 27 views follow the root. Arguments
   * passed in the wrong order would still compile but would point fields at the wrong views, so
   * the order here must match the argument list in bind.
   */
  private FragTeamAddTestBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editChongzhiNum, @NonNull EditText editName, @NonNull EditText editShejiaoNum,
      @NonNull EditText editTeamNum, @NonNull EditText editTuiguangNum,
      @NonNull EditText editZhituiNum, @NonNull EditText editZhituiyonghuNum,
      @NonNull RelativeLayout fmRoot, @NonNull ImageView imgHead, @NonNull LinearLayout llAddTime,
      @NonNull LinearLayout llTeamAddType, @NonNull LinearLayout llTeamNum,
      @NonNull LinearLayout llZhituiNum, @NonNull RadioButton rbMemberType1,
      @NonNull RadioButton rbMemberType2, @NonNull RadioButton rbMemberType3,
      @NonNull RadioButton rbMemberType4, @NonNull RadioButton rbMine, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbTeam, @NonNull RadioButton rbZhitui, @NonNull RadioGroup rgAddType,
      @NonNull RadioGroup rgEditType, @NonNull RadioGroup rgMemberType,
      @NonNull NavigationBar titleBar, @NonNull TextView tvDate,
      @NonNull MaterialTextView tvTeamAddTest) {
    this.rootView = rootView;
    this.editChongzhiNum = editChongzhiNum;
    this.editName = editName;
    this.editShejiaoNum = editShejiaoNum;
    this.editTeamNum = editTeamNum;
    this.editTuiguangNum = editTuiguangNum;
    this.editZhituiNum = editZhituiNum;
    this.editZhituiyonghuNum = editZhituiyonghuNum;
    this.fmRoot = fmRoot;
    this.imgHead = imgHead;
    this.llAddTime = llAddTime;
    this.llTeamAddType = llTeamAddType;
    this.llTeamNum = llTeamNum;
    this.llZhituiNum = llZhituiNum;
    this.rbMemberType1 = rbMemberType1;
    this.rbMemberType2 = rbMemberType2;
    this.rbMemberType3 = rbMemberType3;
    this.rbMemberType4 = rbMemberType4;
    this.rbMine = rbMine;
    this.rbOther = rbOther;
    this.rbTeam = rbTeam;
    this.rbZhitui = rbZhitui;
    this.rgAddType = rgAddType;
    this.rgEditType = rgEditType;
    this.rgMemberType = rgMemberType;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvTeamAddTest = tvTeamAddTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTeamAddTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTeamAddTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. addView below does the
    // attaching, so bind receives the inflated RelativeLayout rather than the parent. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.frag_team_add_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTeamAddTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // missing view. The block ends with a return, so the code after it runs only on a break.
    missingId: {
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the missing-id message.
      id = R.id.edit_chongzhi_num;
      EditText editChongzhiNum = ViewBindings.findChildViewById(rootView, id);
      if (editChongzhiNum == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_shejiao_num;
      EditText editShejiaoNum = ViewBindings.findChildViewById(rootView, id);
      if (editShejiaoNum == null) {
        break missingId;
      }

      id = R.id.edit_team_num;
      EditText editTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (editTeamNum == null) {
        break missingId;
      }

      id = R.id.edit_tuiguang_num;
      EditText editTuiguangNum = ViewBindings.findChildViewById(rootView, id);
      if (editTuiguangNum == null) {
        break missingId;
      }

      id = R.id.edit_zhitui_num;
      EditText editZhituiNum = ViewBindings.findChildViewById(rootView, id);
      if (editZhituiNum == null) {
        break missingId;
      }

      id = R.id.edit_zhituiyonghu_num;
      EditText editZhituiyonghuNum = ViewBindings.findChildViewById(rootView, id);
      if (editZhituiyonghuNum == null) {
        break missingId;
      }

      // No lookup happens here. This cast runs after the seven EditText lookups and before the
      // rest, and it throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout fmRoot = (RelativeLayout) rootView;

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_team_add_type;
      LinearLayout llTeamAddType = ViewBindings.findChildViewById(rootView, id);
      if (llTeamAddType == null) {
        break missingId;
      }

      id = R.id.ll_team_num;
      LinearLayout llTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNum == null) {
        break missingId;
      }

      id = R.id.ll_zhitui_num;
      LinearLayout llZhituiNum = ViewBindings.findChildViewById(rootView, id);
      if (llZhituiNum == null) {
        break missingId;
      }

      // All eight RadioButtons are looked up before any RadioGroup. If a layout lacks both a
      // button and a group, the button's id is the one reported.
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

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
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

      id = R.id.rg_edit_type;
      RadioGroup rgEditType = ViewBindings.findChildViewById(rootView, id);
      if (rgEditType == null) {
        break missingId;
      }

      id = R.id.rg_member_type;
      RadioGroup rgMemberType = ViewBindings.findChildViewById(rootView, id);
      if (rgMemberType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_team_add_test;
      MaterialTextView tvTeamAddTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAddTest == null) {
        break missingId;
      }

      // rootView is cast again for the root field; fmRoot above already holds the same reference.
      return new FragTeamAddTestBinding((RelativeLayout) rootView, editChongzhiNum, editName,
          editShejiaoNum, editTeamNum, editTuiguangNum, editZhituiNum, editZhituiyonghuNum,
          fmRoot, imgHead, llAddTime, llTeamAddType, llTeamNum, llZhituiNum, rbMemberType1,
          rbMemberType2, rbMemberType3, rbMemberType4, rbMine, rbOther, rbTeam, rbZhitui,
          rgAddType, rgEditType, rgMemberType, titleBar, tvDate, tvTeamAddTest);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
