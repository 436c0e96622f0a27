package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.PaymentOption;

/**
 * A builder interface to generate {@link OrderSummaryPaymentTypeHolder_} instances.
 */
public interface OrderSummaryPaymentTypeHolderBuilder {
  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryPaymentTypeHolderBuilder id(long id);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryPaymentTypeHolderBuilder id(long id1, long id2);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryPaymentTypeHolderBuilder id(CharSequence key);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryPaymentTypeHolderBuilder id(CharSequence key1, CharSequence... key2s)
  ;

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryPaymentTypeHolderBuilder id(CharSequence key, long id);

  /**
   * Set an id to use that will be stable across different instances of the model
   * in different models. Any events from a View with a tag populated with this model will
   * be matched to this model by id.
   */
  OrderSummaryPaymentTypeHolderBuilder id(Number... ids);

  /**
   * Set a layout that will be set on this model before it is added to a ViewHolder.
   */
  OrderSummaryPaymentTypeHolderBuilder layout(int layoutRes);

  /**
   * Only one bound listener is kept: a later call replaces it, and null removes it. Setting it
   * counts as a change to the model. Equality sees only whether a listener is set, not which one.
   */
  OrderSummaryPaymentTypeHolderBuilder onBind(
      OnModelBoundListener<OrderSummaryPaymentTypeHolder_, View> onModelBoundListener);

  /**
   * Runs after the base unbind and receives the model and its view. The same rules as onBind
   * apply: one listener is kept, and null clears it.
   */
  OrderSummaryPaymentTypeHolderBuilder onUnbind(
      OnModelUnboundListener<OrderSummaryPaymentTypeHolder_, View> onModelUnboundListener);

  /**
   * Called before the base handling, with the view and the new visibility state. One listener is
   * kept, and null clears it.
   */
  OrderSummaryPaymentTypeHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryPaymentTypeHolder_, View> onModelVisibilityStateChangedListener);

  /**
   * Receives the visible height and width as percentages and as pixel sizes, before the base
   * handling. One listener is kept, and null clears it.
   */
  OrderSummaryPaymentTypeHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryPaymentTypeHolder_, View> onModelVisibilityChangedListener);

  /**
   * Attribute setter
   */
  OrderSummaryPaymentTypeHolderBuilder paymentOption(PaymentOption paymentOption);

  /**
   * Attribute setter
   */
  OrderSummaryPaymentTypeHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * Attribute setter
   */
  OrderSummaryPaymentTypeHolderBuilder showHeaderTitle(Boolean showHeaderTitle);

  /**
   * Override this to use the span size callback of a grid model. This is only used when
   * this model is used within a grid. Useful for making headers or loaders, etc, take up a span
   * greater than 1 if you are using an auto span grid.
   */
  OrderSummaryPaymentTypeHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
