/*
 * Binds the carrier tracking layout, whose root is a NestedScrollView, to its status text,
 * delivery icon, section dividers, custom delivery, tracking and timeline views, an error
 * placeholder and an included loading layout. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind looks up eleven children in order and wraps the loading
 * include in its own binding as soon as it is found. It constructs the holder only if all eleven
 * are present; otherwise it throws with the resource name of the first absent id.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.b2w.myorders.custom_view.DeliveryInfoView;
import com.b2w.myorders.custom_view.TimelineView;
import com.b2w.myorders.custom_view.TrackingInfoView;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentCarrierTrackingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout carrierTrackingCl;

  @NonNull
  public final ImageView deliveryIconIv;

  @NonNull
  public final View deliveryInfoSectionDivider;

  @NonNull
  public final DeliveryInfoView deliveryInfoView;

  /**
   * Typed as GenericErrorView and found directly by id, unlike the error include in the cancel
   * binding, which is wrapped as a GenericErrorViewBinding.
   */
  @NonNull
  public final GenericErrorView errorPlaceholder;

  /**
   * The loading include, stored as its binding rather than as the raw view found under
   * loading_carrier_tracking.
   */
  @NonNull
  public final LoadingCarrierTrackingBinding loadingCarrierTracking;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View timelineSectionDivider;

  @NonNull
  public final TimelineView timelineView;

  @NonNull
  public final TrackingInfoView trackingInfoView;

  @NonNull
  public final View trackingSectionDivider;

  private FragmentCarrierTrackingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout carrierTrackingCl, @NonNull ImageView deliveryIconIv,
      @NonNull View deliveryInfoSectionDivider, @NonNull DeliveryInfoView deliveryInfoView,
      @NonNull GenericErrorView errorPlaceholder,
      @NonNull LoadingCarrierTrackingBinding loadingCarrierTracking, @NonNull TextView statusTv,
      @NonNull View timelineSectionDivider, @NonNull TimelineView timelineView,
      @NonNull TrackingInfoView trackingInfoView, @NonNull View trackingSectionDivider) {
    this.rootView = rootView;
    this.carrierTrackingCl = carrierTrackingCl;
    this.deliveryIconIv = deliveryIconIv;
    this.deliveryInfoSectionDivider = deliveryInfoSectionDivider;
    this.deliveryInfoView = deliveryInfoView;
    this.errorPlaceholder = errorPlaceholder;
    this.loadingCarrierTracking = loadingCarrierTracking;
    this.statusTv = statusTv;
    this.timelineSectionDivider = timelineSectionDivider;
    this.timelineView = timelineView;
    this.trackingInfoView = trackingInfoView;
    this.trackingSectionDivider = trackingSectionDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrierTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. A caller that needs layout parameters from a
    // container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrierTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carrier_tracking, parent, false);
    // attachToParent true requires a non-null parent. The root is added after inflation so that
    // bind always receives the NestedScrollView, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrierTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run carrier_tracking_cl, delivery_icon_iv, delivery_info_section_divider,
      // delivery_info_view, error_placeholder, loading_carrier_tracking, status_tv,
      // timeline_section_divider, timeline_view, tracking_info_view, tracking_section_divider.
      // This order decides which id is reported when several are absent.
      id = R.id.carrier_tracking_cl;
      ConstraintLayout carrierTrackingCl = ViewBindings.findChildViewById(rootView, id);
      if (carrierTrackingCl == null) {
        break missingId;
      }

      id = R.id.delivery_icon_iv;
      ImageView deliveryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconIv == null) {
        break missingId;
      }

      id = R.id.delivery_info_section_divider;
      View deliveryInfoSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoSectionDivider == null) {
        break missingId;
      }

      id = R.id.delivery_info_view;
      // Custom view types are checked only by the assignment. A view of another class under this
      // id throws ClassCastException rather than the missing-view error.
      DeliveryInfoView deliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoView == null) {
        break missingId;
      }

      id = R.id.error_placeholder;
      GenericErrorView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_carrier_tracking;
      View loadingCarrierTracking = ViewBindings.findChildViewById(rootView, id);
      if (loadingCarrierTracking == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the include's bind never receives null. The raw
      // view is not kept.
      LoadingCarrierTrackingBinding loadingCarrierTrackingBinding = LoadingCarrierTrackingBinding.bind(loadingCarrierTracking);

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeline_section_divider;
      View timelineSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (timelineSectionDivider == null) {
        break missingId;
      }

      id = R.id.timeline_view;
      TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.tracking_info_view;
      TrackingInfoView trackingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trackingInfoView == null) {
        break missingId;
      }

      id = R.id.tracking_section_divider;
      View trackingSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (trackingSectionDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // NestedScrollView.
      return new FragmentCarrierTrackingBinding((NestedScrollView) rootView, carrierTrackingCl,
          deliveryIconIv, deliveryInfoSectionDivider, deliveryInfoView, errorPlaceholder,
          loadingCarrierTrackingBinding, statusTv, timelineSectionDivider, timelineView,
          trackingInfoView, trackingSectionDivider);
    }
    // If, for example, status_tv is absent, id is still R.id.status_tv here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
