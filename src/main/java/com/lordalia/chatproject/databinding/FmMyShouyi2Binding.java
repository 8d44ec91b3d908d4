/*
 * Binds the fm_my_shouyi_2 layout, rooted in a RelativeLayout, to twelve child views. These are
 * the text views addBankCardBtn, addZfbBtn, balance, fuwenben, income, tixian and tixianBank, plus
 * a navigation bar, a RecyclerView, a GridLayout, a LinearLayout and a RadioGroup. inflate creates
 * the tree and defers to bind, which looks the IDs up one at a time and calls the private
 * constructor only after all twelve are found. Any missing ID aborts with an exception naming it,
 * so callers never receive a partly filled object.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

/**我的收益*/
public final class FmMyShouyi2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBankCardBtn;

  @NonNull
  public final TextView addZfbBtn;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView fuwenben;

  @NonNull
  public final TextView income;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * RecyclerView found at rv_show_list. bind only locates it; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvShowList;

  /**
   * The view at tf_radio_box must be a GridLayout. The generic lookup casts at the assignment, so
   * a view of another type fails there with ClassCastException.
   */
  @NonNull
  public final GridLayout tfRadioBox;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tixianBank;

  @NonNull
  public final LinearLayout zfbDelBox;

  @NonNull
  public final RadioGroup zfbRadioBox;

  private FmMyShouyi2Binding(@NonNull RelativeLayout rootView, @NonNull TextView addBankCardBtn,
      @NonNull TextView addZfbBtn, @NonNull TextView balance, @NonNull TextView fuwenben,
      @NonNull TextView income, @NonNull NavigationBar navigationBar,
      @NonNull RecyclerView rvShowList, @NonNull GridLayout tfRadioBox, @NonNull TextView tixian,
      @NonNull TextView tixianBank, @NonNull LinearLayout zfbDelBox,
      @NonNull RadioGroup zfbRadioBox) {
    this.rootView = rootView;
    this.addBankCardBtn = addBankCardBtn;
    this.addZfbBtn = addZfbBtn;
    this.balance = balance;
    this.fuwenben = fuwenben;
    this.income = income;
    this.navigationBar = navigationBar;
    this.rvShowList = rvShowList;
    this.tfRadioBox = tfRadioBox;
    this.tixian = tixian;
    this.tixianBank = tixianBank;
    this.zfbDelBox = zfbDelBox;
    this.zfbRadioBox = zfbRadioBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMyShouyi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMyShouyi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root the parent's layout params. When
    // attachToParent is true, root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_my_shouyi_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMyShouyi2Binding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a null the shared error path knows which
    // view was missing. The checks run in a fixed order from add_bank_card_btn to zfb_radio_box.
    missingId: {
      id = R.id.add_bank_card_btn;
      TextView addBankCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardBtn == null) {
        break missingId;
      }

      id = R.id.add_zfb_btn;
      TextView addZfbBtn = ViewBindings.findChildViewById(rootView, id);
      if (addZfbBtn == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.fuwenben;
      TextView fuwenben = ViewBindings.findChildViewById(rootView, id);
      if (fuwenben == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // A null here breaks out with id set to rv_show_list, even though the six views before it
      // were found.
      id = R.id.rv_show_list;
      RecyclerView rvShowList = ViewBindings.findChildViewById(rootView, id);
      if (rvShowList == null) {
        break missingId;
      }

      id = R.id.tf_radio_box;
      GridLayout tfRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (tfRadioBox == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.tixian_bank;
      TextView tixianBank = ViewBindings.findChildViewById(rootView, id);
      if (tixianBank == null) {
        break missingId;
      }

      id = R.id.zfb_del_box;
      LinearLayout zfbDelBox = ViewBindings.findChildViewById(rootView, id);
      if (zfbDelBox == null) {
        break missingId;
      }

      id = R.id.zfb_radio_box;
      RadioGroup zfbRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (zfbRadioBox == null) {
        break missingId;
      }

      return new FmMyShouyi2Binding((RelativeLayout) rootView, addBankCardBtn, addZfbBtn, balance,
          fuwenben, income, navigationBar, rvShowList, tfRadioBox, tixian, tixianBank, zfbDelBox,
          zfbRadioBox);
    }
    // getResourceName turns the int ID back into its full resource name for the message. It runs
    // only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
