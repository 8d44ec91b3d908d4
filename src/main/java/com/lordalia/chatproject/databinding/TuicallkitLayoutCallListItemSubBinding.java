/*
 * Maps the ConstraintLayout-rooted layout tuicallkit_layout_call_list_item_sub onto a
 * RecordsIconView, two ImageViews, three TextViews and two ConstraintLayouts. bind resolves seven
 * IDs among the root's descendants and takes the eighth reference, clInfoLayout, from the root
 * itself, so getRoot and clInfoLayout return the same object. Any missing ID stops bind with a
 * NullPointerException before an instance exists.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.trtc.extensions.recents.RecordsIconView;

public final class TuicallkitLayoutCallListItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under R.id.call_icon is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecordsIconView callIcon;

  @NonNull
  public final ImageView callMediaType;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Refers to the same object as rootView, not to a separate descendant.
   */
  @NonNull
  public final ConstraintLayout clInfoLayout;

  @NonNull
  public final ImageView imgCallDetails;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallUserId;

  private TuicallkitLayoutCallListItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordsIconView callIcon, @NonNull ImageView callMediaType,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clInfoLayout,
      @NonNull ImageView imgCallDetails, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallTime, @NonNull TextView tvCallUserId) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.callMediaType = callMediaType;
    this.clInfo = clInfo;
    this.clInfoLayout = clInfoLayout;
    this.imgCallDetails = imgCallDetails;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
    this.tvCallUserId = tvCallUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent right
    // after, before any lookup runs.
    View root = inflater.inflate(R.layout.tuicallkit_layout_call_list_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding bind(@NonNull View rootView) {
    int id;
    // Seven of the eight fields go through this break-on-null chain; id holds the ID of the lookup
    // in progress, so the message names the first absent view, e.g. cl_info when both cl_info and
    // tv_call_time are missing.
    missingId: {
      id = R.id.call_icon;
      RecordsIconView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_media_type;
      ImageView callMediaType = ViewBindings.findChildViewById(rootView, id);
      if (callMediaType == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The layout's root view doubles as clInfoLayout
      ConstraintLayout clInfoLayout = (ConstraintLayout) rootView;

      // The root assignment above needs no lookup or null check, since findChildViewById never
      // matches rootView itself; lookups resume here with img_call_details.
      id = R.id.img_call_details;
      ImageView imgCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDetails == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_call_user_id;
      TextView tvCallUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUserId == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as clInfoLayout, both cast to
      // ConstraintLayout.
      return new TuicallkitLayoutCallListItemSubBinding((ConstraintLayout) rootView, callIcon,
          callMediaType, clInfo, clInfoLayout, imgCallDetails, tvCallStatus, tvCallTime,
          tvCallUserId);
    }
    // Only reached through a break, so id names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
