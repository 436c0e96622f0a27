/*
 * Declares the chainable setters for an expandable order-summary item. It takes an expanded flag,
 * a click callback that receives a Boolean, a SummaryPreview and a Summary, plus the shared id,
 * layout, span and lifecycle-listener hooks. CompletedOrderSummaryHolder_ implements it, storing
 * each value on the model and returning itself.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.b2w.uicomponents.summarypreview.model.SummaryPreview;
import io.galvidor.checkout.checkout.shared.domain.model.Summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link CompletedOrderSummaryHolder} using a fluent, builder style
 */
public interface CompletedOrderSummaryHolderBuilder {
  /**
   * The implementing model includes this flag in equals and hashCode, so flipping it makes the row
   * count as changed.
   */
  CompletedOrderSummaryHolderBuilder expanded(boolean expanded);

  /**
   * The implementing model compares this callback only by whether it is set, not by which function
   * it is.
   */
  CompletedOrderSummaryHolderBuilder expandedOrHideOrderSummaryClick(Function1<? super Boolean, Unit> expandedOrHideOrderSummaryClick);

  /**
   * Both summaryPreview and summary are compared with their own equals in the implementing model.
   */
  CompletedOrderSummaryHolderBuilder summaryPreview(SummaryPreview summaryPreview);

  CompletedOrderSummaryHolderBuilder summary(Summary summary);

  /**
   * The id overloads set the item's identity, and each returns the builder for further chaining.
   */
  CompletedOrderSummaryHolderBuilder id(long id);

  CompletedOrderSummaryHolderBuilder id(Number... ids);

  CompletedOrderSummaryHolderBuilder id(long id1, long id2);

  CompletedOrderSummaryHolderBuilder id(CharSequence key);

  CompletedOrderSummaryHolderBuilder id(CharSequence key1, CharSequence... keys);

  CompletedOrderSummaryHolderBuilder id(CharSequence key, long id);

  CompletedOrderSummaryHolderBuilder layout(int layoutRes);

  CompletedOrderSummaryHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CompletedOrderSummaryHolderBuilder onBind(OnModelBoundListener<CompletedOrderSummaryHolder_, View> listener);

  CompletedOrderSummaryHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderSummaryHolder_, View> listener);

  CompletedOrderSummaryHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderSummaryHolder_, View> listener);

  CompletedOrderSummaryHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderSummaryHolder_, View> listener);
}
