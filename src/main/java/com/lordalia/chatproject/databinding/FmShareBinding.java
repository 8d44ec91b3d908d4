/*
 * Binds the fm_share layout to twenty typed fields under a RelativeLayout root, covering the same
 * ids and types as FmShare0Binding. inflate builds the tree detached from any parent, optionally
 * adds it to one, and passes the root to bind. bind looks up every id in a fixed order and aborts
 * on the first one not found. The private constructor only stores references, so an instance
 * exists only when every view was found.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container or return from a fragment's view
   * creation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final LinearLayout bindCodeBox;

  @NonNull
  public final TextView chongzhi;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView count;

  /**
   * Bound as EditText, unlike the other text fields here, so the layout must declare this id on an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText etYqCode;

  @NonNull
  public final TextView jlBtn;

  @NonNull
  public final TextView ljyq;

  @NonNull
  public final LinearLayout myCodeBox;

  @NonNull
  public final LinearLayout myJlBox;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView shenqingBind;

  @NonNull
  public final TextView shouyi;

  @NonNull
  public final TextView tipsBox;

  @NonNull
  public final TextView yqCode;

  @NonNull
  public final TextView yqJl;

  @NonNull
  public final LinearLayout yqList;

  @NonNull
  public final TextView yqxz;

  @NonNull
  public final TextView zizhuBind;

  /**
   * Takes one argument per bound view plus the root, all already checked by bind; nothing is
   * validated again here.
   */
  private FmShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindBtn,
      @NonNull LinearLayout bindCodeBox, @NonNull TextView chongzhi, @NonNull ImageView contentBg,
      @NonNull TextView copyBtn, @NonNull TextView count, @NonNull EditText etYqCode,
      @NonNull TextView jlBtn, @NonNull TextView ljyq, @NonNull LinearLayout myCodeBox,
      @NonNull LinearLayout myJlBox, @NonNull NavigationBar navigationBar,
      @NonNull TextView shenqingBind, @NonNull TextView shouyi, @NonNull TextView tipsBox,
      @NonNull TextView yqCode, @NonNull TextView yqJl,
      @NonNull LinearLayout yqList, @NonNull TextView yqxz, @NonNull TextView zizhuBind) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.bindCodeBox = bindCodeBox;
    this.chongzhi = chongzhi;
    this.contentBg = contentBg;
    this.copyBtn = copyBtn;
    this.count = count;
    this.etYqCode = etYqCode;
    this.jlBtn = jlBtn;
    this.ljyq = ljyq;
    this.myCodeBox = myCodeBox;
    this.myJlBox = myJlBox;
    this.navigationBar = navigationBar;
    this.shenqingBind = shenqingBind;
    this.shouyi = shouyi;
    this.tipsBox = tipsBox;
    this.yqCode = yqCode;
    this.yqJl = yqJl;
    this.yqList = yqList;
    this.yqxz = yqxz;
    this.zizhuBind = zizhuBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that supplies a null parent and no attaching.
   */
  @NonNull
  public static FmShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the value returned is the layout's root view, not the
    // parent.
    View root = inflater.inflate(R.layout.fm_share, parent, false);
    // Adding the view by hand keeps the return value fixed to the layout root. parent must not be
    // null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so at any break it holds exactly the id whose view was
    // null.
    missingId: {
      id = R.id.bind_btn;
      // Searches the children of rootView; if rootView is not a ViewGroup, every lookup returns
      // null and bind fails on bind_btn.
      TextView bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.bind_code_box;
      LinearLayout bindCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeBox == null) {
        break missingId;
      }

      id = R.id.chongzhi;
      TextView chongzhi = ViewBindings.findChildViewById(rootView, id);
      if (chongzhi == null) {
        break missingId;
      }

      id = R.id.content_bg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.et_yq_code;
      EditText etYqCode = ViewBindings.findChildViewById(rootView, id);
      if (etYqCode == null) {
        break missingId;
      }

      id = R.id.jl_btn;
      TextView jlBtn = ViewBindings.findChildViewById(rootView, id);
      if (jlBtn == null) {
        break missingId;
      }

      id = R.id.ljyq;
      TextView ljyq = ViewBindings.findChildViewById(rootView, id);
      if (ljyq == null) {
        break missingId;
      }

      id = R.id.my_code_box;
      LinearLayout myCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (myCodeBox == null) {
        break missingId;
      }

      id = R.id.my_jl_box;
      LinearLayout myJlBox = ViewBindings.findChildViewById(rootView, id);
      if (myJlBox == null) {
        break missingId;
      }

      // NavigationBar is looked up like the platform widgets; a view of another class under this
      // id fails the assignment with ClassCastException.
      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.shenqing_bind;
      TextView shenqingBind = ViewBindings.findChildViewById(rootView, id);
      if (shenqingBind == null) {
        break missingId;
      }

      id = R.id.shouyi;
      TextView shouyi = ViewBindings.findChildViewById(rootView, id);
      if (shouyi == null) {
        break missingId;
      }

      id = R.id.tips_box;
      TextView tipsBox = ViewBindings.findChildViewById(rootView, id);
      if (tipsBox == null) {
        break missingId;
      }

      id = R.id.yq_code;
      TextView yqCode = ViewBindings.findChildViewById(rootView, id);
      if (yqCode == null) {
        break missingId;
      }

      id = R.id.yq_jl;
      TextView yqJl = ViewBindings.findChildViewById(rootView, id);
      if (yqJl == null) {
        break missingId;
      }

      id = R.id.yq_list;
      LinearLayout yqList = ViewBindings.findChildViewById(rootView, id);
      if (yqList == null) {
        break missingId;
      }

      id = R.id.yqxz;
      TextView yqxz = ViewBindings.findChildViewById(rootView, id);
      if (yqxz == null) {
        break missingId;
      }

      id = R.id.zizhu_bind;
      TextView zizhuBind = ViewBindings.findChildViewById(rootView, id);
      if (zizhuBind == null) {
        break missingId;
      }

      // The root cast is checked last, so a tree whose root is not a RelativeLayout fails only
      // after every child has been found.
      return new FmShareBinding((RelativeLayout) rootView, bindBtn, bindCodeBox, chongzhi,
          contentBg, copyBtn, count, etYqCode, jlBtn, ljyq, myCodeBox, myJlBox, navigationBar,
          shenqingBind, shouyi, tipsBox, yqCode, yqJl, yqList, yqxz, zizhuBind);
    }
    // The variable shares its name with the block label. Labels and variables live in separate
    // namespaces in Java, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
