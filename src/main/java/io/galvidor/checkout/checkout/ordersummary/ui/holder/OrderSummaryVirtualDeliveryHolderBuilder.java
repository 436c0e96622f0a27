/*
 * Declares the chainable setters a caller uses to configure one order-summary row that shows a
 * virtual delivery: a background colour, the delivery itself, the row's identity and layout, its
 * grid span, and four lifecycle callbacks. Each method returns the builder, so a caller can write
 * a single chain of calls. The concrete model class implements every method and narrows each
 * return type to itself.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.VirtualDelivery;

/**
 * A builder interface to set values for {@link OrderSummaryVirtualDeliveryHolder} using a fluent, builder style
 */
public interface OrderSummaryVirtualDeliveryHolderBuilder {
  OrderSummaryVirtualDeliveryHolderBuilder backgroundColor(Integer backgroundColor);

  OrderSummaryVirtualDeliveryHolderBuilder virtualDelivery(VirtualDelivery virtualDelivery);

  /**
   * The six id overloads all set the row's identity from different inputs: one long, several
   * numbers, two longs, a text key, several text keys, or a key plus a number.
   */
  OrderSummaryVirtualDeliveryHolderBuilder id(long id);

  OrderSummaryVirtualDeliveryHolderBuilder id(Number... ids);

  OrderSummaryVirtualDeliveryHolderBuilder id(long id1, long id2);

  OrderSummaryVirtualDeliveryHolderBuilder id(CharSequence key);

  OrderSummaryVirtualDeliveryHolderBuilder id(CharSequence key1, CharSequence... keys);

  OrderSummaryVirtualDeliveryHolderBuilder id(CharSequence key, long id);

  OrderSummaryVirtualDeliveryHolderBuilder layout(int layoutRes);

  OrderSummaryVirtualDeliveryHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener types take the concrete model class as their type argument, so each callback
   * receives that class without a cast.
   */
  OrderSummaryVirtualDeliveryHolderBuilder onBind(OnModelBoundListener<OrderSummaryVirtualDeliveryHolder_, View> listener);

  OrderSummaryVirtualDeliveryHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryVirtualDeliveryHolder_, View> listener);

  OrderSummaryVirtualDeliveryHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryVirtualDeliveryHolder_, View> listener);

  OrderSummaryVirtualDeliveryHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryVirtualDeliveryHolder_, View> listener);
}
