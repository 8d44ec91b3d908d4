/*
 * Collects the views of the actvity_test layout into one object whose typed, final fields callers
 * read instead of calling findViewById repeatedly. Control enters through either inflate overload,
 * which inflates the layout and passes the resulting root to bind, or through bind directly when
 * the layout is already inflated. bind looks up each child by resource id in a fixed order, stops
 * at the first id it cannot find and throws a NullPointerException naming that resource, and
 * otherwise hands every view to the private constructor. The object keeps no state beyond these
 * references, and getRoot returns the outer RelativeLayout, which rlRoot also holds.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.FloatOnKeyboardLayout;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.view.PressedView;
import com.lordalia.chatproject.view.TabDynamicGridLayout;
import com.lordalia.chatproject.view.tag.TagFlowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references to every view that bind resolves, all final and non-null once construction
 * succeeds, so a caller can use any field straight after inflate or bind returns without null
 * checks.
 */
public final class ActvityTestBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and rlRoot refers to the
   * very same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnTest;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TagFlowLayout flTagRoot;

  @NonNull
  public final TabDynamicGridLayout gridPics;

  @NonNull
  public final ShapeableImageView imgTest2;

  @NonNull
  public final ImageView ivTest2;

  @NonNull
  public final MaterialTextView lifeTest;

  @NonNull
  public final RecyclerView listTest;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final FrameLayout llPressVoice;

  @NonNull
  public final NavigationBar nvTitle;

  @NonNull
  public final MultipleImagePickerView pickerview;

  @NonNull
  public final PressedView pressVoice;

  /**
   * Found among the descendants by its id like the other children; despite the root-like name it
   * is not the binding's root, which is rootView.
   */
  @NonNull
  public final FloatOnKeyboardLayout rklRoot;

  /**
   * Not found by id lookup: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final SmartRefreshLayout swipTest;

  @NonNull
  public final MaterialTextView tvAudioRecord;

  @NonNull
  public final MaterialTextView tvBackTest;

  @NonNull
  public final TextView tvBrvah;

  @NonNull
  public final MaterialTextView tvBugly;

  @NonNull
  public final MaterialTextView tvBugly2;

  @NonNull
  public final MaterialTextView tvClearGlide;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvEasyHttp;

  @NonNull
  public final MaterialTextView tvEasyHttpLife;

  @NonNull
  public final MaterialTextView tvFileUpload;

  @NonNull
  public final MaterialTextView tvFileUpload2;

  @NonNull
  public final MaterialTextView tvJSRoom;

  @NonNull
  public final MaterialTextView tvMinGan;

  @NonNull
  public final MaterialTextView tvOAID;

  @NonNull
  public final TextView tvPhone;

  /**
   * Its type is MaterialButton although most tv-prefixed fields are MaterialTextView, so code that
   * reads it must treat it as a button.
   */
  @NonNull
  public final MaterialButton tvPhone2;

  @NonNull
  public final MaterialTextView tvQd;

  @NonNull
  public final MaterialTextView tvReg;

  @NonNull
  public final MaterialTextView tvShiMing;

  @NonNull
  public final MaterialTextView tvSplash;

  @NonNull
  public final MaterialTextView tvSuiJi;

  @NonNull
  public final MaterialTextView tvTeamTest;

  /**
   * Declared as plain TextView, so the view with this id may be any TextView subclass, including
   * MaterialTextView.
   */
  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final MaterialTextView tvTestMp4;

  @NonNull
  public final MaterialTextView tvTestMp4Compress;

  @NonNull
  public final MaterialTextView tvTestMp4Web;

  @NonNull
  public final MaterialTextView tvTestServer;

  @NonNull
  public final MaterialTextView tvTestServer2;

  @NonNull
  public final MaterialTextView tvTestServer3;

  @NonNull
  public final MaterialTextView tvTestTuringRisk;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTextVideo;

  @NonNull
  public final MaterialTextView tvTextVoice;

  @NonNull
  public final MaterialTextView tvTimeDown;

  @NonNull
  public final MaterialTextView tvUserInfoR;

  @NonNull
  public final MaterialTextView tvUserInfoW;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final MaterialTextView tvVoiceTransText;

  @NonNull
  public final MaterialTextView tvuploadFile;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind exactly, because many neighbouring
   * parameters share the type MaterialTextView and a swapped pair would still compile, leaving two
   * fields pointing at each other's views.
   */
  private ActvityTestBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnTest,
      @NonNull EditText editText, @NonNull TagFlowLayout flTagRoot,
      @NonNull TabDynamicGridLayout gridPics, @NonNull ShapeableImageView imgTest2,
      @NonNull ImageView ivTest2, @NonNull MaterialTextView lifeTest,
      @NonNull RecyclerView listTest, @NonNull LinearLayout llInput,
      @NonNull FrameLayout llPressVoice, @NonNull NavigationBar nvTitle,
      @NonNull MultipleImagePickerView pickerview, @NonNull PressedView pressVoice,
      @NonNull FloatOnKeyboardLayout rklRoot, @NonNull RelativeLayout rlRoot,
      @NonNull SVGAImageView svgaImg, @NonNull SmartRefreshLayout swipTest,
      @NonNull MaterialTextView tvAudioRecord, @NonNull MaterialTextView tvBackTest,
      @NonNull TextView tvBrvah, @NonNull MaterialTextView tvBugly,
      @NonNull MaterialTextView tvBugly2, @NonNull MaterialTextView tvClearGlide,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvEasyHttp,
      @NonNull MaterialTextView tvEasyHttpLife, @NonNull MaterialTextView tvFileUpload,
      @NonNull MaterialTextView tvFileUpload2, @NonNull MaterialTextView tvJSRoom,
      @NonNull MaterialTextView tvMinGan, @NonNull MaterialTextView tvOAID,
      @NonNull TextView tvPhone, @NonNull MaterialButton tvPhone2,
      @NonNull MaterialTextView tvQd, @NonNull MaterialTextView tvReg,
      @NonNull MaterialTextView tvShiMing, @NonNull MaterialTextView tvSplash,
      @NonNull MaterialTextView tvSuiJi, @NonNull MaterialTextView tvTeamTest,
      @NonNull TextView tvTest, @NonNull TextView tvTest2, @NonNull MaterialTextView tvTestMp4,
      @NonNull MaterialTextView tvTestMp4Compress, @NonNull MaterialTextView tvTestMp4Web,
      @NonNull MaterialTextView tvTestServer, @NonNull MaterialTextView tvTestServer2,
      @NonNull MaterialTextView tvTestServer3, @NonNull MaterialTextView tvTestTuringRisk,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvTextVideo,
      @NonNull MaterialTextView tvTextVoice, @NonNull MaterialTextView tvTimeDown,
      @NonNull MaterialTextView tvUserInfoR, @NonNull MaterialTextView tvUserInfoW,
      @NonNull TextView tvVoice, @NonNull MaterialTextView tvVoiceTransText,
      @NonNull MaterialTextView tvuploadFile) {
    // Only stores references; no listener, text or layout change is applied, so creating the
    // binding has no visible effect on the views.
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.editText = editText;
    this.flTagRoot = flTagRoot;
    this.gridPics = gridPics;
    this.imgTest2 = imgTest2;
    this.ivTest2 = ivTest2;
    this.lifeTest = lifeTest;
    this.listTest = listTest;
    this.llInput = llInput;
    this.llPressVoice = llPressVoice;
    this.nvTitle = nvTitle;
    this.pickerview = pickerview;
    this.pressVoice = pressVoice;
    this.rklRoot = rklRoot;
    this.rlRoot = rlRoot;
    this.svgaImg = svgaImg;
    this.swipTest = swipTest;
    this.tvAudioRecord = tvAudioRecord;
    this.tvBackTest = tvBackTest;
    this.tvBrvah = tvBrvah;
    this.tvBugly = tvBugly;
    this.tvBugly2 = tvBugly2;
    this.tvClearGlide = tvClearGlide;
    this.tvDate = tvDate;
    this.tvEasyHttp = tvEasyHttp;
    this.tvEasyHttpLife = tvEasyHttpLife;
    this.tvFileUpload = tvFileUpload;
    this.tvFileUpload2 = tvFileUpload2;
    this.tvJSRoom = tvJSRoom;
    this.tvMinGan = tvMinGan;
    this.tvOAID = tvOAID;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvQd = tvQd;
    this.tvReg = tvReg;
    this.tvShiMing = tvShiMing;
    this.tvSplash = tvSplash;
    this.tvSuiJi = tvSuiJi;
    this.tvTeamTest = tvTeamTest;
    this.tvTest = tvTest;
    this.tvTest2 = tvTest2;
    this.tvTestMp4 = tvTestMp4;
    this.tvTestMp4Compress = tvTestMp4Compress;
    this.tvTestMp4Web = tvTestMp4Web;
    this.tvTestServer = tvTestServer;
    this.tvTestServer2 = tvTestServer2;
    this.tvTestServer3 = tvTestServer3;
    this.tvTestTuringRisk = tvTestTuringRisk;
    this.tvText = tvText;
    this.tvTextVideo = tvTextVideo;
    this.tvTextVoice = tvTextVoice;
    this.tvTimeDown = tvTimeDown;
    this.tvUserInfoR = tvUserInfoR;
    this.tvUserInfoW = tvUserInfoW;
    this.tvVoice = tvVoice;
    this.tvVoiceTransText = tvVoiceTransText;
    this.tvuploadFile = tvuploadFile;
  }

  /**
   * Returns the view handed to bind. For views built through inflate this is the inflated layout
   * root even when it was attached to a parent, because the inflater is called with attachToRoot
   * false and so returns the layout itself rather than the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container and the root is left unattached; the caller attaches it, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActvityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two purposes: it supplies layout parameters during inflation and, only when
   * attachToParent is true, receives the root through addView.
   */
  @NonNull
  public static ActvityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root; with true the inflater would
    // return parent instead, and bind would then search from the wrong view and cast the wrong
    // object.
    View root = inflater.inflate(R.layout.actvity_test, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing the exception
    // is thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Resolves views below rootView by id. rootView must be a RelativeLayout, since it is later cast
   * without a type check; any other root type throws ClassCastException partway through, after the
   * earlier lookups have succeeded.
   */
  @NonNull
  public static ActvityTestBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block rather than a loop: the successful path returns from inside it, so reaching
    // the code after the block always means some lookup broke out.
    missingId: {
      // The id is assigned before each lookup so that after a break it names the view that failed.
      // Example: if btnTest is found but edit_text is not, id still holds R.id.edit_text when
      // control leaves the block, and the exception message names that resource.
      id = R.id.btnTest;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself; the result is cast to the declared type on assignment, so a view of an
      // incompatible type under this id throws ClassCastException rather than breaking out.
      MaterialButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // Resource names follow the layout's spelling, snake_case here and camelCase elsewhere,
      // while field names are always camelCase, so edit_text becomes editText.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_tag_root;
      TagFlowLayout flTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (flTagRoot == null) {
        break missingId;
      }

      id = R.id.grid_pics;
      TabDynamicGridLayout gridPics = ViewBindings.findChildViewById(rootView, id);
      if (gridPics == null) {
        break missingId;
      }

      id = R.id.img_test_2;
      ShapeableImageView imgTest2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTest2 == null) {
        break missingId;
      }

      id = R.id.iv_test_2;
      ImageView ivTest2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTest2 == null) {
        break missingId;
      }

      id = R.id.lifeTest;
      MaterialTextView lifeTest = ViewBindings.findChildViewById(rootView, id);
      if (lifeTest == null) {
        break missingId;
      }

      id = R.id.list_test;
      RecyclerView listTest = ViewBindings.findChildViewById(rootView, id);
      if (listTest == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_press_voice;
      FrameLayout llPressVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPressVoice == null) {
        break missingId;
      }

      id = R.id.nv_title;
      NavigationBar nvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nvTitle == null) {
        break missingId;
      }

      id = R.id.pickerview;
      MultipleImagePickerView pickerview = ViewBindings.findChildViewById(rootView, id);
      if (pickerview == null) {
        break missingId;
      }

      id = R.id.press_voice;
      PressedView pressVoice = ViewBindings.findChildViewById(rootView, id);
      if (pressVoice == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters; adding a view means adding a
      // field, a parameter, an assignment, a lookup here and an argument, each in the matching
      // position.
      id = R.id.rkl_root;
      FloatOnKeyboardLayout rklRoot = ViewBindings.findChildViewById(rootView, id);
      if (rklRoot == null) {
        break missingId;
      }

      // No lookup and no null check: because findChildViewById never matches rootView itself, the
      // root is cast directly, so this step cannot break out of the block.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups after the cast continue exactly as before; the cast does not change which view the
      // search starts from.
      id = R.id.svga_img;
      SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.swip_test;
      SmartRefreshLayout swipTest = ViewBindings.findChildViewById(rootView, id);
      if (swipTest == null) {
        break missingId;
      }

      id = R.id.tvAudioRecord;
      MaterialTextView tvAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRecord == null) {
        break missingId;
      }

      id = R.id.tvBackTest;
      MaterialTextView tvBackTest = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTest == null) {
        break missingId;
      }

      id = R.id.tv_brvah;
      TextView tvBrvah = ViewBindings.findChildViewById(rootView, id);
      if (tvBrvah == null) {
        break missingId;
      }

      id = R.id.tvBugly;
      MaterialTextView tvBugly = ViewBindings.findChildViewById(rootView, id);
      if (tvBugly == null) {
        break missingId;
      }

      id = R.id.tvBugly2;
      MaterialTextView tvBugly2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBugly2 == null) {
        break missingId;
      }

      id = R.id.tvClearGlide;
      MaterialTextView tvClearGlide = ViewBindings.findChildViewById(rootView, id);
      if (tvClearGlide == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEasyHttp;
      MaterialTextView tvEasyHttp = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyHttp == null) {
        break missingId;
      }

      id = R.id.tvEasyHttpLife;
      MaterialTextView tvEasyHttpLife = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyHttpLife == null) {
        break missingId;
      }

      id = R.id.tvFileUpload;
      MaterialTextView tvFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUpload == null) {
        break missingId;
      }

      id = R.id.tvFileUpload2;
      MaterialTextView tvFileUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUpload2 == null) {
        break missingId;
      }

      id = R.id.tvJSRoom;
      MaterialTextView tvJSRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJSRoom == null) {
        break missingId;
      }

      id = R.id.tvMinGan;
      MaterialTextView tvMinGan = ViewBindings.findChildViewById(rootView, id);
      if (tvMinGan == null) {
        break missingId;
      }

      id = R.id.tvOAID;
      MaterialTextView tvOAID = ViewBindings.findChildViewById(rootView, id);
      if (tvOAID == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The view with this id must be a MaterialButton or a subclass of it; a plain TextView there
      // would throw ClassCastException on this assignment.
      id = R.id.tv_phone_2;
      MaterialButton tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvQd;
      MaterialTextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tvReg;
      MaterialTextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvShiMing;
      MaterialTextView tvShiMing = ViewBindings.findChildViewById(rootView, id);
      if (tvShiMing == null) {
        break missingId;
      }

      id = R.id.tvSplash;
      MaterialTextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.tvSuiJi;
      MaterialTextView tvSuiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiJi == null) {
        break missingId;
      }

      id = R.id.tvTeamTest;
      MaterialTextView tvTeamTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTest == null) {
        break missingId;
      }

      // Typed as TextView, so this lookup accepts a MaterialTextView or any other TextView
      // subclass the layout uses for this id.
      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_2;
      TextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest2 == null) {
        break missingId;
      }

      id = R.id.tvTestMp4;
      MaterialTextView tvTestMp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMp4 == null) {
        break missingId;
      }

      id = R.id.tvTestMp4Compress;
      MaterialTextView tvTestMp4Compress = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMp4Compress == null) {
        break missingId;
      }

      id = R.id.tvTestMp4Web;
      MaterialTextView tvTestMp4Web = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMp4Web == null) {
        break missingId;
      }

      id = R.id.tvTestServer;
      MaterialTextView tvTestServer = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer == null) {
        break missingId;
      }

      id = R.id.tvTestServer2;
      MaterialTextView tvTestServer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer2 == null) {
        break missingId;
      }

      id = R.id.tvTestServer3;
      MaterialTextView tvTestServer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer3 == null) {
        break missingId;
      }

      id = R.id.tvTestTuringRisk;
      MaterialTextView tvTestTuringRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTuringRisk == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextVideo;
      MaterialTextView tvTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVideo == null) {
        break missingId;
      }

      id = R.id.tvTextVoice;
      MaterialTextView tvTextVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVoice == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      MaterialTextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tvUserInfoR;
      MaterialTextView tvUserInfoR = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoR == null) {
        break missingId;
      }

      id = R.id.tvUserInfoW;
      MaterialTextView tvUserInfoW = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoW == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceTransText;
      MaterialTextView tvVoiceTransText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTransText == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, control falls through to the constructor call and the
      // return, never reaching the code after the block.
      id = R.id.tvuploadFile;
      MaterialTextView tvuploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvuploadFile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed twice, as the
      // binding root and as rlRoot, so both fields end up holding the same view.
      return new ActvityTestBinding((RelativeLayout) rootView, btnTest, editText, flTagRoot,
          gridPics, imgTest2, ivTest2, lifeTest, listTest, llInput, llPressVoice, nvTitle,
          pickerview, pressVoice, rklRoot, rlRoot, svgaImg, swipTest, tvAudioRecord, tvBackTest,
          tvBrvah, tvBugly, tvBugly2, tvClearGlide, tvDate, tvEasyHttp, tvEasyHttpLife,
          tvFileUpload, tvFileUpload2, tvJSRoom, tvMinGan, tvOAID, tvPhone, tvPhone2, tvQd, tvReg,
          tvShiMing, tvSplash, tvSuiJi, tvTeamTest, tvTest, tvTest2, tvTestMp4, tvTestMp4Compress,
          tvTestMp4Web, tvTestServer, tvTestServer2, tvTestServer3, tvTestTuringRisk, tvText,
          tvTextVideo, tvTextVoice, tvTimeDown, tvUserInfoR, tvUserInfoW, tvVoice,
          tvVoiceTransText, tvuploadFile);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message; if
    // the id is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: a layout lacking any required view, such as a
    // resource for another configuration that omits one of these ids, always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
