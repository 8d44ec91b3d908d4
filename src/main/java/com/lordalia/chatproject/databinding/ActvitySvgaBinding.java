/*
 * Binds the actvity_svga layout, whose root LinearLayout is also exposed as llSvga and which holds
 * one required SVGAImageView. The inflate overloads inflate the layout and pass its root to bind.
 * bind takes the root itself for llSvga and finds the image view by id, throwing an exception that
 * names svga_img if it is absent.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActvitySvgaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root view itself to this
   * field.
   */
  @NonNull
  public final LinearLayout llSvga;

  @NonNull
  public final SVGAImageView svgaImg;

  private ActvitySvgaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSvga,
      @NonNull SVGAImageView svgaImg) {
    this.rootView = rootView;
    this.llSvga = llSvga;
    this.svgaImg = svgaImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitySvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.actvity_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitySvgaBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants and would never match the root itself.
      LinearLayout llSvga = (LinearLayout) rootView;

      // The only lookup, so a failure here is the only path to the exception below.
      id = R.id.svga_img;
      SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for the root field and once for llSvga, so
      // both hold the same view.
      return new ActvitySvgaBinding((LinearLayout) rootView, llSvga, svgaImg);
    }
    // id can only be R.id.svga_img at this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
