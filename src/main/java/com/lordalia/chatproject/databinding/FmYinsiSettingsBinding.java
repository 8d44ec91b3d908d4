/*
 * Gives typed access to the views of the fm_yinsi_settings layout, whose root is a LinearLayout.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child under that root by id, in a fixed order, and hands them all to the private constructor,
 * which stores them as final public fields. The first id that cannot be found ends binding with a
 * NullPointerException naming that id, so removing or renaming any of these ids in the layout
 * fails at bind time rather than at first use.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

/**
 * Instances are created only by bind, so once an object exists every public field is non-null. The
 * fields are final and are never reassigned.
 */
public final class FmYinsiSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once from the view that bind found under the root with the matching id; for
   * example, alterBox comes from R.id.alter_box and levelText from R.id.level_text.
   */
  @NonNull
  public final LinearLayout alterBox;

  @NonNull
  public final SwitchCompat alterW;

  @NonNull
  public final SwitchCompat camera;

  @NonNull
  public final LinearLayout cameraBox;

  @NonNull
  public final SwitchCompat dingxiang;

  @NonNull
  public final LinearLayout fuwuxieyi;

  @NonNull
  public final SwitchCompat hometown;

  @NonNull
  public final SwitchCompat inform;

  @NonNull
  public final LinearLayout informBox;

  @NonNull
  public final SwitchCompat level;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final SwitchCompat location;

  @NonNull
  public final LinearLayout locationBox;

  @NonNull
  public final SwitchCompat microphone;

  @NonNull
  public final LinearLayout microphoneBox;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SwitchCompat onLine;

  @NonNull
  public final SwitchCompat position;

  @NonNull
  public final LinearLayout yinsizhengce;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null. The constructor only stores references and does no lookups.
   */
  private FmYinsiSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alterBox,
      @NonNull SwitchCompat alterW, @NonNull SwitchCompat camera, @NonNull LinearLayout cameraBox,
      @NonNull SwitchCompat dingxiang, @NonNull LinearLayout fuwuxieyi,
      @NonNull SwitchCompat hometown, @NonNull SwitchCompat inform, @NonNull LinearLayout informBox,
      @NonNull SwitchCompat level, @NonNull TextView levelText, @NonNull SwitchCompat location,
      @NonNull LinearLayout locationBox, @NonNull SwitchCompat microphone,
      @NonNull LinearLayout microphoneBox, @NonNull NavigationBar navigationBar,
      @NonNull SwitchCompat onLine, @NonNull SwitchCompat position,
      @NonNull LinearLayout yinsizhengce) {
    this.rootView = rootView;
    this.alterBox = alterBox;
    this.alterW = alterW;
    this.camera = camera;
    this.cameraBox = cameraBox;
    this.dingxiang = dingxiang;
    this.fuwuxieyi = fuwuxieyi;
    this.hometown = hometown;
    this.inform = inform;
    this.informBox = informBox;
    this.level = level;
    this.levelText = levelText;
    this.location = location;
    this.locationBox = locationBox;
    this.microphone = microphone;
    this.microphoneBox = microphoneBox;
    this.navigationBar = navigationBar;
    this.onLine = onLine;
    this.position = position;
    this.yinsizhengce = yinsizhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind. Every other field is a descendant of this
    // view.
    return rootView;
  }

  @NonNull
  public static FmYinsiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmYinsiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout root rather than the
    // parent; the parent is used here only to build layout params. A true attachToParent needs a
    // non-null parent, because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.fm_yinsi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached; attaching it does not change which
    // descendants are found.
    return bind(root);
  }

  @NonNull
  public static FmYinsiSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id in id before testing the result, so a break leaves id naming
    // exactly the view that was missing. For example, if camera is absent, id is R.id.camera, and
    // the alter_box and alter_w checks above it have already passed.
    missingId: {
      id = R.id.alter_box;
      LinearLayout alterBox = ViewBindings.findChildViewById(rootView, id);
      if (alterBox == null) {
        break missingId;
      }

      id = R.id.alter_w;
      SwitchCompat alterW = ViewBindings.findChildViewById(rootView, id);
      if (alterW == null) {
        break missingId;
      }

      id = R.id.camera;
      SwitchCompat camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_box;
      LinearLayout cameraBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraBox == null) {
        break missingId;
      }

      id = R.id.dingxiang;
      SwitchCompat dingxiang = ViewBindings.findChildViewById(rootView, id);
      if (dingxiang == null) {
        break missingId;
      }

      id = R.id.fuwuxieyi;
      LinearLayout fuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (fuwuxieyi == null) {
        break missingId;
      }

      id = R.id.hometown;
      SwitchCompat hometown = ViewBindings.findChildViewById(rootView, id);
      if (hometown == null) {
        break missingId;
      }

      id = R.id.inform;
      SwitchCompat inform = ViewBindings.findChildViewById(rootView, id);
      if (inform == null) {
        break missingId;
      }

      id = R.id.inform_box;
      LinearLayout informBox = ViewBindings.findChildViewById(rootView, id);
      if (informBox == null) {
        break missingId;
      }

      id = R.id.level;
      SwitchCompat level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.location;
      SwitchCompat location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_box;
      LinearLayout locationBox = ViewBindings.findChildViewById(rootView, id);
      if (locationBox == null) {
        break missingId;
      }

      id = R.id.microphone;
      SwitchCompat microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.microphone_box;
      LinearLayout microphoneBox = ViewBindings.findChildViewById(rootView, id);
      if (microphoneBox == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.on_line;
      SwitchCompat onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.position;
      SwitchCompat position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      LinearLayout yinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinsizhengce == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FmYinsiSettingsBinding((LinearLayout) rootView, alterBox, alterW, camera,
          cameraBox, dingxiang, fuwuxieyi, hometown, inform, informBox, level, levelText, location,
          locationBox, microphone, microphoneBox, navigationBar, onLine, position, yinsizhengce);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing
    // microphone_box produces a message ending in id/microphone_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
