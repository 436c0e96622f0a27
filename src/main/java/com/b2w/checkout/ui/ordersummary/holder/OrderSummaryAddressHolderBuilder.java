/*
 * Declares the chainable setters that configure an order summary address row as an Epoxy model:
 * identity through the id overloads, lifecycle and visibility listeners, the address, freight,
 * background color, recipient name and header-title flag, and the layout and span-size options.
 * Every method returns the builder, so calls can be chained in any order.
 */
package com.b2w.checkout.ui.ordersummary.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Address;
import com.b2w.checkout.model.Freight;

/**
 * Builder for building OrderSummaryAddressHolder models.
 */
public interface OrderSummaryAddressHolderBuilder {


    /**
     * The six id overloads let callers key the model by a number, several numbers, text, or text
     * mixed with a number; Epoxy uses that key to match the model across rebuilds.
     */
    OrderSummaryAddressHolderBuilder id(long id);


    OrderSummaryAddressHolderBuilder id(long id1, long id2);


    OrderSummaryAddressHolderBuilder id(CharSequence charSequence);


    OrderSummaryAddressHolderBuilder id(CharSequence charSequence, long id);


    OrderSummaryAddressHolderBuilder id(CharSequence charSequence, CharSequence... charSequences);


    OrderSummaryAddressHolderBuilder id(Number... numbers);

    /**
     * Listeners are typed to OrderSummaryAddressHolder_ and its Holder, so callbacks receive the
     * concrete model and the view holder it is bound to.
     */
    OrderSummaryAddressHolderBuilder onBind(OnModelBoundListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelBoundListener);


    OrderSummaryAddressHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelUnboundListener);


    OrderSummaryAddressHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelVisibilityStateChangedListener);


    OrderSummaryAddressHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelVisibilityChangedListener);


    OrderSummaryAddressHolderBuilder address(Address address);


    OrderSummaryAddressHolderBuilder freight(Freight freight);


    /**
     * Boxed Integer and Boolean parameters accept null as well as a value, and
     * OrderSummaryAddressHolder_.reset stores null in all three of these fields.
     */
    OrderSummaryAddressHolderBuilder backgroundColor(Integer backgroundColor);


    OrderSummaryAddressHolderBuilder recipientName(String recipientName);


    OrderSummaryAddressHolderBuilder showHeaderTitle(Boolean showHeaderTitle);

    OrderSummaryAddressHolderBuilder layout(int layoutResId);


    OrderSummaryAddressHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
