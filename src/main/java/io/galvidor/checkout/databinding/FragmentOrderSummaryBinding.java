/*
 * Binds the order summary layout, a ConstraintLayout holding an Epoxy list and a shimmer
 * placeholder, into typed fields. Both inflate overloads end in bind. bind checks the list first
 * and the shimmer second, and throws with the first absent ID's resource name instead of returning
 * a partial object.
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
import com.facebook.shimmer.ShimmerFrameLayout;

import io.galvidor.checkout.R;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView orderSummaryErv;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderSummary;

  private FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView orderSummaryErv,
      @NonNull ShimmerFrameLayout shimmerOrderSummary) {
    this.rootView = rootView;
    this.orderSummaryErv = orderSummaryErv;
    this.shimmerOrderSummary = shimmerOrderSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps root as the layout's own
    // root, which is what bind needs. A parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_summary_erv;
      EpoxyRecyclerView orderSummaryErv = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryErv == null) {
        break missingId;
      }

      id = R.id.shimmerOrderSummary;
      ShimmerFrameLayout shimmerOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOrderSummary == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast holds only if the view passed to bind is a
      // ConstraintLayout.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, orderSummaryErv,
          shimmerOrderSummary);
    }
    // id still holds the lookup that failed. For example, it is R.id.shimmerOrderSummary when the
    // list exists but the shimmer does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
