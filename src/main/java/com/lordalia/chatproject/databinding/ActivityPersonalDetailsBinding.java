/*
 * Gives typed access to the views of the activity_personal_details layout, including the
 * ll_user_photos and rl_user_photos views beside the profile text, tag, gallery and list views.
 * The inflate overloads inflate the layout and pass the tree to bind, which can also be called
 * directly on an existing tree. bind looks up each required child by id in a fixed order and wraps
 * the included layout in its own binding. The first failed lookup stops the process and raises an
 * exception naming that id, so callers get either a complete binding or none at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.labels.LabelsView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.CompatScrollView;
import com.lordalia.chatproject.view.DoubleTextView;
import com.lordalia.chatproject.view.DrawableTextView;

import me.jingbin.library.ByRecyclerView;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot; not the same view as the public rootView
   * field, which holds the inner ConstraintLayout with id root_view.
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
   * Nested binding for the included layout; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final FragPersonalItemManBinding includePersonalItem;

  @NonNull
  public final ByRecyclerView listDynamic;

  @NonNull
  public final LinearLayout llUserPhotos;

  /**
   * Typed as the plain RecyclerView, unlike listDynamic, which uses ByRecyclerView.
   */
  @NonNull
  public final RecyclerView rlUserPhotos;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompatScrollView scrollviewRoot;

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
   * Only bind calls this constructor, so a caller never sees an instance with a missing view.
   */
  private ActivityPersonalDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout bottomMenu, @NonNull DoubleTextView dtvAge,
      @NonNull DoubleTextView dtvCity, @NonNull DoubleTextView dtvDistance,
      @NonNull FragPersonalItemManBinding includePersonalItem,
      @NonNull ByRecyclerView listDynamic, @NonNull LinearLayout llUserPhotos,
      @NonNull RecyclerView rlUserPhotos, @NonNull ConstraintLayout rootView,
      @NonNull CompatScrollView scrollviewRoot, @NonNull LabelsView tagLike,
      @NonNull DrawableTextView tvGz, @NonNull TextView tvSignature,
      @NonNull DrawableTextView tvSl, @NonNull TextView tvVoice,
      @NonNull ViewPager2 viewpagerGallery) {
    this.rootView_ = rootView_;
    this.bottomMenu = bottomMenu;
    this.dtvAge = dtvAge;
    this.dtvCity = dtvCity;
    this.dtvDistance = dtvDistance;
    this.includePersonalItem = includePersonalItem;
    this.listDynamic = listDynamic;
    this.llUserPhotos = llUserPhotos;
    this.rlUserPhotos = rlUserPhotos;
    this.rootView = rootView;
    this.scrollviewRoot = scrollviewRoot;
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
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's root; attaching is
    // done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Lookups run in field order and each sets id first; a break leaves id pointing at the view
    // that was not found, and findChildViewById never matches rootView itself, only its
    // descendants.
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
      // Looked up without a specific widget type because only the binding built from it is kept.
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

      id = R.id.ll_user_photos;
      LinearLayout llUserPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhotos == null) {
        break missingId;
      }

      id = R.id.rl_user_photos;
      RecyclerView rlUserPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhotos == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local holds the inner ConstraintLayout, while the parameter rootView is the full
      // tree; they go into the rootView and rootView_ fields respectively, the reverse of their
      // local names.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollview_root;
      CompatScrollView scrollviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewRoot == null) {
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

      // The cast to RelativeLayout fails with ClassCastException if the tree passed to bind has a
      // different root type.
      return new ActivityPersonalDetailsBinding((RelativeLayout) rootView, bottomMenu, dtvAge,
          dtvCity, dtvDistance, binding_includePersonalItem, listDynamic, llUserPhotos, rlUserPhotos,
          rootView_, scrollviewRoot, tagLike, tvGz, tvSignature, tvSl, tvVoice, viewpagerGallery);
    }
    // For example, if rl_user_photos is missing, id equals R.id.rl_user_photos at the break and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
