/*
 * Binds the order_summary_virtual_delivery_holder layout to typed fields. inflate turns the layout
 * into views, can add the root to a parent, and hands the root to bind. bind looks up each child
 * by id and builds an immutable holder. Every field is final and set once in the private
 * constructor, so an instance exists only when all three looked-up views were found. A missing
 * view ends in a NullPointerException that names its resource.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class OrderSummaryVirtualDeliveryHolderBinding implements ViewBinding {
  /**
   * Same object as orderSummaryVirtualDeliveryHolder, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderSummaryVirtualDeliveryAlert;

  @NonNull
  public final TextView orderSummaryVirtualDeliveryEmail;

  @NonNull
  public final ConstraintLayout orderSummaryVirtualDeliveryHolder;

  @NonNull
  public final ImageView orderSummaryVirtualDeliveryIcon;

  private OrderSummaryVirtualDeliveryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderSummaryVirtualDeliveryAlert,
      @NonNull TextView orderSummaryVirtualDeliveryEmail,
      @NonNull ConstraintLayout orderSummaryVirtualDeliveryHolder,
      @NonNull ImageView orderSummaryVirtualDeliveryIcon) {
    this.rootView = rootView;
    this.orderSummaryVirtualDeliveryAlert = orderSummaryVirtualDeliveryAlert;
    this.orderSummaryVirtualDeliveryEmail = orderSummaryVirtualDeliveryEmail;
    this.orderSummaryVirtualDeliveryHolder = orderSummaryVirtualDeliveryHolder;
    this.orderSummaryVirtualDeliveryIcon = orderSummaryVirtualDeliveryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it itself.
   */
  @NonNull
  public static OrderSummaryVirtualDeliveryHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryVirtualDeliveryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs. The parent, when given, only supplies layout params suited to its type.
    View root = inflater.inflate(R.layout.order_summary_virtual_delivery_holder, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself. The casts to ConstraintLayout throw
   * ClassCastException if the layout root is some other view type.
   */
  @NonNull
  public static OrderSummaryVirtualDeliveryHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.order_summary_virtual_delivery_alert;
      TextView orderSummaryVirtualDeliveryAlert = rootView.findViewById(id);
      if (orderSummaryVirtualDeliveryAlert == null) {
        break missingId;
      }

      id = R.id.order_summary_virtual_delivery_email;
      TextView orderSummaryVirtualDeliveryEmail = rootView.findViewById(id);
      if (orderSummaryVirtualDeliveryEmail == null) {
        break missingId;
      }

      // The holder is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout orderSummaryVirtualDeliveryHolder = (ConstraintLayout) rootView;

      id = R.id.order_summary_virtual_delivery_icon;
      ImageView orderSummaryVirtualDeliveryIcon = rootView.findViewById(id);
      if (orderSummaryVirtualDeliveryIcon == null) {
        break missingId;
      }

      return new OrderSummaryVirtualDeliveryHolderBinding((ConstraintLayout) rootView,
          orderSummaryVirtualDeliveryAlert, orderSummaryVirtualDeliveryEmail,
          orderSummaryVirtualDeliveryHolder, orderSummaryVirtualDeliveryIcon);
    }
    // Example: if the alert view is found but the email one is not, id still holds
    // R.id.order_summary_virtual_delivery_email and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
