/*
 * Binds the address block of an order summary: delivery time, header title, receiver, address
 * value, two images and a top divider. inflate creates the ConstraintLayout hierarchy, and bind
 * collects the children by id, failing fast on the first one missing. The root is exposed twice,
 * through getRoot and through orderSummaryAddressHolder, and both return the same view.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class OrderSummaryAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderSummaryAddressDeliveryTime;

  @NonNull
  public final TextView orderSummaryAddressHeaderTitle;

  /**
   * This field is not looked up as a child: bind assigns the root view itself here, so it and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout orderSummaryAddressHolder;

  @NonNull
  public final ImageView orderSummaryAddressImage;

  @NonNull
  public final ImageView orderSummaryAddressPrimeDelivery;

  @NonNull
  public final AppCompatTextView orderSummaryAddressReceiver;

  /**
   * It is typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View orderSummaryAddressTopDivider;

  @NonNull
  public final AppCompatTextView orderSummaryAddressValue;

  private OrderSummaryAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderSummaryAddressDeliveryTime,
      @NonNull TextView orderSummaryAddressHeaderTitle,
      @NonNull ConstraintLayout orderSummaryAddressHolder,
      @NonNull ImageView orderSummaryAddressImage,
      @NonNull ImageView orderSummaryAddressPrimeDelivery,
      @NonNull AppCompatTextView orderSummaryAddressReceiver,
      @NonNull View orderSummaryAddressTopDivider,
      @NonNull AppCompatTextView orderSummaryAddressValue) {
    this.rootView = rootView;
    this.orderSummaryAddressDeliveryTime = orderSummaryAddressDeliveryTime;
    this.orderSummaryAddressHeaderTitle = orderSummaryAddressHeaderTitle;
    this.orderSummaryAddressHolder = orderSummaryAddressHolder;
    this.orderSummaryAddressImage = orderSummaryAddressImage;
    this.orderSummaryAddressPrimeDelivery = orderSummaryAddressPrimeDelivery;
    this.orderSummaryAddressReceiver = orderSummaryAddressReceiver;
    this.orderSummaryAddressTopDivider = orderSummaryAddressTopDivider;
    this.orderSummaryAddressValue = orderSummaryAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryAddressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the check below
    // rather than to the inflater.
    View root = inflater.inflate(R.layout.order_summary_address_holder, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryAddressHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups follow a fixed order, and the first failure ends the block. For example, if both
    // delivery_time and address_value are absent, the message names
    // order_summary_address_delivery_time.
    missingId: {
      id = R.id.order_summary_address_delivery_time;
      AppCompatTextView orderSummaryAddressDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressDeliveryTime == null) {
        break missingId;
      }

      id = R.id.order_summary_address_header_title;
      TextView orderSummaryAddressHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressHeaderTitle == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast and reused. This step can throw
      // ClassCastException, but it never breaks out with a missing id.
      ConstraintLayout orderSummaryAddressHolder = (ConstraintLayout) rootView;

      id = R.id.order_summary_address_image;
      ImageView orderSummaryAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressImage == null) {
        break missingId;
      }

      id = R.id.order_summary_address_prime_delivery;
      ImageView orderSummaryAddressPrimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressPrimeDelivery == null) {
        break missingId;
      }

      id = R.id.order_summary_address_receiver;
      AppCompatTextView orderSummaryAddressReceiver = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressReceiver == null) {
        break missingId;
      }

      id = R.id.order_summary_address_top_divider;
      View orderSummaryAddressTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressTopDivider == null) {
        break missingId;
      }

      id = R.id.order_summary_address_value;
      AppCompatTextView orderSummaryAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryAddressValue == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same object as
      // orderSummaryAddressHolder.
      return new OrderSummaryAddressHolderBinding((ConstraintLayout) rootView,
          orderSummaryAddressDeliveryTime, orderSummaryAddressHeaderTitle,
          orderSummaryAddressHolder, orderSummaryAddressImage, orderSummaryAddressPrimeDelivery,
          orderSummaryAddressReceiver, orderSummaryAddressTopDivider, orderSummaryAddressValue);
    }
    // id holds the id that failed; getResourceName turns it into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
