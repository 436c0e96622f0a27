/*
 * Declares the chainable setters through which a caller configures an order-summary service row.
 * Each returns the builder so calls can follow one another. The listener setters are typed to
 * OrderSummaryServiceHolder_, which implements this interface and returns its own type.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Service;

/**
 * A builder interface to set values for {@link OrderSummaryServiceHolder} using a fluent, builder style
 */
public interface OrderSummaryServiceHolderBuilder {
  /**
   * Sets the row's one data property, the Service it shows.
   */
  OrderSummaryServiceHolderBuilder service(Service service);

  /**
   * The id overloads give alternative ways to form the model's id from numbers, strings or a mix
   * of both.
   */
  OrderSummaryServiceHolderBuilder id(long id);

  OrderSummaryServiceHolderBuilder id(Number... ids);

  OrderSummaryServiceHolderBuilder id(long id1, long id2);

  OrderSummaryServiceHolderBuilder id(CharSequence key);

  OrderSummaryServiceHolderBuilder id(CharSequence key1, CharSequence... keys);

  OrderSummaryServiceHolderBuilder id(CharSequence key, long id);

  OrderSummaryServiceHolderBuilder layout(int layoutRes);

  OrderSummaryServiceHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners receive the concrete OrderSummaryServiceHolder_ model, not this interface.
   */
  OrderSummaryServiceHolderBuilder onBind(OnModelBoundListener<OrderSummaryServiceHolder_, View> listener);

  OrderSummaryServiceHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryServiceHolder_, View> listener);

  OrderSummaryServiceHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryServiceHolder_, View> listener);

  OrderSummaryServiceHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryServiceHolder_, View> listener);
}
