package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.PaymentOptionItem;

/**
 * A builder interface for {@link PaymentInstallmentItemHolder_} models.
 */
public interface PaymentInstallmentItemHolderBuilder {
  /**
   * Set the model id.
   */
  PaymentInstallmentItemHolderBuilder id(long id);

  /**
   * Set the model id.
   */
  PaymentInstallmentItemHolderBuilder id(long id1, long id2);

  /**
   * Set the model id.
   */
  PaymentInstallmentItemHolderBuilder id(CharSequence key);

  /**
   * Set the model id.
   */
  PaymentInstallmentItemHolderBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Set the model id.
   */
  PaymentInstallmentItemHolderBuilder id(CharSequence key, long id);

  /**
   * Set the model id.
   */
  PaymentInstallmentItemHolderBuilder id(Number... ids);

  /**
   * Set the value for paymentOption.
   */
  PaymentInstallmentItemHolderBuilder paymentOption(PaymentOptionItem paymentOption);

  /**
   * Set the value for itemBackground.
   */
  PaymentInstallmentItemHolderBuilder itemBackground(boolean itemBackground);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelBoundListener} to listen for callbacks when this model
   * is bound.
   */
  PaymentInstallmentItemHolderBuilder onBind(
      OnModelBoundListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelBoundListener
  );

  /**
   * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} to listen for callbacks when this model
   * is unbound.
   */
  PaymentInstallmentItemHolderBuilder onUnbind(
      OnModelUnboundListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelUnboundListener
  );

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} to listen for callbacks
   * when the visibility state of this model changes.
   */
  PaymentInstallmentItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelVisibilityStateChangedListener
  );

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} to listen for callbacks when
   * the visibility of this model changes.
   */
  PaymentInstallmentItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentInstallmentItemHolder_, PaymentInstallmentItemHolder.Holder> onModelVisibilityChangedListener
  );

  /**
   * Set the layout for the model.
   */
  PaymentInstallmentItemHolderBuilder layout(int layout);

  /**
   * Set the value for spanSizeOverride.
   */
  PaymentInstallmentItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
