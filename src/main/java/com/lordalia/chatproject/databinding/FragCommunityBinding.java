/*
 * Binds frag_community, a LinearLayout root that holds an included tab-and-pager section and a
 * divider view. Inflation leads to bind, which finds the include by id and binds its contents
 * through CommonTabViewpagerBinding before it checks for the divider.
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

public final class FragCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included section rather than a bare view, so the section's children
   * are reached through this nested object's own fields.
   */
  @NonNull
  public final CommonTabViewpagerBinding commonViewpager;

  @NonNull
  public final View cutLine;

  private FragCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabViewpagerBinding commonViewpager, @NonNull View cutLine) {
    this.rootView = rootView;
    this.commonViewpager = commonViewpager;
    this.cutLine = cutLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_community, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw, so callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_viewpager;
      View commonViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonViewpager == null) {
        break missingId;
      }
      // The nested bind runs before cut_line is checked. A view missing inside the include
      // therefore raises the nested binding's exception first, even when cut_line is also absent.
      CommonTabViewpagerBinding binding_commonViewpager = CommonTabViewpagerBinding.bind(commonViewpager);

      id = R.id.cut_line;
      View cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      return new FragCommunityBinding((LinearLayout) rootView, binding_commonViewpager, cutLine);
    }
    // id still holds the lookup that broke out, either common_viewpager or cut_line, so the
    // message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
