/*
 * Gives typed, non-null references to the views of the fm_edit_user_info layout, so callers reach
 * each view without repeated ID lookups. Both inflate overloads build the view tree from the
 * layout and pass its root to bind. bind resolves each required child ID in a fixed order and
 * either builds the object through the private constructor or throws, naming the first ID it could
 * not resolve. The root must be a RelativeLayout, because bind casts it twice: once for rootView
 * and once for tfPageBody, so both fields hold the same object. All fields are final and set only
 * by the constructor, so a binding keeps pointing at the views it was built with.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmEditUserInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind fills it by casting the view it was
   * given, not by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same name as the android.widget.ProgressBar type. Java tells the two apart
   * by context, but inside this class a bare ProgressBar in expression position means this field,
   * not the class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout addImgBtn;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressBox;

  /**
   * autograph and nickname are the only EditText fields here. The other value views are declared
   * as TextView, so code that reads user input should use these two.
   */
  @NonNull
  public final EditText autograph;

  @NonNull
  public final TextView autographStatus;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayBox;

  @NonNull
  public final TextView cohabitation;

  @NonNull
  public final LinearLayout cohabitationBox;

  @NonNull
  public final TextView education;

  @NonNull
  public final LinearLayout educationBox;

  @NonNull
  public final TextView emotion;

  @NonNull
  public final LinearLayout emotionBox;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headImgBox;

  @NonNull
  public final TextView headStatus;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightBox;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout incomeBox;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final LinearLayout nicknameBox;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final LinearLayout occupationBox;

  @NonNull
  public final LinearLayout personalized;

  @NonNull
  public final LinearLayout photoBox;

  @NonNull
  public final TextView rerecord;

  @NonNull
  public final TextView residentia;

  @NonNull
  public final LinearLayout residentiaBox;

  @NonNull
  public final TextView sexlike;

  @NonNull
  public final LinearLayout sexlikeBox;

  @NonNull
  public final LabelsView sexlikeLabels;

  @NonNull
  public final LinearLayout tfContent;

  /**
   * Holds the same object as rootView, because bind assigns both from the one cast of its
   * argument. It is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout tfPageBody;

  @NonNull
  public final LinearLayout voiceBox;

  @NonNull
  public final TextView voiceStatus;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightBox;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FmEditUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView addImg,
      @NonNull LinearLayout addImgBtn, @NonNull TextView address,
      @NonNull LinearLayout addressBox, @NonNull EditText autograph,
      @NonNull TextView autographStatus, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayBox, @NonNull TextView cohabitation,
      @NonNull LinearLayout cohabitationBox, @NonNull TextView education,
      @NonNull LinearLayout educationBox, @NonNull TextView emotion,
      @NonNull LinearLayout emotionBox, @NonNull ImageView headImg,
      @NonNull LinearLayout headImgBox, @NonNull TextView headStatus, @NonNull TextView height,
      @NonNull LinearLayout heightBox, @NonNull ImageView imgPlay, @NonNull ImageView imgStop,
      @NonNull TextView income, @NonNull LinearLayout incomeBox,
      @NonNull NavigationBar navigationBar, @NonNull EditText nickname,
      @NonNull LinearLayout nicknameBox, @NonNull TextView occupation,
      @NonNull LinearLayout occupationBox, @NonNull LinearLayout personalized,
      @NonNull LinearLayout photoBox, @NonNull TextView rerecord, @NonNull TextView residentia,
      @NonNull LinearLayout residentiaBox, @NonNull TextView sexlike,
      @NonNull LinearLayout sexlikeBox, @NonNull LabelsView sexlikeLabels,
      @NonNull LinearLayout tfContent, @NonNull RelativeLayout tfPageBody,
      @NonNull LinearLayout voiceBox, @NonNull TextView voiceStatus, @NonNull TextView voiceTime,
      @NonNull TextView weight, @NonNull LinearLayout weightBox) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.addImg = addImg;
    this.addImgBtn = addImgBtn;
    this.address = address;
    this.addressBox = addressBox;
    this.autograph = autograph;
    this.autographStatus = autographStatus;
    this.birthday = birthday;
    this.birthdayBox = birthdayBox;
    this.cohabitation = cohabitation;
    this.cohabitationBox = cohabitationBox;
    this.education = education;
    this.educationBox = educationBox;
    this.emotion = emotion;
    this.emotionBox = emotionBox;
    this.headImg = headImg;
    this.headImgBox = headImgBox;
    this.headStatus = headStatus;
    this.height = height;
    this.heightBox = heightBox;
    this.imgPlay = imgPlay;
    this.imgStop = imgStop;
    this.income = income;
    this.incomeBox = incomeBox;
    this.navigationBar = navigationBar;
    this.nickname = nickname;
    this.nicknameBox = nicknameBox;
    this.occupation = occupation;
    this.occupationBox = occupationBox;
    this.personalized = personalized;
    this.photoBox = photoBox;
    this.rerecord = rerecord;
    this.residentia = residentia;
    this.residentiaBox = residentiaBox;
    this.sexlike = sexlike;
    this.sexlikeBox = sexlikeBox;
    this.sexlikeLabels = sexlikeLabels;
    this.tfContent = tfContent;
    this.tfPageBody = tfPageBody;
    this.voiceBox = voiceBox;
    this.voiceStatus = voiceStatus;
    this.voiceTime = voiceTime;
    this.weight = weight;
    this.weightBox = weightBox;
  }

  /**
   * Returns the view passed to bind, the same instance as tfPageBody.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element produce no
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static FmEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView, so
   * a parent is required in that case.
   */
  @NonNull
  public static FmEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams can be built from its layout_* attributes.
    // attachToRoot stays false because inflate would otherwise return the parent, and bind would
    // then get the wrong view.
    View root = inflater.inflate(R.layout.fm_edit_user_info, parent, false);
    // The inflated root is added here, by hand, after inflation, so bind still receives the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of this layout and a RelativeLayout; otherwise the casts near
   * the end of the block throw ClassCastException. A view found by ID whose type does not match
   * its local variable also throws ClassCastException at the assignment, rather than taking the
   * null path.
   */
  @NonNull
  public static FmEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was missing. A
    // full pass returns from inside the block, so the code after it runs only when a lookup fails.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.ProgressBar;
      // findChildViewById searches the views below rootView but not rootView itself.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      // A null result stops every remaining lookup at once; no partial binding is ever returned.
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_img_btn;
      LinearLayout addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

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

      id = R.id.autograph;
      EditText autograph = ViewBindings.findChildViewById(rootView, id);
      if (autograph == null) {
        break missingId;
      }

      id = R.id.autograph_status;
      TextView autographStatus = ViewBindings.findChildViewById(rootView, id);
      if (autographStatus == null) {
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

      id = R.id.cohabitation;
      TextView cohabitation = ViewBindings.findChildViewById(rootView, id);
      if (cohabitation == null) {
        break missingId;
      }

      id = R.id.cohabitation_box;
      LinearLayout cohabitationBox = ViewBindings.findChildViewById(rootView, id);
      if (cohabitationBox == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_box;
      LinearLayout educationBox = ViewBindings.findChildViewById(rootView, id);
      if (educationBox == null) {
        break missingId;
      }

      id = R.id.emotion;
      TextView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      id = R.id.emotion_box;
      LinearLayout emotionBox = ViewBindings.findChildViewById(rootView, id);
      if (emotionBox == null) {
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

      id = R.id.head_status;
      TextView headStatus = ViewBindings.findChildViewById(rootView, id);
      if (headStatus == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_box;
      LinearLayout heightBox = ViewBindings.findChildViewById(rootView, id);
      if (heightBox == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_stop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_box;
      LinearLayout incomeBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeBox == null) {
        break missingId;
      }

      // NavigationBar is this app's own view class. The lookup checks only that the ID exists and
      // that the found view can be cast to that class.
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

      id = R.id.occupation;
      TextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupation_box;
      LinearLayout occupationBox = ViewBindings.findChildViewById(rootView, id);
      if (occupationBox == null) {
        break missingId;
      }

      id = R.id.personalized;
      LinearLayout personalized = ViewBindings.findChildViewById(rootView, id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.photo_box;
      LinearLayout photoBox = ViewBindings.findChildViewById(rootView, id);
      if (photoBox == null) {
        break missingId;
      }

      id = R.id.rerecord;
      TextView rerecord = ViewBindings.findChildViewById(rootView, id);
      if (rerecord == null) {
        break missingId;
      }

      id = R.id.residentia;
      TextView residentia = ViewBindings.findChildViewById(rootView, id);
      if (residentia == null) {
        break missingId;
      }

      id = R.id.residentia_box;
      LinearLayout residentiaBox = ViewBindings.findChildViewById(rootView, id);
      if (residentiaBox == null) {
        break missingId;
      }

      id = R.id.sexlike;
      TextView sexlike = ViewBindings.findChildViewById(rootView, id);
      if (sexlike == null) {
        break missingId;
      }

      id = R.id.sexlike_box;
      LinearLayout sexlikeBox = ViewBindings.findChildViewById(rootView, id);
      if (sexlikeBox == null) {
        break missingId;
      }

      // LabelsView comes from an external library and is checked the same way as the platform
      // widgets: the ID must be present and the type must match.
      id = R.id.sexlike_labels;
      LabelsView sexlikeLabels = ViewBindings.findChildViewById(rootView, id);
      if (sexlikeLabels == null) {
        break missingId;
      }

      id = R.id.tf_content;
      LinearLayout tfContent = ViewBindings.findChildViewById(rootView, id);
      if (tfContent == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup because findChildViewById never returns
      // rootView itself. If the root is not a RelativeLayout, this throws ClassCastException.
      RelativeLayout tfPageBody = (RelativeLayout) rootView;

      id = R.id.voice_box;
      LinearLayout voiceBox = ViewBindings.findChildViewById(rootView, id);
      if (voiceBox == null) {
        break missingId;
      }

      id = R.id.voice_status;
      TextView voiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatus == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_box;
      LinearLayout weightBox = ViewBindings.findChildViewById(rootView, id);
      if (weightBox == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as tfPageBody, so getRoot() and tfPageBody
      // return the same view.
      return new FmEditUserInfoBinding((RelativeLayout) rootView, ProgressBar, addImg, addImgBtn,
          address, addressBox, autograph, autographStatus, birthday, birthdayBox, cohabitation,
          cohabitationBox, education, educationBox, emotion, emotionBox, headImg, headImgBox,
          headStatus, height, heightBox, imgPlay, imgStop, income, incomeBox, navigationBar,
          nickname, nicknameBox, occupation, occupationBox, personalized, photoBox, rerecord,
          residentia, residentiaBox, sexlike, sexlikeBox, sexlikeLabels, tfContent, tfPageBody,
          voiceBox, voiceStatus, voiceTime, weight, weightBox);
    }
    // Turns the numeric ID into its resource name, for example com.lordalia.chatproject:id/weight_box
    // for R.id.weight_box.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it travels up through inflate to the caller. The
    // message holds the full resource name of the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
