/*
 * Declares the chainable setters for an order summary payment type row model: the id overloads,
 * lifecycle and visibility listeners, the payment option, background color and header-title flag,
 * and the layout and span-size options. Each method returns the builder, so calls can be chained
 * in any order.
 */
package com.b2w.checkout.ui.ordersummary.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.PaymentOption;

/**
 * Builder for building OrderSummaryPaymentTypeHolder models.
 */
public interface OrderSummaryPaymentTypeHolderBuilder {


    /**
     * The six id overloads key the model by a number, several numbers, text, or text mixed with a
     * number, which lets Epoxy match it across rebuilds.
     */
    OrderSummaryPaymentTypeHolderBuilder id(long id);


    OrderSummaryPaymentTypeHolderBuilder id(long id1, long id2);


    OrderSummaryPaymentTypeHolderBuilder id(CharSequence charSequence);


    OrderSummaryPaymentTypeHolderBuilder id(CharSequence charSequence, long id);


    OrderSummaryPaymentTypeHolderBuilder id(CharSequence charSequence, CharSequence... charSequences);


    OrderSummaryPaymentTypeHolderBuilder id(Number... numbers);

    /**
     * Listeners are typed to OrderSummaryPaymentTypeHolder_ and its Holder, so callbacks receive
     * the concrete model and its bound view holder.
     */
    OrderSummaryPaymentTypeHolderBuilder onBind(OnModelBoundListener<OrderSummaryPaymentTypeHolder_, OrderSummaryPaymentTypeHolder.Holder> onModelBoundListener);


    OrderSummaryPaymentTypeHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryPaymentTypeHolder_, OrderSummaryPaymentTypeHolder.Holder> onModelUnboundListener);


    OrderSummaryPaymentTypeHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryPaymentTypeHolder_, OrderSummaryPaymentTypeHolder.Holder> onModelVisibilityStateChangedListener);


    OrderSummaryPaymentTypeHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryPaymentTypeHolder_, OrderSummaryPaymentTypeHolder.Holder> onModelVisibilityChangedListener);


    /**
     * Unlike the address builder, this row has no address, freight or recipient name; the payment
     * option is its only domain value.
     */
    OrderSummaryPaymentTypeHolderBuilder paymentOption(PaymentOption paymentOption);


    /**
     * Boxed Integer and Boolean parameters accept null as well as a value.
     */
    OrderSummaryPaymentTypeHolderBuilder backgroundColor(Integer backgroundColor);


    OrderSummaryPaymentTypeHolderBuilder showHeaderTitle(Boolean showHeaderTitle);

    OrderSummaryPaymentTypeHolderBuilder layout(int layoutResId);


    OrderSummaryPaymentTypeHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
