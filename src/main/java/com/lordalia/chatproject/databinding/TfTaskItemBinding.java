/*
 * Binds the tf_task_item layout, a LinearLayout root with TextViews btn_click, jiangli and title
 * and an ImageView rw_icon. bind finds these four by id, stores the root twice, as rootView and as
 * llRoot, and passes all to the private constructor; inflate feeds bind a freshly inflated root.
 * Any missing child stops binding with an exception naming it.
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

public final class TfTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final TextView jiangli;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView rwIcon;

  @NonNull
  public final TextView title;

  private TfTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClick,
      @NonNull TextView jiangli, @NonNull LinearLayout llRoot, @NonNull ImageView rwIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.jiangli = jiangli;
    this.llRoot = llRoot;
    this.rwIcon = rwIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tf_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.jiangli;
      TextView jiangli = ViewBindings.findChildViewById(rootView, id);
      if (jiangli == null) {
        break missingId;
      }

      // llRoot is taken from the root directly, with no id assigned and no null check, so it can
      // never be the view reported missing; it sits between the jiangli and rw_icon lookups
      // without changing the id they leave behind.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rw_icon;
      ImageView rwIcon = ViewBindings.findChildViewById(rootView, id);
      if (rwIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TfTaskItemBinding((LinearLayout) rootView, btnClick, jiangli, llRoot, rwIcon,
          title);
    }
    // Example: with btn_click and jiangli present but rw_icon absent, id holds R.id.rw_icon and
    // the message names rw_icon; title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
