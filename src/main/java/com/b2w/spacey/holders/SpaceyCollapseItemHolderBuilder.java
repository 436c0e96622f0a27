/*
 * Declares the chained setters used to configure a collapse-item list model before it goes into an
 * Epoxy controller. These cover its contract, item data, click callback and expanded flag, plus
 * the standard identity, layout, span and lifecycle-listener options. Each method returns the
 * builder type so calls can be strung together. SpaceyCollapseItemHolder_ implements it and
 * narrows each return to itself.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.contract.SpaceyComponentsContract;
import com.b2w.spacey.model.SpaceyCollapseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the Epoxy model {@link SpaceyCollapseItemHolder_}.
 *
 * @see com.b2w.spacey.holders.SpaceyCollapseItemHolder_
 * @see SpaceyCollapseItemHolder
 */
public interface SpaceyCollapseItemHolderBuilder {

    SpaceyCollapseItemHolderBuilder contract(SpaceyComponentsContract contract);


    SpaceyCollapseItemHolderBuilder spaceyCollapseItem(SpaceyCollapseItem spaceyCollapseItem);

    /**
     * Callback to invoke when the card is clicked.
     *
     * @param onCardClicked Callback to invoke.
     * @return This builder to continue chaining calls.
     */
    SpaceyCollapseItemHolderBuilder onCardClicked(Function1<? super SpaceyCollapseItem, Unit> onCardClicked);

    /**
     * Plain boolean, so the flag is never null; the implementing model stores it through the
     * parent's setExpanded.
     */
    SpaceyCollapseItemHolderBuilder expanded(boolean expanded);

    SpaceyCollapseItemHolderBuilder id(long id);

    /**
     * The id overloads all set the one Epoxy model id; Epoxy folds several numbers or a string key
     * into it, so two models built with the same arguments get the same id.
     */
    SpaceyCollapseItemHolderBuilder id(Number... ids);

    SpaceyCollapseItemHolderBuilder id(long id, long secondId);

    SpaceyCollapseItemHolderBuilder id(CharSequence key);

    SpaceyCollapseItemHolderBuilder id(CharSequence key, CharSequence... ids);

    SpaceyCollapseItemHolderBuilder id(CharSequence key, long id);

    SpaceyCollapseItemHolderBuilder layout(int layoutRes);

    SpaceyCollapseItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener types pair the model type with a View, matching the View this model binds to.
     */
    SpaceyCollapseItemHolderBuilder onBind(OnModelBoundListener<SpaceyCollapseItemHolder_, View> listener);

    SpaceyCollapseItemHolderBuilder onUnbind(OnModelUnboundListener<SpaceyCollapseItemHolder_, View> listener);

    SpaceyCollapseItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyCollapseItemHolder_, View> listener);

    SpaceyCollapseItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyCollapseItemHolder_, View> listener);
}
