/*
 * Holds references to the eighteen children of R.layout.shimmer_order_summary, all typed as plain
 * View, under a ConstraintLayout root. The inflate methods create the tree and hand it to bind.
 * bind checks that each ID is present and only then calls the private constructor, so a returned
 * binding has no null fields. Since no field has a narrower type, the class of each view is never
 * checked, and callers get only View methods without a cast.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ShimmerOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vAddress;

  @NonNull
  public final View vAddress1;

  @NonNull
  public final View vAddress2;

  @NonNull
  public final View vDelivery;

  @NonNull
  public final View vDeliveryBy;

  @NonNull
  public final View vDeliveryItem;

  @NonNull
  public final View vLocationIcon;

  @NonNull
  public final View vPayment;

  @NonNull
  public final View vPaymentDescription;

  @NonNull
  public final View vPaymentIcon;

  @NonNull
  public final View vPaymentItem;

  @NonNull
  public final View vPaymentType;

  @NonNull
  public final View vProductDescription;

  @NonNull
  public final View vProductImage;

  @NonNull
  public final View vProductItem;

  @NonNull
  public final View vProductQuantity;

  @NonNull
  public final View vReceiveToday;

  @NonNull
  public final View vReviewOrder;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned non-null
   * views; the final fields cannot be changed afterwards.
   */
  private ShimmerOrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View vAddress,
      @NonNull View vAddress1, @NonNull View vAddress2, @NonNull View vDelivery,
      @NonNull View vDeliveryBy, @NonNull View vDeliveryItem, @NonNull View vLocationIcon,
      @NonNull View vPayment, @NonNull View vPaymentDescription, @NonNull View vPaymentIcon,
      @NonNull View vPaymentItem, @NonNull View vPaymentType, @NonNull View vProductDescription,
      @NonNull View vProductImage, @NonNull View vProductItem, @NonNull View vProductQuantity,
      @NonNull View vReceiveToday, @NonNull View vReviewOrder) {
    this.rootView = rootView;
    this.vAddress = vAddress;
    this.vAddress1 = vAddress1;
    this.vAddress2 = vAddress2;
    this.vDelivery = vDelivery;
    this.vDeliveryBy = vDeliveryBy;
    this.vDeliveryItem = vDeliveryItem;
    this.vLocationIcon = vLocationIcon;
    this.vPayment = vPayment;
    this.vPaymentDescription = vPaymentDescription;
    this.vPaymentIcon = vPaymentIcon;
    this.vPaymentItem = vPaymentItem;
    this.vPaymentType = vPaymentType;
    this.vProductDescription = vProductDescription;
    this.vProductImage = vProductImage;
    this.vProductItem = vProductItem;
    this.vProductQuantity = vProductQuantity;
    this.vReceiveToday = vReceiveToday;
    this.vReviewOrder = vReviewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true, so the addView below is
    // the only place the root joins parent, and it does so at most once.
    View root = inflater.inflate(R.layout.shimmer_order_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOrderSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The checks follow field order and stop at the first missing view. For example, with
      // vAddress1 and vAddress2 both absent, the error names vAddress1.
      id = R.id.vAddress;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      // vAddress, vAddress1 and vAddress2 are three separate IDs, and each must exist on its own
      // for bind to succeed.
      id = R.id.vAddress1;
      View vAddress1 = rootView.findViewById(id);
      if (vAddress1 == null) {
        break missingId;
      }

      id = R.id.vAddress2;
      View vAddress2 = rootView.findViewById(id);
      if (vAddress2 == null) {
        break missingId;
      }

      id = R.id.vDelivery;
      View vDelivery = rootView.findViewById(id);
      if (vDelivery == null) {
        break missingId;
      }

      id = R.id.vDeliveryBy;
      View vDeliveryBy = rootView.findViewById(id);
      if (vDeliveryBy == null) {
        break missingId;
      }

      id = R.id.vDeliveryItem;
      View vDeliveryItem = rootView.findViewById(id);
      if (vDeliveryItem == null) {
        break missingId;
      }

      id = R.id.vLocationIcon;
      View vLocationIcon = rootView.findViewById(id);
      if (vLocationIcon == null) {
        break missingId;
      }

      id = R.id.vPayment;
      View vPayment = rootView.findViewById(id);
      if (vPayment == null) {
        break missingId;
      }

      id = R.id.vPaymentDescription;
      View vPaymentDescription = rootView.findViewById(id);
      if (vPaymentDescription == null) {
        break missingId;
      }

      id = R.id.vPaymentIcon;
      View vPaymentIcon = rootView.findViewById(id);
      if (vPaymentIcon == null) {
        break missingId;
      }

      // R.id.vPaymentItem, like vDelivery, vReviewOrder, vPaymentIcon and vPaymentType, is the
      // same constant that other bindings here look up, since each id name has one value in R.id.
      // Only the root passed in decides which view it finds.
      id = R.id.vPaymentItem;
      View vPaymentItem = rootView.findViewById(id);
      if (vPaymentItem == null) {
        break missingId;
      }

      id = R.id.vPaymentType;
      View vPaymentType = rootView.findViewById(id);
      if (vPaymentType == null) {
        break missingId;
      }

      id = R.id.vProductDescription;
      View vProductDescription = rootView.findViewById(id);
      if (vProductDescription == null) {
        break missingId;
      }

      id = R.id.vProductImage;
      View vProductImage = rootView.findViewById(id);
      if (vProductImage == null) {
        break missingId;
      }

      id = R.id.vProductItem;
      View vProductItem = rootView.findViewById(id);
      if (vProductItem == null) {
        break missingId;
      }

      id = R.id.vProductQuantity;
      View vProductQuantity = rootView.findViewById(id);
      if (vProductQuantity == null) {
        break missingId;
      }

      id = R.id.vReceiveToday;
      View vReceiveToday = rootView.findViewById(id);
      if (vReceiveToday == null) {
        break missingId;
      }

      id = R.id.vReviewOrder;
      View vReviewOrder = rootView.findViewById(id);
      if (vReviewOrder == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new ShimmerOrderSummaryBinding((ConstraintLayout) rootView, vAddress, vAddress1,
          vAddress2, vDelivery, vDeliveryBy, vDeliveryItem, vLocationIcon, vPayment,
          vPaymentDescription, vPaymentIcon, vPaymentItem, vPaymentType, vProductDescription,
          vProductImage, vProductItem, vProductQuantity, vReceiveToday, vReviewOrder);
    }
    // Only a break reaches this line, so id is the first ID that was not found. getResourceName
    // turns it into the package:id/name form, for example ending in id/vReceiveToday when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
