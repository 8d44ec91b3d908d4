/*
 * Binds the market beauty screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_main_market_beauty and hands it to bind, which finds eight child views by ID
 * and passes them with the root to the private constructor. The fields are final and set once, and
 * bind is the only caller of the constructor. If any child is absent, bind throws before an
 * instance exists, so callers never get a partly filled binding.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;

public final class ActivityMainMarketBeautyBinding implements ViewBinding {
  /**
   * This is the view bind receives, cast to ConstraintLayout at the end of bind, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonComposers;

  @NonNull
  public final Button buttonEnable;

  @NonNull
  public final Button buttonEnableAi;

  @NonNull
  public final Button buttonStickers;

  @NonNull
  public final AppCompatSeekBar colorLevel;

  @NonNull
  public final AppCompatSeekBar filterLevel;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvAiTracking;

  private ActivityMainMarketBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonComposers, @NonNull Button buttonEnable, @NonNull Button buttonEnableAi,
      @NonNull Button buttonStickers, @NonNull AppCompatSeekBar colorLevel,
      @NonNull AppCompatSeekBar filterLevel, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvAiTracking) {
    this.rootView = rootView;
    this.buttonComposers = buttonComposers;
    this.buttonEnable = buttonEnable;
    this.buttonEnableAi = buttonEnableAi;
    this.buttonStickers = buttonStickers;
    this.colorLevel = colorLevel;
    this.filterLevel = filterLevel;
    this.surfaceView = surfaceView;
    this.tvAiTracking = tvAiTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMarketBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater has nothing to take layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMarketBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below, so root is always the
    // layout's own top view rather than the parent, while the parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_main_market_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMarketBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // it runs only when all eight views are found.
    missingId: {
      id = R.id.button_composers;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view
      // with this ID but of another type throws ClassCastException instead of breaking out.
      Button buttonComposers = ViewBindings.findChildViewById(rootView, id);
      if (buttonComposers == null) {
        break missingId;
      }

      id = R.id.button_enable;
      Button buttonEnable = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnable == null) {
        break missingId;
      }

      id = R.id.button_enable_ai;
      Button buttonEnableAi = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnableAi == null) {
        break missingId;
      }

      id = R.id.button_stickers;
      Button buttonStickers = ViewBindings.findChildViewById(rootView, id);
      if (buttonStickers == null) {
        break missingId;
      }

      id = R.id.color_level;
      AppCompatSeekBar colorLevel = ViewBindings.findChildViewById(rootView, id);
      if (colorLevel == null) {
        break missingId;
      }

      id = R.id.filter_level;
      AppCompatSeekBar filterLevel = ViewBindings.findChildViewById(rootView, id);
      if (filterLevel == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_ai_tracking;
      TextView tvAiTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTracking == null) {
        break missingId;
      }

      return new ActivityMainMarketBeautyBinding((ConstraintLayout) rootView, buttonComposers,
          buttonEnable, buttonEnableAi, buttonStickers, colorLevel, filterLevel, surfaceView,
          tvAiTracking);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed. For
    // example, if color_level is absent, the four buttons were already found and the message names
    // color_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
