/*
 * Binds the item_store_freight_option layout to typed fields: two ImageViews, four TextViews, two
 * Guidelines and a plain View, under a ConstraintLayout root. inflate creates the tree and passes
 * it to bind. bind resolves all nine children in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does the private constructor run, so each public
 * field is non-null on any instance.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemStoreFreightOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView freightIcon;

  @NonNull
  public final TextView freightIncentive;

  @NonNull
  public final TextView freightText;

  /**
   * Guidelines are resolved like any other child. They are not drawn, but bind still fails if
   * either guide_end or guide_start is absent from the layout.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeInfo;

  /**
   * Typed as plain View, so whatever view type sits under R.id.store_info_container satisfies the
   * lookup.
   */
  @NonNull
  public final View storeInfoContainer;

  private ItemStoreFreightOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ImageView freightIcon, @NonNull TextView freightIncentive,
      @NonNull TextView freightText, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull TextView storeDistance, @NonNull TextView storeInfo, @NonNull View storeInfoContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.freightIcon = freightIcon;
    this.freightIncentive = freightIncentive;
    this.freightText = freightText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.storeDistance = storeDistance;
    this.storeInfo = storeInfo;
    this.storeInfoContainer = storeInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFreightOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the view is inflated against parent only for layout params and
   * returned unattached. With true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemStoreFreightOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_freight_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFreightOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from chevron through store_info_container, setting id before each one. For
    // example, if only store_info_container is missing, eight lookups pass and the ninth breaks
    // with id still naming it.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.freight_icon;
      ImageView freightIcon = ViewBindings.findChildViewById(rootView, id);
      if (freightIcon == null) {
        break missingId;
      }

      id = R.id.freight_incentive;
      TextView freightIncentive = ViewBindings.findChildViewById(rootView, id);
      if (freightIncentive == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_info;
      TextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.store_info_container;
      View storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ItemStoreFreightOptionBinding((ConstraintLayout) rootView, chevron, freightIcon,
          freightIncentive, freightText, guideEnd, guideStart, storeDistance, storeInfo,
          storeInfoContainer);
    }
    // The id left by the block is turned into its resource name and put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
