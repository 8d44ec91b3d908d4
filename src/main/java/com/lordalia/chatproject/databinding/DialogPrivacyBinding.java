/*
 * Binds the dialog_privacy layout, a LinearLayout root with four TextViews found under the
 * alert_tv_ ids. inflate turns the resource into views, and bind checks each id in turn,
 * constructing the binding only when all four are present.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTvCancel;

  @NonNull
  public final TextView alertTvContent;

  @NonNull
  public final TextView alertTvPostive;

  @NonNull
  public final TextView alertTvTitle;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTvCancel,
      @NonNull TextView alertTvContent, @NonNull TextView alertTvPostive,
      @NonNull TextView alertTvTitle) {
    this.rootView = rootView;
    this.alertTvCancel = alertTvCancel;
    this.alertTvContent = alertTvContent;
    this.alertTvPostive = alertTvPostive;
    this.alertTvTitle = alertTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after alert_tv_cancel, alert_tv_content, alert_tv_postive and
   * alert_tv_title all resolve under rootView. Otherwise id is left at the first failing one, and
   * its resource name, such as <package>:id/alert_tv_content, is appended to the exception
   * message.
   */
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Binds each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.alert_tv_cancel;
      TextView alertTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertTvCancel == null) {
        break missingId;
      }

      id = R.id.alert_tv_content;
      TextView alertTvContent = ViewBindings.findChildViewById(rootView, id);
      if (alertTvContent == null) {
        break missingId;
      }

      id = R.id.alert_tv_postive;
      TextView alertTvPostive = ViewBindings.findChildViewById(rootView, id);
      if (alertTvPostive == null) {
        break missingId;
      }

      id = R.id.alert_tv_title;
      TextView alertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. The same alert_tv_content and alert_tv_title ids
      // appear in DialogRichTextBinding with a ConstraintLayout root, so binding one class against
      // the other's layout fails either on the missing alert_tv_cancel or at this cast.
      return new DialogPrivacyBinding((LinearLayout) rootView, alertTvCancel, alertTvContent,
          alertTvPostive, alertTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
