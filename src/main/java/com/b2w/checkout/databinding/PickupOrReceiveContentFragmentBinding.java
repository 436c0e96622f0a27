/*
 * Binds the pickup_or_receive_content_fragment layout: a ConstraintLayout holding two
 * GenericErrorView instances, an EpoxyRecyclerView and a ShimmerFrameLayout. inflate builds the
 * tree, can attach it, and calls bind. bind finds the four children by id and returns an immutable
 * holder, and the first id it cannot find is named in a NullPointerException. The two error views
 * share a type and are told apart only by their ids, connection_error_view and
 * unavailable_service_error_view.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PickupOrReceiveContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericErrorView connectionErrorView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final ShimmerFrameLayout pickupOrReceiveContentShimmer;

  @NonNull
  public final GenericErrorView unavailableServiceErrorView;

  private PickupOrReceiveContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorView connectionErrorView, @NonNull EpoxyRecyclerView epoxyRv,
      @NonNull ShimmerFrameLayout pickupOrReceiveContentShimmer,
      @NonNull GenericErrorView unavailableServiceErrorView) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.epoxyRv = epoxyRv;
    this.pickupOrReceiveContentShimmer = pickupOrReceiveContentShimmer;
    this.unavailableServiceErrorView = unavailableServiceErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root with no parent-derived layout params, so the caller adds getRoot to
   * a container.
   */
  @NonNull
  public static PickupOrReceiveContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupOrReceiveContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. attachToParent with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.pickup_or_receive_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in field order, connection error view first and unavailable-service error
   * view last. This order decides which id is reported when several are absent.
   */
  @NonNull
  public static PickupOrReceiveContentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.connection_error_view;
      GenericErrorView connectionErrorView = rootView.findViewById(id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = rootView.findViewById(id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.pickup_or_receive_content_shimmer;
      ShimmerFrameLayout pickupOrReceiveContentShimmer = rootView.findViewById(id);
      if (pickupOrReceiveContentShimmer == null) {
        break missingId;
      }

      id = R.id.unavailable_service_error_view;
      GenericErrorView unavailableServiceErrorView = rootView.findViewById(id);
      if (unavailableServiceErrorView == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The root cast fails for any root that is
      // not a ConstraintLayout.
      return new PickupOrReceiveContentFragmentBinding((ConstraintLayout) rootView,
          connectionErrorView, epoxyRv, pickupOrReceiveContentShimmer,
          unavailableServiceErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
