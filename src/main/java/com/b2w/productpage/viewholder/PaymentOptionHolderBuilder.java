package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.ProductPaymentOption;

/**
 * A builder interface to generate and bind a model of type PaymentOptionHolder_. Its implementation is
 * {@link PaymentOptionHolder_}.
 */
public interface PaymentOptionHolderBuilder {
  /**
   * @param id The id of this model.
   */
  PaymentOptionHolderBuilder id(long id);

  /**
   * @param id Two values combined into the id of this model.
   */
  PaymentOptionHolderBuilder id(long id, long id2);

  /**
   * @param key String used to create the id of this model.
   */
  PaymentOptionHolderBuilder id(CharSequence key);

  /**
   * @param key String used to create the id of this model, combined with the given id.
   */
  PaymentOptionHolderBuilder id(CharSequence key, long id);

  /**
   * @param key String used to create the id of this model, combined with the other keys.
   */
  PaymentOptionHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids Values combined into the id of this model.
   */
  PaymentOptionHolderBuilder id(Number... ids);

  /**
   * Layout resource for the view used in binding this model.
   */
  PaymentOptionHolderBuilder layout(int layoutRes);

  /**
   * The option takes part in equals and hashCode, so replacing it with an unequal option makes the
   * model count as changed.
   */
  PaymentOptionHolderBuilder option(ProductPaymentOption option);

  /**
   * Defaults to false after reset and is compared in equals.
   */
  PaymentOptionHolderBuilder brandCardEnabled(boolean brandCardEnabled);

  /**
   * Receives the model, its holder and the position after each bind. Only whether a listener is
   * set affects equality.
   */
  PaymentOptionHolderBuilder onBind(
      OnModelBoundListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener);

  /**
   * Runs after the model's own unbind handling.
   */
  PaymentOptionHolderBuilder onUnbind(
      OnModelUnboundListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener);

  /**
   * Runs before the model's own visibility-state handling.
   */
  PaymentOptionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener);

  PaymentOptionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOptionHolder_, PaymentOptionHolder.Holder> listener);

  /**
   * Overrides the span size this model takes when shown in a grid layout.
   */
  PaymentOptionHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
