/*
 * Declares the chainable setters used to configure an order-summary row before it is added to a
 * controller. Each method returns the builder so that calls can be chained.
 * CompletedOrderSummaryHolder_ implements each one and returns itself.
 */
package com.b2w.checkout.ui.completedorder.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CompletedOrderSummaryHolderBuilder {
  /**
   * The six id overloads build the model's id from a number, two numbers, a key, keys, a key with
   * a number, or a list of numbers.
   */
  CompletedOrderSummaryHolderBuilder id(long id);

  CompletedOrderSummaryHolderBuilder id(long id1, long id2);

  CompletedOrderSummaryHolderBuilder id(CharSequence key);

  CompletedOrderSummaryHolderBuilder id(CharSequence key, CharSequence... others);

  CompletedOrderSummaryHolderBuilder id(CharSequence key, long id);

  CompletedOrderSummaryHolderBuilder id(Number... ids);

  CompletedOrderSummaryHolderBuilder layout(int layoutRes);

  /**
   * Listener setters take the concrete model and holder types, so callbacks get typed access to
   * both.
   */
  CompletedOrderSummaryHolderBuilder onBind(
      OnModelBoundListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener);

  CompletedOrderSummaryHolderBuilder onUnbind(
      OnModelUnboundListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener);

  CompletedOrderSummaryHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener);

  CompletedOrderSummaryHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompletedOrderSummaryHolder_, CompletedOrderSummaryHolder.Holder> listener);

  CompletedOrderSummaryHolderBuilder summary(Summary summary);

  CompletedOrderSummaryHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets whether the summary row is shown expanded.
   */
  CompletedOrderSummaryHolderBuilder expanded(boolean expanded);

  /**
   * Receives a Boolean each time it is called and returns nothing.
   */
  CompletedOrderSummaryHolderBuilder expandedOrHideOrderSummaryClick(
      Function1<? super Boolean, Unit> expandedOrHideOrderSummaryClick);
}
