/*
 * A chainable interface for setting up a list item model that shows one pickup Store: every setter
 * returns the builder, so calls can be strung together. The setters cover the item id, its layout,
 * the Store it shows, two click callbacks, bind and unbind listeners, visibility listeners and a
 * span size callback. PickupStoreHolder_ implements it.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.store.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set parameters on the generated view model
 */
public interface PickupStoreHolderBuilder {

    PickupStoreHolderBuilder id(long id);

    PickupStoreHolderBuilder id(long id1, long id2);

    PickupStoreHolderBuilder id(CharSequence id);

    PickupStoreHolderBuilder id(CharSequence id, long id2);

    PickupStoreHolderBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Epoxy folds all the given numbers into a single id, so the same numbers in the same order
     * give the same id.
     */
    PickupStoreHolderBuilder id(Number... ids);

    PickupStoreHolderBuilder layout(int layoutRes);

    /**
     * Store is the only data value here; the other setters take callbacks or listeners.
     */
    PickupStoreHolderBuilder store(Store store);

    /**
     * The callback takes no argument, because the change store action needs no data from the item.
     */
    PickupStoreHolderBuilder onChangeStoreButtonClick(Function0<Unit> onChangeStoreButtonClick);

    /**
     * The callback receives the Store the item shows, so one lambda can serve any store.
     */
    PickupStoreHolderBuilder onShowSchedulesClick(Function1<? super Store, Unit> onShowSchedulesClick);

    PickupStoreHolderBuilder onBind(OnModelBoundListener<PickupStoreHolder_, View> onModelBoundListener_epoxyGeneratedModel);

    PickupStoreHolderBuilder onUnbind(OnModelUnboundListener<PickupStoreHolder_, View> onModelUnboundListener_epoxyGeneratedModel);

    PickupStoreHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickupStoreHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    PickupStoreHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PickupStoreHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel);

    /**
     * Epoxy asks this callback for the item's span count when the list uses a grid.
     */
    PickupStoreHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

}
