/*
 * Binds the fm_shiming layout, under a LinearLayout root, to two image views, the navigation bar
 * and a text view. inflate builds the tree detached and hands its root to bind. bind checks the
 * four ids in order and constructs the instance only if none is missing.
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

public final class FmShimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCardFan;

  @NonNull
  public final ImageView idCardZheng;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private FmShimingBinding(@NonNull LinearLayout rootView, @NonNull ImageView idCardFan,
      @NonNull ImageView idCardZheng, @NonNull NavigationBar navigationBar,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.idCardFan = idCardFan;
    this.idCardZheng = idCardZheng;
    this.navigationBar = navigationBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmShimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView; passing a parent with false only sets the
   * root's layout params.
   */
  @NonNull
  public static FmShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmShimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if id_card_zheng and submit are both missing,
    // the message names id_card_zheng.
    missingId: {
      id = R.id.id_card_fan;
      ImageView idCardFan = ViewBindings.findChildViewById(rootView, id);
      if (idCardFan == null) {
        break missingId;
      }

      id = R.id.id_card_zheng;
      ImageView idCardZheng = ViewBindings.findChildViewById(rootView, id);
      if (idCardZheng == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast is the last check, and throws ClassCastException for a root that is not a
      // LinearLayout.
      return new FmShimingBinding((LinearLayout) rootView, idCardFan, idCardZheng, navigationBar,
          submit);
    }
    // Runs only after a break and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
