/*
 * Declares the chainable setters for an order-summary title row: a title string, a titleResource
 * int, an id, layout, span and listener hooks. Each returns the builder so calls chain.
 * OrderSummaryTitleHolder_ implements it and returns its own type.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set values for {@link OrderSummaryTitleHolder} using a fluent, builder style
 */
public interface OrderSummaryTitleHolderBuilder {
  /**
   * The title text and titleResource are set by separate calls and held as separate properties.
   */
  OrderSummaryTitleHolderBuilder title(String title);

  OrderSummaryTitleHolderBuilder titleResource(int titleResource);

  OrderSummaryTitleHolderBuilder id(long id);

  OrderSummaryTitleHolderBuilder id(Number... ids);

  OrderSummaryTitleHolderBuilder id(long id1, long id2);

  OrderSummaryTitleHolderBuilder id(CharSequence key);

  OrderSummaryTitleHolderBuilder id(CharSequence key1, CharSequence... keys);

  OrderSummaryTitleHolderBuilder id(CharSequence key, long id);

  OrderSummaryTitleHolderBuilder layout(int layoutRes);

  OrderSummaryTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners receive the concrete OrderSummaryTitleHolder_ model.
   */
  OrderSummaryTitleHolderBuilder onBind(OnModelBoundListener<OrderSummaryTitleHolder_, View> listener);

  OrderSummaryTitleHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryTitleHolder_, View> listener);

  OrderSummaryTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryTitleHolder_, View> listener);

  OrderSummaryTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryTitleHolder_, View> listener);
}
