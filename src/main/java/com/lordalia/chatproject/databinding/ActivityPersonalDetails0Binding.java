/*
 * Binds the views of the activity_personal_details0 layout to typed fields, so callers reach them
 * without repeated lookups. A caller either uses an inflate overload, which inflates the layout
 * and passes the new tree to bind, or hands an already inflated tree straight to bind. bind finds
 * every required child by id and wraps the included layout in its own binding. It builds the
 * instance only when every lookup succeeds; otherwise it throws an exception naming the first id
 * that was not found.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.CompatScrollView;
import com.lordalia.chatproject.view.DoubleTextView;
import com.lordalia.chatproject.view.DrawableTextView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityPersonalDetails0Binding implements ViewBinding {
  /**
   * Outer RelativeLayout of the inflated tree, returned by getRoot; it is a different view from
   * the public rootView field, which is a ConstraintLayout found inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final DoubleTextView dtvAge;

  @NonNull
  public final DoubleTextView dtvCity;

  @NonNull
  public final DoubleTextView dtvDistance;

  /**
   * Binding for the included layout, created from the included root view so that its own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final FragPersonalItemManBinding includePersonalItem;

  @NonNull
  public final ByRecyclerView listDynamic;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompatScrollView scrollviewRoot;

  @NonNull
  public final LabelsView tagImpression;

  @NonNull
  public final LabelsView tagLike;

  @NonNull
  public final DrawableTextView tvGz;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final DrawableTextView tvSl;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final ViewPager2 viewpagerGallery;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityPersonalDetails0Binding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout bottomMenu, @NonNull DoubleTextView dtvAge,
      @NonNull DoubleTextView dtvCity, @NonNull DoubleTextView dtvDistance,
      @NonNull FragPersonalItemManBinding includePersonalItem,
      @NonNull ByRecyclerView listDynamic, @NonNull ConstraintLayout rootView,
      @NonNull CompatScrollView scrollviewRoot, @NonNull LabelsView tagImpression,
      @NonNull LabelsView tagLike, @NonNull DrawableTextView tvGz, @NonNull TextView tvSignature,
      @NonNull DrawableTextView tvSl, @NonNull TextView tvVoice,
      @NonNull ViewPager2 viewpagerGallery) {
    this.rootView_ = rootView_;
    this.bottomMenu = bottomMenu;
    this.dtvAge = dtvAge;
    this.dtvCity = dtvCity;
    this.dtvDistance = dtvDistance;
    this.includePersonalItem = includePersonalItem;
    this.listDynamic = listDynamic;
    this.rootView = rootView;
    this.scrollviewRoot = scrollviewRoot;
    this.tagImpression = tagImpression;
    this.tagLike = tagLike;
    this.tvGz = tvGz;
    this.tvSignature = tvSignature;
    this.tvSl = tvSl;
    this.tvVoice = tvVoice;
    this.viewpagerGallery = viewpagerGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPersonalDetails0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetails0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind receives the layout's
    // own root rather than the parent; parent may be null only when attachToParent is false,
    // because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.activity_personal_details0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetails0Binding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Each step assigns id before searching, so after a break id still holds the id that failed;
    // findChildViewById searches only the descendants of rootView, never rootView itself.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.dtv_age;
      DoubleTextView dtvAge = ViewBindings.findChildViewById(rootView, id);
      if (dtvAge == null) {
        break missingId;
      }

      id = R.id.dtv_city;
      DoubleTextView dtvCity = ViewBindings.findChildViewById(rootView, id);
      if (dtvCity == null) {
        break missingId;
      }

      id = R.id.dtv_distance;
      DoubleTextView dtvDistance = ViewBindings.findChildViewById(rootView, id);
      if (dtvDistance == null) {
        break missingId;
      }

      id = R.id.include_personal_item;
      // Fetched as a plain View because the binding built from it, not a widget type, is what gets
      // stored.
      View includePersonalItem = ViewBindings.findChildViewById(rootView, id);
      if (includePersonalItem == null) {
        break missingId;
      }
      FragPersonalItemManBinding binding_includePersonalItem = FragPersonalItemManBinding.bind(includePersonalItem);

      id = R.id.list_dynamic;
      ByRecyclerView listDynamic = ViewBindings.findChildViewById(rootView, id);
      if (listDynamic == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local rootView_ is the ConstraintLayout with id root_view, while the parameter
      // rootView is the whole tree; the two names are swapped relative to the fields they end up
      // in.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollview_root;
      CompatScrollView scrollviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewRoot == null) {
        break missingId;
      }

      id = R.id.tag_impression;
      LabelsView tagImpression = ViewBindings.findChildViewById(rootView, id);
      if (tagImpression == null) {
        break missingId;
      }

      id = R.id.tag_like;
      LabelsView tagLike = ViewBindings.findChildViewById(rootView, id);
      if (tagLike == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      DrawableTextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      DrawableTextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.viewpager_gallery;
      ViewPager2 viewpagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGallery == null) {
        break missingId;
      }

      // Casting the tree to RelativeLayout throws ClassCastException if bind is given a tree whose
      // root is another type.
      return new ActivityPersonalDetails0Binding((RelativeLayout) rootView, bottomMenu, dtvAge,
          dtvCity, dtvDistance, binding_includePersonalItem, listDynamic, rootView_, scrollviewRoot,
          tagImpression, tagLike, tvGz, tvSignature, tvSl, tvVoice, viewpagerGallery);
    }
    // Converts the failed id into its full resource name; for example, if tag_like is absent the
    // block breaks right after id = R.id.tag_like, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
