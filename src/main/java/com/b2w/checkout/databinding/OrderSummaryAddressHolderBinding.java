/*
 * Binds the order summary address block, whose root ConstraintLayout holds a header title, an
 * image, a second icon, text views for receiver, address value and delivery time, and a top
 * divider. inflate builds the view tree from the layout resource and hands it to bind. bind
 * fetches each child by ID, aborts on the first one not found, and passes everything to the
 * private constructor. The root appears twice in the result: as the private rootView returned by
 * getRoot and as the public orderSummaryAddressHolder field.
 */
package com.b2w.checkout.databinding;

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

import com.b2w.checkout.R;

public final class OrderSummaryAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderSummaryAddressDeliveryTime;

  @NonNull
  public final TextView orderSummaryAddressHeaderTitle;

  /**
   * Holds the same object as rootView, since bind fills both from the passed root. It gives
   * callers public typed access to the root without going through getRoot.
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
   * Typed as plain View, so callers get no widget-specific methods through this field, and any
   * view type carrying this ID passes the lookup.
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
    // The layout is inflated with attachToRoot false whatever the flag says. That way the inflater
    // returns the layout's own root rather than the parent, and bind receives the view it searches
    // and casts.
    View root = inflater.inflate(R.layout.order_summary_address_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryAddressHolderBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.order_summary_address_delivery_time;
      AppCompatTextView orderSummaryAddressDeliveryTime = rootView.findViewById(id);
      if (orderSummaryAddressDeliveryTime == null) {
        break missingId;
      }

      id = R.id.order_summary_address_header_title;
      TextView orderSummaryAddressHeaderTitle = rootView.findViewById(id);
      if (orderSummaryAddressHeaderTitle == null) {
        break missingId;
      }

      // No lookup here, because the holder is the root view itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the image, receiver, divider
      // and value IDs are checked.
      ConstraintLayout orderSummaryAddressHolder = (ConstraintLayout) rootView;

      id = R.id.order_summary_address_image;
      ImageView orderSummaryAddressImage = rootView.findViewById(id);
      if (orderSummaryAddressImage == null) {
        break missingId;
      }

      id = R.id.order_summary_address_prime_delivery;
      ImageView orderSummaryAddressPrimeDelivery = rootView.findViewById(id);
      if (orderSummaryAddressPrimeDelivery == null) {
        break missingId;
      }

      id = R.id.order_summary_address_receiver;
      AppCompatTextView orderSummaryAddressReceiver = rootView.findViewById(id);
      if (orderSummaryAddressReceiver == null) {
        break missingId;
      }

      id = R.id.order_summary_address_top_divider;
      View orderSummaryAddressTopDivider = rootView.findViewById(id);
      if (orderSummaryAddressTopDivider == null) {
        break missingId;
      }

      id = R.id.order_summary_address_value;
      AppCompatTextView orderSummaryAddressValue = rootView.findViewById(id);
      if (orderSummaryAddressValue == null) {
        break missingId;
      }

      return new OrderSummaryAddressHolderBinding((ConstraintLayout) rootView,
          orderSummaryAddressDeliveryTime, orderSummaryAddressHeaderTitle, orderSummaryAddressHolder,
          orderSummaryAddressImage, orderSummaryAddressPrimeDelivery, orderSummaryAddressReceiver,
          orderSummaryAddressTopDivider, orderSummaryAddressValue);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // exception message shows which layout entry lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
