/*
 * Binds the pickup_or_receive_content_fragment layout: a ConstraintLayout root holding two
 * GenericErrorView instances, an EpoxyRecyclerView and a ShimmerFrameLayout. Callers either
 * inflate a new view or bind an existing root. Either way, bind must find all four children before
 * the constructor runs, so the fields are never null on a returned instance.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.galvidor.checkout.R;

public final class PickupOrReceiveContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and unavailableServiceErrorView have the same type and differ only by id, so which
   * one a caller gets depends on the field it reads.
   */
  @NonNull
  public final GenericErrorView connectionErrorView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final ShimmerFrameLayout pickupOrReceiveContentShimmer;

  @NonNull
  public final GenericErrorView unavailableServiceErrorView;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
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

  @NonNull
  public static PickupOrReceiveContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupOrReceiveContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // addView below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.pickup_or_receive_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupOrReceiveContentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.connection_error_view;
      GenericErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.pickup_or_receive_content_shimmer;
      ShimmerFrameLayout pickupOrReceiveContentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (pickupOrReceiveContentShimmer == null) {
        break missingId;
      }

      id = R.id.unavailable_service_error_view;
      GenericErrorView unavailableServiceErrorView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableServiceErrorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // children were already found.
      return new PickupOrReceiveContentFragmentBinding((ConstraintLayout) rootView,
          connectionErrorView, epoxyRv, pickupOrReceiveContentShimmer, unavailableServiceErrorView);
    }
    // Example: if epoxy_rv is absent, connection_error_view has already been found and id holds
    // R.id.epoxy_rv. The message ends with a name of the form package:id/epoxy_rv, and the shimmer
    // and the second error view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
