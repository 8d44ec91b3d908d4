/*
 * Binds the frag_team_choose_test layout, which holds three MaterialTextViews under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind fills the fields in the order
 * tv_shouyi_go_test, tv_team_add_test, tv_team_go_test, and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.google.android.material.textview.MaterialTextView;
import com.lordalia.chatproject.R;

public final class FragTeamChooseTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvShouyiGoTest;

  @NonNull
  public final MaterialTextView tvTeamAddTest;

  @NonNull
  public final MaterialTextView tvTeamGoTest;

  private FragTeamChooseTestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvShouyiGoTest, @NonNull MaterialTextView tvTeamAddTest,
      @NonNull MaterialTextView tvTeamGoTest) {
    this.rootView = rootView;
    this.tvShouyiGoTest = tvShouyiGoTest;
    this.tvTeamAddTest = tvTeamAddTest;
    this.tvTeamGoTest = tvTeamGoTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTeamChooseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTeamChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout itself, and a non-null parent
    // only supplies layout params. Passing attachToParent true requires a parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.frag_team_choose_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTeamChooseTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_shouyi_go_test;
      MaterialTextView tvShouyiGoTest = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiGoTest == null) {
        break missingId;
      }

      id = R.id.tv_team_add_test;
      MaterialTextView tvTeamAddTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAddTest == null) {
        break missingId;
      }

      id = R.id.tv_team_go_test;
      MaterialTextView tvTeamGoTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamGoTest == null) {
        break missingId;
      }

      return new FragTeamChooseTestBinding((LinearLayout) rootView, tvShouyiGoTest, tvTeamAddTest,
          tvTeamGoTest);
    }
    // Only reached by a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
