/*
 * Binds the fm_share_0 layout, whose root is a RelativeLayout, to twenty typed fields: text views,
 * linear layouts, one image view, one edit text and the navigation bar. Callers get an instance
 * from inflate, which builds the tree and hands it to bind, or by calling bind on a tree they
 * already have. bind resolves the ids one at a time and builds the object only after all twenty
 * are found. FmShareBinding declares the same fields in the same lookup order but inflates
 * fm_share, so the two classes do not share ids or code.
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

public final class FmShare0Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout, so callers need no cast.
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
   * The only editable view bound here. Its text is read from this reference, which is the same
   * view object that sits in the inflated tree.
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
   * The root comes first, and the views follow in the order bind checks their ids. Each argument
   * has already been null-checked.
   */
  private FmShare0Binding(@NonNull RelativeLayout rootView, @NonNull TextView bindBtn,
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
   * Inflates without a parent, so the root's layout_width and layout_height do not become layout
   * params until the view is added to a container.
   */
  @NonNull
  public static FmShare0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmShare0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // still returning the root itself, which bind must receive.
    View root = inflater.inflate(R.layout.fm_share_0, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmShare0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup ends the block early. If both copy_btn and yq_list are missing, id
    // holds R.id.copy_btn at the break, so only that name is reported.
    missingId: {
      id = R.id.bind_btn;
      // findChildViewById searches beneath the root's children, not the root itself, and returns
      // the first match in child order when an id appears more than once.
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

      id = R.id.navigation_bar;
      // A view that has this id but a different type throws ClassCastException at this assignment,
      // before the missing-view error can be reached.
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

      // Throws ClassCastException if bind is given a tree whose root is not a RelativeLayout, even
      // when all twenty ids are present.
      return new FmShare0Binding((RelativeLayout) rootView, bindBtn, bindCodeBox, chongzhi,
          contentBg, copyBtn, count, etYqCode, jlBtn, ljyq, myCodeBox, myJlBox, navigationBar,
          shenqingBind, shouyi, tipsBox, yqCode, yqJl, yqList, yqxz, zizhuBind);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces here as a NullPointerException that names the view, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
