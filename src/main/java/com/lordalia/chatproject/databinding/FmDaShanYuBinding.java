/*
 * Binds the fm_da_shan_yu layout to typed fields: a navigation bar, plus two matching groups (text
 * and voice), each with a container, a label, a status text and a delete image. The inflate
 * methods inflate the layout, optionally add it to the given parent, and pass it to bind. bind
 * looks up each child by ID in a fixed order, takes the page body from the root itself, and throws
 * a NullPointerException naming the first missing ID.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmDaShanYuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ImageView textDel;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textStatus;

  /**
   * Same object as rootView, since bind takes the root itself for this field instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout tfPageBody;

  @NonNull
  public final LinearLayout tfText;

  @NonNull
  public final LinearLayout tfVoice;

  @NonNull
  public final ImageView voiceDel;

  @NonNull
  public final TextView voiceLabel;

  @NonNull
  public final TextView voiceStatus;

  private FmDaShanYuBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar,
      @NonNull ImageView textDel, @NonNull TextView textLabel, @NonNull TextView textStatus,
      @NonNull LinearLayout tfPageBody, @NonNull LinearLayout tfText, @NonNull LinearLayout tfVoice,
      @NonNull ImageView voiceDel, @NonNull TextView voiceLabel, @NonNull TextView voiceStatus) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.textDel = textDel;
    this.textLabel = textLabel;
    this.textStatus = textStatus;
    this.tfPageBody = tfPageBody;
    this.tfText = tfText;
    this.tfVoice = tfVoice;
    this.voiceDel = voiceDel;
    this.voiceLabel = voiceLabel;
    this.voiceStatus = voiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDaShanYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDaShanYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and attaching is done separately, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_da_shan_yu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDaShanYuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, so when several
    // views are missing, the one checked first (for example text_del before voice_del) is the one
    // reported.
    missingId: {
      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.text_del;
      ImageView textDel = ViewBindings.findChildViewById(rootView, id);
      if (textDel == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root serves as the page body; the cast needs the layout's root to be a LinearLayout
      // and is made before the text and voice containers are checked.
      LinearLayout tfPageBody = (LinearLayout) rootView;

      id = R.id.tf_text;
      LinearLayout tfText = ViewBindings.findChildViewById(rootView, id);
      if (tfText == null) {
        break missingId;
      }

      id = R.id.tf_voice;
      LinearLayout tfVoice = ViewBindings.findChildViewById(rootView, id);
      if (tfVoice == null) {
        break missingId;
      }

      id = R.id.voice_del;
      ImageView voiceDel = ViewBindings.findChildViewById(rootView, id);
      if (voiceDel == null) {
        break missingId;
      }

      id = R.id.voice_label;
      TextView voiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceLabel == null) {
        break missingId;
      }

      id = R.id.voice_status;
      TextView voiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because the many
      // TextView, ImageView and LinearLayout neighbours would still compile if swapped.
      return new FmDaShanYuBinding((LinearLayout) rootView, navigationBar, textDel, textLabel,
          textStatus, tfPageBody, tfText, tfVoice, voiceDel, voiceLabel, voiceStatus);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
