/*
 * Gives typed access to the sixteen required views of the fm_settings layout: fourteen
 * LinearLayout rows, a TextView and a NavigationBar, under a LinearLayout root. Both inflate
 * methods inflate the layout and pass the root to bind, which a caller may also use on a root it
 * already has. bind looks the views up in the alphabetical order of their id names and builds the
 * binding only when all sixteen are found; otherwise it throws naming the first id that failed.
 * The fields are final, so a binding keeps the same views for its whole life.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout gerenXinxi;

  @NonNull
  public final LinearLayout llTeenMode;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout ptgy;

  @NonNull
  public final LinearLayout sdkInfo;

  @NonNull
  public final LinearLayout settingsChangjian;

  @NonNull
  public final LinearLayout settingsDashanyu;

  @NonNull
  public final LinearLayout settingsFontSize;

  @NonNull
  public final LinearLayout settingsShoufei;

  @NonNull
  public final LinearLayout tfSettingsBeauty;

  @NonNull
  public final LinearLayout tfSettingsHeimingdan;

  @NonNull
  public final LinearLayout tfSettingsTongzhi;

  @NonNull
  public final LinearLayout tfSettingsYinsi;

  @NonNull
  public final LinearLayout zhuxiaozhanghao;

  /**
   * Private, so bind is its only caller and passes only views it has checked for null. Fourteen
   * parameters share the type LinearLayout, so swapping two arguments would still compile but
   * point fields at the wrong rows.
   */
  private FmSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout gerenXinxi, @NonNull LinearLayout llTeenMode, @NonNull TextView logOut,
      @NonNull NavigationBar navigationBar, @NonNull LinearLayout ptgy,
      @NonNull LinearLayout sdkInfo, @NonNull LinearLayout settingsChangjian,
      @NonNull LinearLayout settingsDashanyu, @NonNull LinearLayout settingsFontSize,
      @NonNull LinearLayout settingsShoufei, @NonNull LinearLayout tfSettingsBeauty,
      @NonNull LinearLayout tfSettingsHeimingdan, @NonNull LinearLayout tfSettingsTongzhi,
      @NonNull LinearLayout tfSettingsYinsi, @NonNull LinearLayout zhuxiaozhanghao) {
    this.rootView = rootView;
    this.about = about;
    this.gerenXinxi = gerenXinxi;
    this.llTeenMode = llTeenMode;
    this.logOut = logOut;
    this.navigationBar = navigationBar;
    this.ptgy = ptgy;
    this.sdkInfo = sdkInfo;
    this.settingsChangjian = settingsChangjian;
    this.settingsDashanyu = settingsDashanyu;
    this.settingsFontSize = settingsFontSize;
    this.settingsShoufei = settingsShoufei;
    this.tfSettingsBeauty = tfSettingsBeauty;
    this.tfSettingsHeimingdan = tfSettingsHeimingdan;
    this.tfSettingsTongzhi = tfSettingsTongzhi;
    this.tfSettingsYinsi = tfSettingsYinsi;
    this.zhuxiaozhanghao = zhuxiaozhanghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it, while attaching
    // is left to the next step; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fm_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return with id left at the failed id. Since lookups run
    // in order, if both ptgy and zhuxiaozhanghao are missing, the message names ptgy and the ten
    // lookups after it never run.
    missingId: {
      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.geren_xinxi;
      LinearLayout gerenXinxi = ViewBindings.findChildViewById(rootView, id);
      if (gerenXinxi == null) {
        break missingId;
      }

      id = R.id.llTeenMode;
      LinearLayout llTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (llTeenMode == null) {
        break missingId;
      }

      id = R.id.log_out;
      // The only TextView among the rows; findChildViewById is generic, so a log_out view of
      // another type fails here with ClassCastException rather than the missing-view error.
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.ptgy;
      LinearLayout ptgy = ViewBindings.findChildViewById(rootView, id);
      if (ptgy == null) {
        break missingId;
      }

      id = R.id.sdk_info;
      LinearLayout sdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (sdkInfo == null) {
        break missingId;
      }

      id = R.id.settings_changjian;
      LinearLayout settingsChangjian = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangjian == null) {
        break missingId;
      }

      id = R.id.settings_dashanyu;
      LinearLayout settingsDashanyu = ViewBindings.findChildViewById(rootView, id);
      if (settingsDashanyu == null) {
        break missingId;
      }

      id = R.id.settings_font_size;
      LinearLayout settingsFontSize = ViewBindings.findChildViewById(rootView, id);
      if (settingsFontSize == null) {
        break missingId;
      }

      id = R.id.settings_shoufei;
      LinearLayout settingsShoufei = ViewBindings.findChildViewById(rootView, id);
      if (settingsShoufei == null) {
        break missingId;
      }

      id = R.id.tf_settings_beauty;
      LinearLayout tfSettingsBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tfSettingsBeauty == null) {
        break missingId;
      }

      id = R.id.tf_settings_heimingdan;
      LinearLayout tfSettingsHeimingdan = ViewBindings.findChildViewById(rootView, id);
      if (tfSettingsHeimingdan == null) {
        break missingId;
      }

      id = R.id.tf_settings_tongzhi;
      LinearLayout tfSettingsTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tfSettingsTongzhi == null) {
        break missingId;
      }

      id = R.id.tf_settings_yinsi;
      LinearLayout tfSettingsYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tfSettingsYinsi == null) {
        break missingId;
      }

      id = R.id.zhuxiaozhanghao;
      LinearLayout zhuxiaozhanghao = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaozhanghao == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new FmSettingsBinding((LinearLayout) rootView, about, gerenXinxi, llTeenMode, logOut,
          navigationBar, ptgy, sdkInfo, settingsChangjian, settingsDashanyu, settingsFontSize,
          settingsShoufei, tfSettingsBeauty, tfSettingsHeimingdan, tfSettingsTongzhi,
          tfSettingsYinsi, zhuxiaozhanghao);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
