package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;

/**
 * A builder interface to generate {@link StoreFreightItemHolder_} model instances.
 */
public interface StoreFreightItemHolderBuilder {
    /**
     * Set the ID for this model
     */
    StoreFreightItemHolderBuilder id(long id);

    /**
     * Set the ID for this model
     */
    StoreFreightItemHolderBuilder id(long id1, long id2);

    /**
     * Set the ID for this model
     */
    StoreFreightItemHolderBuilder id(CharSequence key);

    /**
     * Set the ID for this model
     */
    StoreFreightItemHolderBuilder id(CharSequence key, long secondaryId);

    /**
     * Set the ID for this model
     */
    StoreFreightItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);


    /**
     * Set the ID for this model
     */
    StoreFreightItemHolderBuilder id(Number... ids);


    /**
     * Layout resource to be inflated.
     */
    StoreFreightItemHolderBuilder layout(int layoutRes);

    /**
     * Marks whether this freight item is the last one in its list.
     */
    StoreFreightItemHolderBuilder mLastItem(boolean mLastItem);

    /**
     * The freight option shown by this item.
     */
    StoreFreightItemHolderBuilder storeFreight(FreightOption storeFreight);

    /**
     * Used to have control over item spans in a grid.
     */
    StoreFreightItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener receives the model and its holder each time the model is bound; the model type
     * in the signature keeps the callback typed to this row.
     */
    StoreFreightItemHolderBuilder onBind(
        OnModelBoundListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener
    );

    StoreFreightItemHolderBuilder onUnbind(
        OnModelUnboundListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener
    );

    StoreFreightItemHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener
    );

    StoreFreightItemHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<StoreFreightItemHolder_, StoreFreightItemHolder.Holder> listener
    );

}
