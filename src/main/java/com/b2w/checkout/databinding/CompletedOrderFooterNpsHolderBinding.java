/*
 * Wraps completed_order_footer_nps_holder, a CardView root that holds an NpsRating view. The root
 * appears both as rootView and as cardviewCompletedOrderFooterNpsHolder. bind needs only the
 * single NpsRating lookup to succeed.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.NpsRating;

public final class CompletedOrderFooterNpsHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewCompletedOrderFooterNpsHolder;

  @NonNull
  public final NpsRating completedOrderNpsRating;

  private CompletedOrderFooterNpsHolderBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewCompletedOrderFooterNpsHolder,
      @NonNull NpsRating completedOrderNpsRating) {
    this.rootView = rootView;
    this.cardviewCompletedOrderFooterNpsHolder = cardviewCompletedOrderFooterNpsHolder;
    this.completedOrderNpsRating = completedOrderNpsRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterNpsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterNpsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.completed_order_footer_nps_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterNpsHolderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException before any lookup if the root is not a CardView.
    CardView cardviewCompletedOrderFooterNpsHolder = (CardView) rootView;

    // With only one required child, no labeled block is needed; a null result throws at once with
    // the name of completed_order_nps_rating.
    int id = R.id.completed_order_nps_rating;
    NpsRating completedOrderNpsRating = rootView.findViewById(id);
    if (completedOrderNpsRating == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CompletedOrderFooterNpsHolderBinding((CardView) rootView,
        cardviewCompletedOrderFooterNpsHolder, completedOrderNpsRating);
  }
}
