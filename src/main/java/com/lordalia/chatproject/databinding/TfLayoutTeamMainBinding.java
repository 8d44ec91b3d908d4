/*
 * Gives typed access to the tf_layout_team_main layout: a TabLayout, a ViewPager2, a search
 * EditText and ImageView, a Spinner, and a RadioGroup with three RadioButtons, all in final public
 * fields under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind; callers that already hold an inflated tree call bind directly. bind resolves all nine
 * children by id in a fixed order and stops at the first one it cannot find. It then either throws
 * an exception naming that id or returns a binding whose fields refer to the found views.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;

public final class TfLayoutTeamMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout commonTabTitle;

  @NonNull
  public final ViewPager2 commonViewpagerContainer;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final Spinner spinnerDate;

  @NonNull
  public final RadioButton tabT1;

  @NonNull
  public final RadioButton tabT2;

  @NonNull
  public final RadioButton tabT3;

  @NonNull
  public final RadioGroup tfTabTime;

  private TfLayoutTeamMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout commonTabTitle, @NonNull ViewPager2 commonViewpagerContainer,
      @NonNull EditText inputSearch, @NonNull ImageView searchBtn, @NonNull Spinner spinnerDate,
      @NonNull RadioButton tabT1, @NonNull RadioButton tabT2, @NonNull RadioButton tabT3,
      @NonNull RadioGroup tfTabTime) {
    this.rootView = rootView;
    this.commonTabTitle = commonTabTitle;
    this.commonViewpagerContainer = commonViewpagerContainer;
    this.inputSearch = inputSearch;
    this.searchBtn = searchBtn;
    this.spinnerDate = spinnerDate;
    this.tabT1 = tabT1;
    this.tabT2 = tabT2;
    this.tabT3 = tabT3;
    this.tfTabTime = tfTabTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLayoutTeamMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLayoutTeamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false on purpose: with true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.tf_layout_team_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException
      // because it is not checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLayoutTeamMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each lookup sets id before searching, so at every break id names exactly the view that was
    // not found; later lookups are skipped.
    missingId: {
      id = R.id.common_tab_title;
      TabLayout commonTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTabTitle == null) {
        break missingId;
      }

      id = R.id.common_viewpager_container;
      ViewPager2 commonViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonViewpagerContainer == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      Spinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      // The three RadioButtons are searched from the root like every other child, so this succeeds
      // as long as a view with this id exists in the tree under the root.
      id = R.id.tab_t1;
      RadioButton tabT1 = ViewBindings.findChildViewById(rootView, id);
      if (tabT1 == null) {
        break missingId;
      }

      id = R.id.tab_t2;
      RadioButton tabT2 = ViewBindings.findChildViewById(rootView, id);
      if (tabT2 == null) {
        break missingId;
      }

      id = R.id.tab_t3;
      RadioButton tabT3 = ViewBindings.findChildViewById(rootView, id);
      if (tabT3 == null) {
        break missingId;
      }

      id = R.id.tf_tab_time;
      RadioGroup tfTabTime = ViewBindings.findChildViewById(rootView, id);
      if (tfTabTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException instead of
      // the missing-view exception.
      return new TfLayoutTeamMainBinding((LinearLayout) rootView, commonTabTitle,
          commonViewpagerContainer, inputSearch, searchBtn, spinnerDate, tabT1, tabT2, tabT3,
          tfTabTime);
    }
    // If, for example, spinner_date and tab_t2 are both absent, the lookups stop at spinner_date
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
