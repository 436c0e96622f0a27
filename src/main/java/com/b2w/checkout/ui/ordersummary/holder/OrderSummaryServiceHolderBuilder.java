package com.b2w.checkout.ui.ordersummary.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.creditcard.Service;

/**
 * A builder interface to generate {@link OrderSummaryServiceHolder_
 * OrderSummaryServiceHolder_} instances.
 */
public interface OrderSummaryServiceHolderBuilder {
    /**
     * Add an epoxy listener
     */
    OrderSummaryServiceHolderBuilder onBind(
            OnModelBoundListener<OrderSummaryServiceHolder_, OrderSummaryServiceHolder.Holder> listener
    );

    /**
     * Add an epoxy listener
     */
    OrderSummaryServiceHolderBuilder onUnbind(OnModelUnboundListener<OrderSummaryServiceHolder_, OrderSummaryServiceHolder.Holder> listener);

    /**
     * Add an epoxy listener
     */
    OrderSummaryServiceHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryServiceHolder_, OrderSummaryServiceHolder.Holder> listener);

    /**
     * Add an epoxy listener
     */
    OrderSummaryServiceHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryServiceHolder_, OrderSummaryServiceHolder.Holder> listener);

    /**
     * Sets the service shown by this model. Like the other setters here, it returns the builder so
     * calls can be chained.
     */
    OrderSummaryServiceHolderBuilder service(Service service);


    /**
     * Set a custom span size callback to configure how this model should behave when added to a
     * grid.
     *
     */
    OrderSummaryServiceHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set a custom id for this model.
     */
    OrderSummaryServiceHolderBuilder id(long id);

    /**
     * Set a custom id for this model, built from two longs.
     */
    OrderSummaryServiceHolderBuilder id(long id1, long id2);

    /**
     * Set a String id, it will be hashed into a long that can be used for stableIds.
     */
    OrderSummaryServiceHolderBuilder id(CharSequence id);

    /**
     * Set a String id, it will be hashed into a long that can be used for stableIds.
     */
    OrderSummaryServiceHolderBuilder id(CharSequence id1, long id2);

    /**
     * Set a String id, it will be hashed into a long that can be used for stableIds.
     */
    OrderSummaryServiceHolderBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Set an id built from the given numbers.
     */
    OrderSummaryServiceHolderBuilder id(Number... ids);

    /**
     * Set a layout to be used when binding this model.
     *
     */
    OrderSummaryServiceHolderBuilder layout(int layoutRes);
}
