/*
 * Binds the loading_my_orders_delivery_tracking_header layout. Its ShimmerFrameLayout root holds
 * an arrow image, a progress LinearLayout, and seven placeholder views for the message, store,
 * origin, destination, address, date and prediction slots. Both inflate overloads end in bind.
 * bind checks the nine ids in a fixed order and only then creates the holder, so no field is ever
 * null. The placeholders are held as plain View, which constrains only their ids, while arrow and
 * progress must also match their declared widget types.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingMyOrdersDeliveryTrackingHeaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View beamMessage;

  @NonNull
  public final View deliveryAddress;

  @NonNull
  public final View deliveryDate;

  @NonNull
  public final View deliveryPrediction;

  @NonNull
  public final View deliveryTo;

  @NonNull
  public final View leavingFrom;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final View storeName;

  private LoadingMyOrdersDeliveryTrackingHeaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView arrow, @NonNull View beamMessage, @NonNull View deliveryAddress,
      @NonNull View deliveryDate, @NonNull View deliveryPrediction, @NonNull View deliveryTo,
      @NonNull View leavingFrom, @NonNull LinearLayout progress, @NonNull View storeName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.beamMessage = beamMessage;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.deliveryPrediction = deliveryPrediction;
    this.deliveryTo = deliveryTo;
    this.leavingFrom = leavingFrom;
    this.progress = progress;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyOrdersDeliveryTrackingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersDeliveryTrackingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root for bind. A given parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.loading_my_orders_delivery_tracking_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersDeliveryTrackingHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The order is arrow, beam_message, delivery_address, delivery_date, delivery_prediction,
      // delivery_to, leaving_from, progress, store_name. For example, if delivery_date and
      // store_name are both absent, the exception names only delivery_date.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.beam_message;
      View beamMessage = ViewBindings.findChildViewById(rootView, id);
      if (beamMessage == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      View deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      View deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_prediction;
      View deliveryPrediction = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrediction == null) {
        break missingId;
      }

      id = R.id.delivery_to;
      View deliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTo == null) {
        break missingId;
      }

      id = R.id.leaving_from;
      View leavingFrom = ViewBindings.findChildViewById(rootView, id);
      if (leavingFrom == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view under this id that is not a LinearLayout throws ClassCastException on this
      // assignment instead of reaching the missing-id path.
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.store_name;
      View storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout for this cast to succeed, even after all nine
      // lookups have passed.
      return new LoadingMyOrdersDeliveryTrackingHeaderBinding((ShimmerFrameLayout) rootView, arrow,
          beamMessage, deliveryAddress, deliveryDate, deliveryPrediction, deliveryTo,
          leavingFrom, progress, storeName);
    }
    // id holds the first failing lookup, which getResourceName renders as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
