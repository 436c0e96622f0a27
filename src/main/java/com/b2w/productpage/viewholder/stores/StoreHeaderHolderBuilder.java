package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setters for the store header model. Each returns the builder, so all values can be set
 * in one expression.
 */
public interface StoreHeaderHolderBuilder {
    /**
     * @param id The viewholder's unique id.
     */
    StoreHeaderHolderBuilder id(long id);

    /**
     * @param key One key in the pair used to generate the viewholder's unique id.
     * @param secondId The second key in the pair used to generate the viewholder's unique id.
     */
    StoreHeaderHolderBuilder id(long key, long secondId);

    /**
     * @param key One key in the pair used to generate the viewholder's unique id.
     * @param secondId The second key in the pair used to generate the viewholder's unique id.
     */
    StoreHeaderHolderBuilder id(CharSequence key, long secondId);

    /**
     * @param id The viewholder's unique id.
     */
    StoreHeaderHolderBuilder id(CharSequence id);

    /**
     * @param key One key in the set used to generate the viewholder's unique id.
     * @param otherKeys The other keys used to generate the viewholder's unique id.
     */
    StoreHeaderHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param ids The keys used to generate the viewholder's unique id.
     */
    StoreHeaderHolderBuilder id(Number... ids);

    /**
     * Set a callback that can override the span size of this view in a grid layout.
     * 
     * @param spanSizeCallback The callback to determine how many spans this item takes up.
     */
    StoreHeaderHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param layoutRes The layout resource used to create the viewholder's view
     */
    StoreHeaderHolderBuilder layout(int layoutRes);

    /**
     * The header value is a boxed Integer, so null can be passed where a plain int could not.
     */
    StoreHeaderHolderBuilder headerText(Integer val);

    /**
     * The listener's type ties it to StoreHeaderHolder_ and its Holder, so it receives that model
     * and holder when binding happens.
     */
    StoreHeaderHolderBuilder onBind(OnModelBoundListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> val);

    StoreHeaderHolderBuilder onUnbind(OnModelUnboundListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> val);

    /**
     * Receives the visible sizes and percentages of the header's view as they change.
     */
    StoreHeaderHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> val);

    /**
     * Receives the visibility state of the header's view as it changes.
     */
    StoreHeaderHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreHeaderHolder_, StoreHeaderHolder.Holder> val);
}
