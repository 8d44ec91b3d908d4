/*
 * Binds the sound_volume_dialog layout: inflate builds the tree and passes its root to bind. bind
 * finds the RelativeLayout, ImageView and TextView by ID in that order and wraps them with the
 * root as a LinearLayout. If any lookup returns null, bind throws naming that ID.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

/**
 * A view binding class for the layout "sound_volume_dialog.xml".
 * This class will have a property for each view in the original layout
 * that has an ID. The views are available to developers through this
 * object rather than using "findViewById" throughout their code.
 */
public final class SoundVolumeDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout soundVolumeBk;

  public final ImageView soundVolumeImg;

  public final TextView soundVolumeText;

  /**
   * Private, so instances only come from bind once all three views are found.
   */
  private SoundVolumeDialogBinding(LinearLayout rootView, RelativeLayout soundVolumeBk,
      ImageView soundVolumeImg, TextView soundVolumeText) {
    this.rootView = rootView;
    this.soundVolumeBk = soundVolumeBk;
    this.soundVolumeImg = soundVolumeImg;
    this.soundVolumeText = soundVolumeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SoundVolumeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SoundVolumeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only. addView below does the attaching, and it throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sound_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SoundVolumeDialogBinding bind(View rootView) {
    // Keeps the ID of the lookup in progress, so after a break the message names the first view
    // not found.
    int id;
    missingId: {
      id = R.id.sound_volume_bk;
      RelativeLayout soundVolumeBk = ViewBindings.findChildViewById(rootView, id);
      if (soundVolumeBk == null) {
        break missingId;
      }

      id = R.id.sound_volume_img;
      ImageView soundVolumeImg = ViewBindings.findChildViewById(rootView, id);
      if (soundVolumeImg == null) {
        break missingId;
      }

      id = R.id.sound_volume_text;
      TextView soundVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (soundVolumeText == null) {
        break missingId;
      }

      return new SoundVolumeDialogBinding((LinearLayout) rootView, soundVolumeBk, soundVolumeImg,
          soundVolumeText);
    }
    // For example, if only sound_volume_text is absent, id still equals R.id.sound_volume_text and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
