/*
 * Declares the chainable setters for the Epoxy model of CardPaymentOptionHolder: ids, layout, span
 * size, visibility and bind or unbind listeners, and its one data attribute, a PaymentOptionItem.
 * Each method returns the builder type so calls can be chained.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.PaymentOptionItem;

/**
 * A builder to build a new model
 */
public interface CardPaymentOptionHolderBuilder {

    /**
     * The id overloads derive the model's Epoxy id from the given values, which should stay the
     * same for the same item.
     */
    CardPaymentOptionHolderBuilder id(
        long id, long idx2);

    CardPaymentOptionHolderBuilder id(CharSequence id, long idx2);

    CardPaymentOptionHolderBuilder id(CharSequence idx1, CharSequence... idx2s);

    CardPaymentOptionHolderBuilder id(Number... ids);

    CardPaymentOptionHolderBuilder id(long id);

    CardPaymentOptionHolderBuilder layout(int layoutRes);

    /**
     * Both visibility listeners receive the concrete CardPaymentOptionHolder_ model together with
     * its Holder.
     */
    CardPaymentOptionHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CardPaymentOptionHolder_, CardPaymentOptionHolder.Holder>
        listener);

    CardPaymentOptionHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<CardPaymentOptionHolder_, CardPaymentOptionHolder.Holder>
        listener);

    CardPaymentOptionHolderBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The only item-specific setter; all other methods here configure Epoxy behaviour.
     */
    CardPaymentOptionHolderBuilder paymentOption(PaymentOptionItem paymentOption);

    CardPaymentOptionHolderBuilder onBind(OnModelBoundListener<CardPaymentOptionHolder_, CardPaymentOptionHolder.Holder> listener);

    CardPaymentOptionHolderBuilder onUnbind(OnModelUnboundListener<CardPaymentOptionHolder_, CardPaymentOptionHolder.Holder> listener);
}
