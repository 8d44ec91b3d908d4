/*
 * Binds the fm_complete_user_info layout to one typed public field per view: edit fields, text and
 * image views, a radio group, two custom radio buttons, their container boxes, a navigation bar
 * and a submit view. Both inflate methods inflate the layout without attaching it, add it to the
 * parent only on request, and hand it to bind. bind also accepts a view inflated elsewhere. bind
 * runs seventeen ID lookups in a fixed order, takes the page body straight from the root, and
 * either builds the instance or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.CustomRadioButton;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmCompleteUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressBox;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeBox;

  /**
   * Looked up from the root like every other view, so bind does not check that rbMan and rbWoman
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup gpSex;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headImgBox;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final LinearLayout nicknameBox;

  @NonNull
  public final CustomRadioButton rbMan;

  @NonNull
  public final CustomRadioButton rbWoman;

  @NonNull
  public final LinearLayout sexBox;

  @NonNull
  public final LinearLayout tfContent;

  /**
   * Refers to the same view as rootView, because bind assigns the root itself instead of searching
   * for it; getRoot() and this field return one object.
   */
  @NonNull
  public final RelativeLayout tfPageBody;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FmCompleteUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressBox, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayBox, @NonNull EditText code, @NonNull LinearLayout codeBox,
      @NonNull RadioGroup gpSex, @NonNull ImageView headImg, @NonNull LinearLayout headImgBox,
      @NonNull NavigationBar navigationBar, @NonNull EditText nickname,
      @NonNull LinearLayout nicknameBox, @NonNull CustomRadioButton rbMan,
      @NonNull CustomRadioButton rbWoman, @NonNull LinearLayout sexBox,
      @NonNull LinearLayout tfContent, @NonNull RelativeLayout tfPageBody,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.address = address;
    this.addressBox = addressBox;
    this.birthday = birthday;
    this.birthdayBox = birthdayBox;
    this.code = code;
    this.codeBox = codeBox;
    this.gpSex = gpSex;
    this.headImg = headImg;
    this.headImgBox = headImgBox;
    this.navigationBar = navigationBar;
    this.nickname = nickname;
    this.nicknameBox = nicknameBox;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.sexBox = sexBox;
    this.tfContent = tfContent;
    this.tfPageBody = tfPageBody;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout attributes do not take effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens separately below.
    // That is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_complete_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCompleteUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the ID it tried, and only
    // a pass with no failure reaches the return. The fixed order decides which ID is reported. For
    // example, if both code and nickname are missing, code is checked first, so the exception
    // names code.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_box;
      LinearLayout addressBox = ViewBindings.findChildViewById(rootView, id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_box;
      LinearLayout birthdayBox = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_box;
      LinearLayout codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.gp_sex;
      RadioGroup gpSex = ViewBindings.findChildViewById(rootView, id);
      if (gpSex == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_box;
      LinearLayout headImgBox = ViewBindings.findChildViewById(rootView, id);
      if (headImgBox == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_box;
      LinearLayout nicknameBox = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBox == null) {
        break missingId;
      }

      id = R.id.rb_man;
      CustomRadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      CustomRadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.sex_box;
      LinearLayout sexBox = ViewBindings.findChildViewById(rootView, id);
      if (sexBox == null) {
        break missingId;
      }

      id = R.id.tf_content;
      LinearLayout tfContent = ViewBindings.findChildViewById(rootView, id);
      if (tfContent == null) {
        break missingId;
      }

      // The page body is the root, not a child, so it is not searched for. The cast throws a
      // ClassCastException if the root is not a RelativeLayout, and this happens before tv_submit
      // is checked.
      RelativeLayout tfPageBody = (RelativeLayout) rootView;

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, because neighbouring parameters share
      // types such as LinearLayout, TextView and EditText, and a swap would still compile.
      return new FmCompleteUserInfoBinding((RelativeLayout) rootView, address, addressBox, birthday,
          birthdayBox, code, codeBox, gpSex, headImg, headImgBox, navigationBar, nickname,
          nicknameBox, rbMan, rbWoman, sexBox, tfContent, tfPageBody, tvSubmit);
    }
    // Converts the numeric ID that failed into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
