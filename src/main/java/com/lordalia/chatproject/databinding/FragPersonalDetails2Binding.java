/*
 * Gives typed, final references to the views of the frag_personal_details_2 layout so a screen can
 * reach them without repeated id lookups. Callers either use inflate, which inflates the layout
 * and passes its root to bind, or call bind on a view they already inflated. bind resolves each
 * required id under the root in a fixed order and wraps the included item in its own
 * FragPersonalItemManBinding. It throws NullPointerException naming the first id it cannot find. A
 * finished instance only holds references and keeps no other state.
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

public final class FragPersonalDetails2Binding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, handed out by getRoot; the trailing underscore keeps it
   * apart from the public rootView field below, which is a different view.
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
   * Nested binding for the included item layout; its children are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final FragPersonalItemManBinding includePersonalItem;

  @NonNull
  public final ByRecyclerView listDynamic;

  /**
   * The ConstraintLayout child with id root_view, not the binding's root; getRoot returns the
   * RelativeLayout instead.
   */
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
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null first.
   */
  private FragPersonalDetails2Binding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout bottomMenu, @NonNull DoubleTextView dtvAge,
      @NonNull DoubleTextView dtvCity, @NonNull DoubleTextView dtvDistance,
      @NonNull FragPersonalItemManBinding includePersonalItem, @NonNull ByRecyclerView listDynamic,
      @NonNull ConstraintLayout rootView, @NonNull CompatScrollView scrollviewRoot,
      @NonNull LabelsView tagImpression, @NonNull LabelsView tagLike,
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
  public static FragPersonalDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPersonalDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build matching
    // layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.frag_personal_details_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById beneath rootView, and checks run in
   * the order written. When several views are missing, only the first one in this order is
   * reported.
   */
  @NonNull
  public static FragPersonalDetails2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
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
      View includePersonalItem = ViewBindings.findChildViewById(rootView, id);
      if (includePersonalItem == null) {
        break missingId;
      }
      // Binding the included view here means a missing child inside the item throws from
      // FragPersonalItemManBinding.bind, before the remaining ids below are checked.
      FragPersonalItemManBinding binding_includePersonalItem = FragPersonalItemManBinding.bind(includePersonalItem);

      id = R.id.list_dynamic;
      ByRecyclerView listDynamic = ViewBindings.findChildViewById(rootView, id);
      if (listDynamic == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView0 because rootView is already the parameter holding the layout's top-level
      // view.
      ConstraintLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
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

      // The cast assumes the layout's top-level view is a RelativeLayout; a view of another type
      // passed to bind ends in ClassCastException here.
      return new FragPersonalDetails2Binding((RelativeLayout) rootView, bottomMenu, dtvAge,
          dtvCity, dtvDistance, binding_includePersonalItem, listDynamic, rootView0,
          scrollviewRoot, tagImpression, tagLike, tvGz, tvSignature, tvSl, tvVoice,
          viewpagerGallery);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number. For example, a failed tv_voice lookup yields a name ending in id/tv_voice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
