/*
 * Binds layout fm_vip_2 to 13 typed views under a RelativeLayout root, among them a WebView, a
 * GridLayout, a CheckBox, and a RadioGroup whose two RadioButtons are bound as separate fields.
 * inflate loads the layout and delegates to bind, which resolves each ID in field order, throws on
 * the first one missing and otherwise builds the holder through the private constructor. Its
 * fields, types and IDs are the same as in FmVipBinding; only the inflated layout differs.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.view.TfNickName;

public final class FmVip2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView chongzhixieyi;

  @NonNull
  public final TextView fuwenben;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TfNickName nickname;

  /**
   * The group and its two buttons are separate lookups. payType1 and payType2 are found anywhere
   * under the root, not only inside payType, so their nesting is not checked here.
   */
  @NonNull
  public final RadioGroup payType;

  @NonNull
  public final RadioButton payType1;

  @NonNull
  public final RadioButton payType2;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final GridLayout tfRadioBox;

  @NonNull
  public final TextView vipTips;

  @NonNull
  public final WebView webview;

  /**
   * Private; instances only come from bind, so every field is non-null. The arguments follow field
   * order, and same-typed neighbours such as payType1 and payType2 would still compile if swapped.
   */
  private FmVip2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView chongzhixieyi, @NonNull TextView fuwenben, @NonNull ImageView headImg,
      @NonNull NavigationBar navigationBar, @NonNull TfNickName nickname,
      @NonNull RadioGroup payType, @NonNull RadioButton payType1, @NonNull RadioButton payType2,
      @NonNull TextView submitBtn, @NonNull GridLayout tfRadioBox, @NonNull TextView vipTips,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.chongzhixieyi = chongzhixieyi;
    this.fuwenben = fuwenben;
    this.headImg = headImg;
    this.navigationBar = navigationBar;
    this.nickname = nickname;
    this.payType = payType;
    this.payType1 = payType1;
    this.payType2 = payType2;
    this.submitBtn = submitBtn;
    this.tfRadioBox = tfRadioBox;
    this.vipTips = vipTips;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fm_vip_2 is the only thing that separates this from FmVipBinding.inflate; parent
    // supplies layout parameters, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.fm_vip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmVip2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // When a lookup fails, the ID is stored and control jumps past the return to the throw; views
    // already found are dropped.
    missingId: {
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        id = R.id.check_box;
        break missingId;
      }

      TextView chongzhixieyi = ViewBindings.findChildViewById(rootView, R.id.chongzhixieyi);
      if (chongzhixieyi == null) {
        id = R.id.chongzhixieyi;
        break missingId;
      }

      TextView fuwenben = ViewBindings.findChildViewById(rootView, R.id.fuwenben);
      if (fuwenben == null) {
        id = R.id.fuwenben;
        break missingId;
      }

      ImageView headImg = ViewBindings.findChildViewById(rootView, R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }

      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigation_bar);
      if (navigationBar == null) {
        id = R.id.navigation_bar;
        break missingId;
      }

      TfNickName nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        id = R.id.nickname;
        break missingId;
      }

      RadioGroup payType = ViewBindings.findChildViewById(rootView, R.id.pay_type);
      if (payType == null) {
        id = R.id.pay_type;
        break missingId;
      }

      RadioButton payType1 = ViewBindings.findChildViewById(rootView, R.id.pay_type_1);
      if (payType1 == null) {
        id = R.id.pay_type_1;
        break missingId;
      }

      RadioButton payType2 = ViewBindings.findChildViewById(rootView, R.id.pay_type_2);
      if (payType2 == null) {
        id = R.id.pay_type_2;
        break missingId;
      }

      TextView submitBtn = ViewBindings.findChildViewById(rootView, R.id.submit_btn);
      if (submitBtn == null) {
        id = R.id.submit_btn;
        break missingId;
      }

      GridLayout tfRadioBox = ViewBindings.findChildViewById(rootView, R.id.tf_radio_box);
      if (tfRadioBox == null) {
        id = R.id.tf_radio_box;
        break missingId;
      }

      TextView vipTips = ViewBindings.findChildViewById(rootView, R.id.vip_tips);
      if (vipTips == null) {
        id = R.id.vip_tips;
        break missingId;
      }

      // The WebView is checked last, so any other missing ID is reported before it.
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root of fm_vip_2 is changed to
      // another layout type, even when every child is present.
      return new FmVip2Binding((RelativeLayout) rootView, checkBox, chongzhixieyi, fuwenben,
          headImg, navigationBar, nickname, payType, payType1, payType2, submitBtn, tfRadioBox,
          vipTips, webview);
    }
    // The message carries the resolved resource name, such as one ending in :id/pay_type_2 when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
