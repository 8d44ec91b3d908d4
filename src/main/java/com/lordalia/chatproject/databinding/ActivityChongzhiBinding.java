/*
 * Binds the activity_chongzhi layout to typed final fields, with the same field names, view types
 * and ID lookups as ActivityChongzhi0Binding but a different layout resource. Inflating goes
 * through inflate, which passes the root to bind. bind finds each of the thirteen children in
 * order and calls the private constructor only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a built instance never has a null field.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridLayout;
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

public final class ActivityChongzhiBinding implements ViewBinding {
  /**
   * Holds the layout root that bind was given, cast to RelativeLayout; getRoot exposes it for
   * setContentView or for adding to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView chongzhixieyi;

  @NonNull
  public final TextView czBtn;

  @NonNull
  public final TextView heji;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RadioGroup payType;

  @NonNull
  public final RadioButton payType1;

  @NonNull
  public final RadioButton payType2;

  @NonNull
  public final TextView song;

  @NonNull
  public final GridLayout tfRadioBox;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, and only once every view has been found, so each field is non-null from
   * construction on.
   */
  private ActivityChongzhiBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull CheckBox checkBox, @NonNull TextView chongzhixieyi, @NonNull TextView czBtn,
      @NonNull TextView heji, @NonNull NavigationBar navigationBar, @NonNull RadioGroup payType,
      @NonNull RadioButton payType1, @NonNull RadioButton payType2, @NonNull TextView song,
      @NonNull GridLayout tfRadioBox, @NonNull TextView tipText, @NonNull WebView webview) {
    this.rootView = rootView;
    this.balance = balance;
    this.checkBox = checkBox;
    this.chongzhixieyi = chongzhixieyi;
    this.czBtn = czBtn;
    this.heji = heji;
    this.navigationBar = navigationBar;
    this.payType = payType;
    this.payType1 = payType1;
    this.payType2 = payType2;
    this.song = song;
    this.tfRadioBox = tfRadioBox;
    this.tipText = tipText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root's layout parameters are then
   * left to whoever adds it.
   */
  @NonNull
  public static ActivityChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root itself, which bind
    // needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_chongzhi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every break below leaves id set to the lookup that failed, so the code after this block
    // knows which view to report.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chongzhixieyi;
      TextView chongzhixieyi = ViewBindings.findChildViewById(rootView, id);
      if (chongzhixieyi == null) {
        break missingId;
      }

      id = R.id.czBtn;
      TextView czBtn = ViewBindings.findChildViewById(rootView, id);
      if (czBtn == null) {
        break missingId;
      }

      id = R.id.heji;
      TextView heji = ViewBindings.findChildViewById(rootView, id);
      if (heji == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pay_type;
      RadioGroup payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.pay_type_1;
      RadioButton payType1 = ViewBindings.findChildViewById(rootView, id);
      if (payType1 == null) {
        break missingId;
      }

      id = R.id.pay_type_2;
      RadioButton payType2 = ViewBindings.findChildViewById(rootView, id);
      if (payType2 == null) {
        break missingId;
      }

      id = R.id.song;
      TextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      id = R.id.tf_radio_box;
      GridLayout tfRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (tfRadioBox == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivityChongzhiBinding((RelativeLayout) rootView, balance, checkBox,
          chongzhixieyi, czBtn, heji, navigationBar, payType, payType1, payType2, song, tfRadioBox,
          tipText, webview);
    }
    // Converts the numeric ID into its resource name, such as one ending in id/tip_text, so the
    // message names the missing view; an ID without a name throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
