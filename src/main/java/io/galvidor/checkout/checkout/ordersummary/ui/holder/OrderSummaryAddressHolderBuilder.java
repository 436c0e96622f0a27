/*
 * Declares the chainable setters that build an OrderSummaryAddressHolder_ model: a background
 * colour, an address, a freight value, a recipient name and a header-title flag, followed by
 * Epoxy's id, layout, span-size and lifecycle-listener setters. Each method returns the builder so
 * calls chain.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Address;
import io.galvidor.checkout.checkout.shared.domain.model.Freight;

/**
 * A builder interface to set values for {@link OrderSummaryAddressHolder} using a fluent, builder style
 */
public interface OrderSummaryAddressHolderBuilder {
  /**
   * Boxed Integer, so null is accepted, and null is the value reset leaves behind.
   */
  OrderSummaryAddressHolderBuilder backgroundColor(Integer backgroundColor);

  OrderSummaryAddressHolderBuilder address(Address address);

  OrderSummaryAddressHolderBuilder freight(Freight freight);

  OrderSummaryAddressHolderBuilder recipientName(String recipientName);

  /**
   * Boolean is boxed too, so the flag has three states: true, false and null.
   */
  OrderSummaryAddressHolderBuilder showHeaderTitle(Boolean showHeaderTitle);

  OrderSummaryAddressHolderBuilder id(long id);

  OrderSummaryAddressHolderBuilder id(Number... ids);

  OrderSummaryAddressHolderBuilder id(long id1, long id2);

  OrderSummaryAddressHolderBuilder id(CharSequence key);

  OrderSummaryAddressHolderBuilder id(CharSequence key1, CharSequence... keys);

  OrderSummaryAddressHolderBuilder id(CharSequence key, long id);

  OrderSummaryAddressHolderBuilder layout(int layoutRes);

  OrderSummaryAddressHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types are bound to OrderSummaryAddressHolder_, so the callbacks receive the model
   * itself along with its View.
   */
  OrderSummaryAddressHolderBuilder onBind(OnModelBoundListener<OrderSummaryAddressHolder_, View> listener);

  OrderSummaryAddressHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryAddressHolder_, View> listener);

  OrderSummaryAddressHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryAddressHolder_, View> listener);

  OrderSummaryAddressHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryAddressHolder_, View> listener);
}
