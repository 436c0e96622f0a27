package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Offer;

/**
 * Builder methods for configuring an {@link com.b2w.productpage.viewholder.PaymentOptionsHolder}, a
 * {@link com.airbnb.epoxy.EpoxyModel} for constructing a custom view using a programmatic API.
 */
public interface PaymentOptionsHolderBuilder {
    /**
     * @param layoutRes
     *     Layout resource layout for this model.
     */
    PaymentOptionsHolderBuilder layout(int layoutRes);

    /**
     * @param offer
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder offer(Offer offer);

    /**
     * @param horizontalMargin
     *     Default: {@code 0}
     */
    PaymentOptionsHolderBuilder horizontalMargin(int horizontalMargin);

    /**
     * @param verticalMargin
     *     Default: {@code 0}
     */
    PaymentOptionsHolderBuilder verticalMargin(int verticalMargin);

    /**
     * @param startMargin
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder startMargin(Integer startMargin);

    /**
     * @param endMargin
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder endMargin(Integer endMargin);

    /**
     * @param topMargin
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder topMargin(Integer topMargin);

    /**
     * @param bottomMargin
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder bottomMargin(Integer bottomMargin);

    /**
     * @param overrideHorizontalMargin
     *     Default: {@code false}
     */
    PaymentOptionsHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * @param backgroundColor
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder backgroundColor(Integer backgroundColor);

    /**
     * @param backgroundColorId
     *     Default: {@code null}
     */
    PaymentOptionsHolderBuilder backgroundColorId(Integer backgroundColorId);

    /**
     * @param useColorResourceId
     *     Default: {@code false}
     */
    PaymentOptionsHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * Set an OnVisibilityStateChangedListener to listen to these events.
     */
    PaymentOptionsHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PaymentOptionsHolder_, PaymentOptionsHolder.Holder> listener);

    /**
     * Set an OnVisibilityChangedListener to listen to these events.
     */
    PaymentOptionsHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PaymentOptionsHolder_, PaymentOptionsHolder.Holder> listener);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder id(CharSequence key);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder id(CharSequence key, long secondaryKey);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder id(long id);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder id(long id1, long id2);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder id(Number... ids);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder onBind(
            OnModelBoundListener<PaymentOptionsHolder_, PaymentOptionsHolder.Holder> listener);

    /**
     * {@inheritDoc}
     */
    PaymentOptionsHolderBuilder onUnbind(
            OnModelUnboundListener<PaymentOptionsHolder_, PaymentOptionsHolder.Holder> listener);
}
