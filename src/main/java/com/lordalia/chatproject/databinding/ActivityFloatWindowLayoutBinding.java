/*
 * Binds the activity_float_window_layout views to typed final fields. inflate inflates the layout
 * and passes the root to bind, which looks up four children by ID and builds the binding only if
 * all four are present. llContent is not looked up at all but is the root itself, so it can never
 * be the view reported as missing.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityFloatWindowLayoutBinding implements ViewBinding {
  /**
   * The layout root; the same FrameLayout object is also exposed as llContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Chronometer cmDurationFloat;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llVoiceRoot;

  private ActivityFloatWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull Chronometer cmDurationFloat,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llVoiceRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cmDurationFloat = cmDurationFloat;
    this.flContainer = flContainer;
    this.llContent = llContent;
    this.llVoiceRoot = llVoiceRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_float_window_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatWindowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cm_duration_float;
      Chronometer cmDurationFloat = ViewBindings.findChildViewById(rootView, id);
      if (cmDurationFloat == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because the search below only covers views
      // beneath the root.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.ll_voice_root;
      LinearLayout llVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityFloatWindowLayoutBinding((FrameLayout) rootView, btnClose, cmDurationFloat,
          flContainer, llContent, llVoiceRoot);
    }
    // id holds the ID of the lookup that failed; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
