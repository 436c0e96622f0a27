/*
 * Declares the chainable setters for a completed-order details item. It takes two String values,
 * an order number and a customer e-mail, plus the shared id, layout, span and lifecycle-listener
 * hooks. Every call returns the builder so calls chain, and listeners receive
 * CompletedOrderDetailsHolder_.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set values for {@link CompletedOrderDetailsHolder} using a fluent, builder style
 */
public interface CompletedOrderDetailsHolderBuilder {
  /**
   * Order number and customer e-mail are both plain Strings. Nothing in this interface checks
   * their format or nullness.
   */
  CompletedOrderDetailsHolderBuilder orderNumber(String orderNumber);

  CompletedOrderDetailsHolderBuilder customerEmail(String customerEmail);

  /**
   * The six id overloads take a long, a list of numbers, two longs or text keys, and each returns
   * the builder.
   */
  CompletedOrderDetailsHolderBuilder id(long id);

  CompletedOrderDetailsHolderBuilder id(Number... ids);

  CompletedOrderDetailsHolderBuilder id(long id1, long id2);

  CompletedOrderDetailsHolderBuilder id(CharSequence key);

  CompletedOrderDetailsHolderBuilder id(CharSequence key1, CharSequence... keys);

  CompletedOrderDetailsHolderBuilder id(CharSequence key, long id);

  CompletedOrderDetailsHolderBuilder layout(int layoutRes);

  CompletedOrderDetailsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CompletedOrderDetailsHolderBuilder onBind(OnModelBoundListener<CompletedOrderDetailsHolder_, View> listener);

  CompletedOrderDetailsHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderDetailsHolder_, View> listener);

  CompletedOrderDetailsHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderDetailsHolder_, View> listener);

  CompletedOrderDetailsHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderDetailsHolder_, View> listener);
}
