package com.b2w.checkout.ui.paymentlist.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.payment.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link PaymentItemHolder_}.
 */
public interface PaymentItemHolderBuilder {

    /**
     * Model data setter
     * @param option Model data
     */
    PaymentItemHolderBuilder option(Option option);

    /**
     * Model data setter
     * @param onPaymentClick Model data
     */
    PaymentItemHolderBuilder onPaymentClick(Function0<Unit> onPaymentClick);

    /**
     * Registers a listener called when this model is bound to a view.
     *
     * @param listener called after the model is bound
     */
    PaymentItemHolderBuilder onBind(OnModelBoundListener<PaymentItemHolder_, PaymentItemHolder.Holder> listener);

    /**
     * Registers a listener called when this model is unbound from a view.
     *
     * @param listener called after the model is unbound
     */
    PaymentItemHolderBuilder onUnbind(OnModelUnboundListener<PaymentItemHolder_, PaymentItemHolder.Holder> listener);

    /**
     * Registers a listener called when this model's visibility state changes.
     *
     * @param listener will be called when the model's visibility changes
     */

    PaymentItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentItemHolder_, PaymentItemHolder.Holder> listener);

    /**
     * Registers a listener called when the visible part of this model changes.
     *
     * @param listener will be called during while the model's visibility changes
     */
    PaymentItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentItemHolder_, PaymentItemHolder.Holder> listener);

    /**
     * Override for the item's span size in a grid.
     */
    PaymentItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Ids must be stable and unique among the models of one controller, because Epoxy matches
     * models across builds by id.
     */
    PaymentItemHolderBuilder id(long id);

    /**
     * Both longs are combined into one id.
     */
    PaymentItemHolderBuilder id(long id1, long id2);

    /**
     * The text is hashed to a long id, so equal strings always give the same id.
     */
    PaymentItemHolderBuilder id(CharSequence id);

    /**
     * Combines the key with the number into one id.
     */
    PaymentItemHolderBuilder id(CharSequence key, long id);

    /**
     * Every key given takes part in the resulting id.
     */
    PaymentItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Every number given takes part in the combined id.
     */
    PaymentItemHolderBuilder id(Number... otherIds);

    /**
     * Sets the layout resource inflated for this model.
     */
    PaymentItemHolderBuilder layout(int layoutRes);
}
