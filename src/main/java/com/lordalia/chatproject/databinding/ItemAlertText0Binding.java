/*
 * Binds the item_alert_text_0 layout, whose root LinearLayout is also exposed as alertMsg. There
 * are no child lookups, so bind only null-checks and casts.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.R;

public final class ItemAlertText0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertMsg;

  private ItemAlertText0Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout alertMsg) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertText0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertText0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only if asked; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_alert_text_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertText0Binding bind(@NonNull View rootView) {
    // No ID lookups means no resource name to report, so the null check names the parameter
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // alertMsg is the root itself, so rootView and alertMsg reference the same LinearLayout. The
    // cast throws ClassCastException for any other root type.
    LinearLayout alertMsg = (LinearLayout) rootView;

    return new ItemAlertText0Binding((LinearLayout) rootView, alertMsg);
  }
}
