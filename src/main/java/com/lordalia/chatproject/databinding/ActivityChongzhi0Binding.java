/*
 * Binds the activity_chongzhi_0 layout to typed final fields, so callers reach its views without
 * calling findViewById themselves. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up thirteen required children by ID in a fixed order and builds the object
 * only when all of them are found. If a child is missing, bind throws a NullPointerException that
 * names its ID, so no instance ever holds a null field.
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

public final class ActivityChongzhi0Binding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given view to RelativeLayout, and getRoot returns it
   * unchanged.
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
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ActivityChongzhi0Binding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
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
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must add it, e.g. through setContentView.
   */
  @NonNull
  public static ActivityChongzhi0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhi0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; passing
    // false keeps the return value the layout root rather than the parent, and the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.activity_chongzhi_0, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhi0Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found,
    // which the code after the block reports.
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

      // The cast requires the root passed to bind to be a RelativeLayout; any other view type
      // throws ClassCastException here.
      return new ActivityChongzhi0Binding((RelativeLayout) rootView, balance, checkBox,
          chongzhixieyi, czBtn, heji, navigationBar, payType, payType1, payType2, song, tfRadioBox,
          tipText, webview);
    }
    // getResourceName gives the package-qualified name, for example a string ending in id/webview
    // when the web view is absent, and throws Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
