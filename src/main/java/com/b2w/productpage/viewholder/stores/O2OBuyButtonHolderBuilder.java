package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for the O2O buy button model. Each returns the builder, so all values can be set
 * in one expression before the model is added to a controller.
 */
public interface O2OBuyButtonHolderBuilder {
    /**
     * @param id The viewholder's unique id.
     */
    O2OBuyButtonHolderBuilder id(long id);

    /**
     * @param key One key in the pair used to generate the viewholder's unique id.
     * @param secondId The second key in the pair used to generate the viewholder's unique id.
     */
    O2OBuyButtonHolderBuilder id(long key, long secondId);

    /**
     * @param key One key in the pair used to generate the viewholder's unique id.
     * @param secondId The second key in the pair used to generate the viewholder's unique id.
     */
    O2OBuyButtonHolderBuilder id(CharSequence key, long secondId);

    /**
     * @param id The viewholder's unique id.
     */
    O2OBuyButtonHolderBuilder id(CharSequence id);

    /**
     * @param key One key in the set used to generate the viewholder's unique id.
     * @param otherKeys The other keys used to generate the viewholder's unique id.
     */
    O2OBuyButtonHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param ids The keys used to generate the viewholder's unique id.
     */
    O2OBuyButtonHolderBuilder id(Number... ids);

    /**
     * Set a callback that can override the span size of this view in a grid layout.
     * 
     * @param spanSizeCallback The callback to determine how many spans this item takes up.
     */
    O2OBuyButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param layoutRes The layout resource used to create the viewholder's view
     */
    O2OBuyButtonHolderBuilder layout(int layoutRes);

    /**
     * @param offer The offer to be used by the viewholder's view
     */
    O2OBuyButtonHolderBuilder offer(Offer offer);

    /**
     * @param quantity The quantity to be shown
     */
    O2OBuyButtonHolderBuilder quantity(int quantity);

    /**
     * @param onClick The callback to be invoked with the chosen quantity
     */
    O2OBuyButtonHolderBuilder quantityOnClick(Function1<? super Integer, Unit> onClick);

    /**
     * @param clickListener The callback to be invoked when buy button is clicked
     */
    O2OBuyButtonHolderBuilder onO2OBuyButtonClick(Function0<Unit> clickListener);

    /**
     * @param mIsLoading The mIsLoading flag
     */
    O2OBuyButtonHolderBuilder mIsLoading(boolean mIsLoading);

    /**
     * The bound listener runs after the holder is bound but before the post-bind state check, so
     * changing the model inside it makes that check fail.
     */
    O2OBuyButtonHolderBuilder onBind(OnModelBoundListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val);

    /**
     * The unbound listener runs only after the holder's own unbind work has finished.
     */
    O2OBuyButtonHolderBuilder onUnbind(OnModelUnboundListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val);

    /**
     * Equality looks only at whether a listener is set, so swapping one non-null listener for
     * another does not count as a change.
     */
    O2OBuyButtonHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val);

    /**
     * This listener receives the new state before the holder's own handling of it.
     */
    O2OBuyButtonHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<O2OBuyButtonHolder_, O2OBuyButtonHolder.Holder> val);
}
