/*
 * Gives typed access to the views of the fm_report layout: an EditText, an included header wrapped
 * in its own HeadTitleBinding, an image picker, five radio buttons with their RadioGroup, a
 * NestedScrollView and a TextView. Both inflate methods end in bind, which checks eleven ids in a
 * fixed order and throws on the first one it cannot find. The header is held as a nested binding
 * rather than as a view.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.lordalia.chatproject.R;

public final class FmReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  /**
   * Unlike the other fields this holds a binding, built in bind from the view found under
   * head_title.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final MultipleImagePickerView pickerView;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  @NonNull
  public final RadioButton rbType4;

  @NonNull
  public final RadioButton rbType5;

  @NonNull
  public final RadioGroup rgReport;

  @NonNull
  public final NestedScrollView scrllowView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only caller and passes it only non-null values.
   */
  private FmReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull HeadTitleBinding headTitle, @NonNull MultipleImagePickerView pickerView,
      @NonNull RadioButton rbType1, @NonNull RadioButton rbType2, @NonNull RadioButton rbType3,
      @NonNull RadioButton rbType4, @NonNull RadioButton rbType5, @NonNull RadioGroup rgReport,
      @NonNull NestedScrollView scrllowView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.headTitle = headTitle;
    this.pickerView = pickerView;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbType4 = rbType4;
    this.rbType5 = rbType5;
    this.rgReport = rgReport;
    this.scrllowView = scrllowView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fm_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here past the return with id left at the failed id; if
    // only tv_submit is absent, ten lookups pass first.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Looked up as a plain View because the typed wrapper comes from HeadTitleBinding.bind on
      // the next step, which runs only after this null check.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.picker_view;
      MultipleImagePickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.rb_type_1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type_2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rb_type_3;
      RadioButton rbType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbType3 == null) {
        break missingId;
      }

      id = R.id.rb_type_4;
      RadioButton rbType4 = ViewBindings.findChildViewById(rootView, id);
      if (rbType4 == null) {
        break missingId;
      }

      id = R.id.rb_type_5;
      RadioButton rbType5 = ViewBindings.findChildViewById(rootView, id);
      if (rbType5 == null) {
        break missingId;
      }

      id = R.id.rg_report;
      RadioGroup rgReport = ViewBindings.findChildViewById(rootView, id);
      if (rgReport == null) {
        break missingId;
      }

      id = R.id.scrllow_view;
      NestedScrollView scrllowView = ViewBindings.findChildViewById(rootView, id);
      if (scrllowView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the nested binding is stored in place of the
      // raw header view.
      return new FmReportBinding((RelativeLayout) rootView, editContent, binding_headTitle,
          pickerView, rbType1, rbType2, rbType3, rbType4, rbType5, rgReport, scrllowView, tvSubmit);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing rg_report is
    // reported by that name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
