/*
 * Binds the tf_record_dialog layout to typed fields: inflate builds the view tree from that layout
 * and hands its root to bind, which looks up eight required child views by id and passes them,
 * with the root, to the private constructor. Callers then reach each view through the public final
 * fields and the root through getRoot. A failed lookup stops binding and throws, so a returned
 * object never holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.lordalia.chatproject.R;

public final class TfRecordDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind; a root of any other type makes that
   * cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout luyinBox1;

  @NonNull
  public final LinearLayout luyinBox2;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView recordIcon2;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView recordText2;

  @NonNull
  public final MaterialButton rerecord;

  @NonNull
  public final MaterialButton saveRecord;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TfRecordDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout luyinBox1,
      @NonNull LinearLayout luyinBox2, @NonNull ImageView recordIcon,
      @NonNull ImageView recordIcon2, @NonNull TextView recordText, @NonNull TextView recordText2,
      @NonNull MaterialButton rerecord, @NonNull MaterialButton saveRecord) {
    this.rootView = rootView;
    this.luyinBox1 = luyinBox1;
    this.luyinBox2 = luyinBox2;
    this.recordIcon = recordIcon;
    this.recordIcon2 = recordIcon2;
    this.recordText = recordText;
    this.recordText2 = recordText2;
    this.rerecord = rerecord;
    this.saveRecord = saveRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it never adds the view itself, but the parent
   * still supplies layout parameters; the view is added by hand only when attachToParent is true,
   * and a true flag with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static TfRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tf_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfRecordDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the first view not found; the order below decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.luyin_box1;
      LinearLayout luyinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (luyinBox1 == null) {
        break missingId;
      }

      id = R.id.luyin_box2;
      LinearLayout luyinBox2 = ViewBindings.findChildViewById(rootView, id);
      if (luyinBox2 == null) {
        break missingId;
      }

      id = R.id.record_icon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_icon2;
      ImageView recordIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon2 == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.record_text2;
      TextView recordText2 = ViewBindings.findChildViewById(rootView, id);
      if (recordText2 == null) {
        break missingId;
      }

      id = R.id.rerecord;
      MaterialButton rerecord = ViewBindings.findChildViewById(rootView, id);
      if (rerecord == null) {
        break missingId;
      }

      id = R.id.save_record;
      MaterialButton saveRecord = ViewBindings.findChildViewById(rootView, id);
      if (saveRecord == null) {
        break missingId;
      }

      return new TfRecordDialogBinding((LinearLayout) rootView, luyinBox1, luyinBox2, recordIcon,
          recordIcon2, recordText, recordText2, rerecord, saveRecord);
    }
    // Example: if record_icon2 is absent, the first three lookups succeed, id holds
    // R.id.record_icon2 at the break, and the message ends with a resource name of the form
    // package:id/record_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
