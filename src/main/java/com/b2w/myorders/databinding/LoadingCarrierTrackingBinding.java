/*
 * Builds the typed view tree for the loading_carrier_tracking layout. The ShimmerFrameLayout root
 * holds three dividers and a status placeholder as plain views, plus three included sections. bind
 * reads the children in a fixed order. Each included section is handed to its own binding's bind,
 * so the returned holder holds nested bindings for those sections. A failure at any level, whether
 * in this layout's ids or inside an included section, stops the whole bind with an exception.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingCarrierTrackingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View loadingDeliveryInfoSectionDivider;

  /**
   * This is a nested binding and not a raw view. Its own fields reach into the included section,
   * and its getRoot returns the included view.
   */
  @NonNull
  public final LoadingMyOrdersDeliveryInfoBinding loadingDeliveryInfoView;

  @NonNull
  public final View loadingStatusTv;

  @NonNull
  public final View loadingTimelineSectionDivider;

  @NonNull
  public final LoadingMyOrdersTimelineBinding loadingTimelineView;

  @NonNull
  public final LoadingTrackingInfoViewBinding loadingTrackingInfoView;

  @NonNull
  public final View loadingTrackingSectionDivider;

  private LoadingCarrierTrackingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View loadingDeliveryInfoSectionDivider,
      @NonNull LoadingMyOrdersDeliveryInfoBinding loadingDeliveryInfoView,
      @NonNull View loadingStatusTv, @NonNull View loadingTimelineSectionDivider,
      @NonNull LoadingMyOrdersTimelineBinding loadingTimelineView,
      @NonNull LoadingTrackingInfoViewBinding loadingTrackingInfoView,
      @NonNull View loadingTrackingSectionDivider) {
    this.rootView = rootView;
    this.loadingDeliveryInfoSectionDivider = loadingDeliveryInfoSectionDivider;
    this.loadingDeliveryInfoView = loadingDeliveryInfoView;
    this.loadingStatusTv = loadingStatusTv;
    this.loadingTimelineSectionDivider = loadingTimelineSectionDivider;
    this.loadingTimelineView = loadingTimelineView;
    this.loadingTrackingInfoView = loadingTrackingInfoView;
    this.loadingTrackingSectionDivider = loadingTrackingSectionDivider;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCarrierTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCarrierTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns this layout's root. The nested bind calls
    // below then run against children of that root.
    View root = inflater.inflate(R.layout.loading_carrier_tracking, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCarrierTrackingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.loading_delivery_info_section_divider;
      View loadingDeliveryInfoSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDeliveryInfoSectionDivider == null) {
        break missingId;
      }

      id = R.id.loading_delivery_info_view;
      View loadingDeliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDeliveryInfoView == null) {
        break missingId;
      }
      // The included view is bound at once, before later siblings are checked. If it lacks one of
      // its own ids, that nested bind throws its own NullPointerException first, even if ids
      // further down this method are also missing.
      LoadingMyOrdersDeliveryInfoBinding binding_loadingDeliveryInfoView = LoadingMyOrdersDeliveryInfoBinding.bind(loadingDeliveryInfoView);

      id = R.id.loading_status_tv;
      View loadingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusTv == null) {
        break missingId;
      }

      id = R.id.loading_timeline_section_divider;
      View loadingTimelineSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingTimelineSectionDivider == null) {
        break missingId;
      }

      id = R.id.loading_timeline_view;
      View loadingTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTimelineView == null) {
        break missingId;
      }
      // The same ordering holds here. A fault inside the timeline section wins over a missing
      // loading_tracking_info_view or loading_tracking_section_divider.
      LoadingMyOrdersTimelineBinding binding_loadingTimelineView = LoadingMyOrdersTimelineBinding.bind(loadingTimelineView);

      id = R.id.loading_tracking_info_view;
      View loadingTrackingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTrackingInfoView == null) {
        break missingId;
      }
      // LoadingTrackingInfoViewBinding.bind receives the view found under this id, so that view
      // must satisfy that binding's own expectations.
      LoadingTrackingInfoViewBinding binding_loadingTrackingInfoView = LoadingTrackingInfoViewBinding.bind(loadingTrackingInfoView);

      id = R.id.loading_tracking_section_divider;
      View loadingTrackingSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingTrackingSectionDivider == null) {
        break missingId;
      }

      // The nested bindings are stored, not the raw included views. The raw views are still
      // reachable through each nested binding's getRoot.
      return new LoadingCarrierTrackingBinding((ShimmerFrameLayout) rootView,
          loadingDeliveryInfoSectionDivider, binding_loadingDeliveryInfoView, loadingStatusTv,
          loadingTimelineSectionDivider, binding_loadingTimelineView, binding_loadingTrackingInfoView,
          loadingTrackingSectionDivider);
    }
    // Only ids checked directly in this method are named here. Failures inside nested bindings are
    // reported by those bindings' own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
