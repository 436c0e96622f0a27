/*
 * Binds the shimmer_order_summary layout to eighteen public view references plus its
 * ConstraintLayout root. The path is the same as for the other bindings: inflate inflates the
 * layout without attaching it, optionally adds it to the given parent, and then calls bind. bind
 * resolves each id in the order written and fails fast on the first one it cannot find. Because
 * every reference is checked before the private constructor runs, code holding an instance can use
 * any field without a null check.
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

import io.galvidor.checkout.R;

/** The type Shimmer order summary binding.*/
public final class ShimmerOrderSummaryBinding implements ViewBinding {
  /**
   * The root is kept separately from the child fields. It is the only view whose type bind
   * asserts, by casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * vAddress, vAddress1 and vAddress2 are three separate ids, and bind requires each of them
   * independently.
   */
  public final View vAddress;

  public final View vAddress1;

  public final View vAddress2;

  public final View vDelivery;

  public final View vDeliveryBy;

  public final View vDeliveryItem;

  public final View vLocationIcon;

  public final View vPayment;

  public final View vPaymentDescription;

  public final View vPaymentIcon;

  public final View vPaymentItem;

  public final View vPaymentType;

  public final View vProductDescription;

  public final View vProductImage;

  public final View vProductItem;

  public final View vProductQuantity;

  public final View vReceiveToday;

  public final View vReviewOrder;

  /**
   * Private, so bind is the only way to build an instance with unchecked arguments excluded.
   */
  private ShimmerOrderSummaryBinding(ConstraintLayout view, View vAddress, View vAddress1,
      View vAddress2, View vDelivery, View vDeliveryBy, View vDeliveryItem, View vLocationIcon,
      View vPayment, View vPaymentDescription, View vPaymentIcon, View vPaymentItem,
      View vPaymentType, View vProductDescription, View vProductImage, View vProductItem,
      View vProductQuantity, View vReceiveToday, View vReviewOrder) {
    this.rootView = view;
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

  /**
   * Inflate shimmer order summary binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the shimmer order summary binding
   */
  @NonNull
  public static ShimmerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses false here whatever the caller passed, so the returned view is the layout's own root
    // even when it is attached below.
    View view = inflater.inflate(R.layout.shimmer_order_summary, root, false);
    if (attachToRoot) {
      // The caller must pass a non-null root whenever attachToRoot is true, otherwise this line
      // throws a NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate shimmer order summary binding.
   *
   * @param inflater the inflater
   * @return the shimmer order summary binding
   */
  @NonNull
  public static ShimmerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToRoot must be false here to avoid the addView call
    // on null.
    return ShimmerOrderSummaryBinding.inflate(inflater, null, false);
  }

  /**
   * Bind shimmer order summary binding.
   *
   * @param rootView the root view
   * @return the shimmer order summary binding
   */
  @NonNull
  public static ShimmerOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every branch inside this block either continues to the next lookup or breaks out with id
    // set. id is therefore always assigned before the error path reads it.
    missingId: {
      id = R.id.vAddress;
      // Each lookup runs only if all the earlier ones succeeded. When several ids are missing,
      // only the first in this order is reported.
      View vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vAddress1;
      View vAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (vAddress1 == null) {
        break missingId;
      }

      id = R.id.vAddress2;
      View vAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (vAddress2 == null) {
        break missingId;
      }

      id = R.id.vDelivery;
      View vDelivery = ViewBindings.findChildViewById(rootView, id);
      if (vDelivery == null) {
        break missingId;
      }

      id = R.id.vDeliveryBy;
      View vDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryBy == null) {
        break missingId;
      }

      id = R.id.vDeliveryItem;
      View vDeliveryItem = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryItem == null) {
        break missingId;
      }

      id = R.id.vLocationIcon;
      View vLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (vLocationIcon == null) {
        break missingId;
      }

      id = R.id.vPayment;
      View vPayment = ViewBindings.findChildViewById(rootView, id);
      if (vPayment == null) {
        break missingId;
      }

      id = R.id.vPaymentDescription;
      View vPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentDescription == null) {
        break missingId;
      }

      id = R.id.vPaymentIcon;
      View vPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentIcon == null) {
        break missingId;
      }

      id = R.id.vPaymentItem;
      View vPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentItem == null) {
        break missingId;
      }

      id = R.id.vPaymentType;
      View vPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentType == null) {
        break missingId;
      }

      id = R.id.vProductDescription;
      View vProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (vProductDescription == null) {
        break missingId;
      }

      id = R.id.vProductImage;
      View vProductImage = ViewBindings.findChildViewById(rootView, id);
      if (vProductImage == null) {
        break missingId;
      }

      id = R.id.vProductItem;
      View vProductItem = ViewBindings.findChildViewById(rootView, id);
      if (vProductItem == null) {
        break missingId;
      }

      id = R.id.vProductQuantity;
      View vProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (vProductQuantity == null) {
        break missingId;
      }

      id = R.id.vReceiveToday;
      View vReceiveToday = ViewBindings.findChildViewById(rootView, id);
      if (vReceiveToday == null) {
        break missingId;
      }

      // This is the last required id. Once it resolves, nothing else can fail before the
      // constructor apart from the root cast.
      id = R.id.vReviewOrder;
      View vReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (vReviewOrder == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Adding a view means adding a
      // lookup above and a matching parameter and field.
      return new ShimmerOrderSummaryBinding((ConstraintLayout) rootView, vAddress, vAddress1,
          vAddress2, vDelivery, vDeliveryBy, vDeliveryItem, vLocationIcon, vPayment,
          vPaymentDescription, vPaymentIcon, vPaymentItem, vPaymentType, vProductDescription,
          vProductImage, vProductItem, vProductQuantity, vReceiveToday, vReviewOrder);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not an Inflate or Resources exception, so
    // callers that catch by type need to expect that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
