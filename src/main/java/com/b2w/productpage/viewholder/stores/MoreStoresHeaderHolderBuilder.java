/*
 * Declares the chainable settings for the stores header model MoreStoresHeaderHolder_ and its
 * Holder: identity, layout, lifecycle listeners, grid span and one click callback. Every method
 * returns the builder, so settings can be chained.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MoreStoresHeaderHolderBuilder {

    MoreStoresHeaderHolderBuilder id(long id);

    MoreStoresHeaderHolderBuilder id(long id1, long id2);

    MoreStoresHeaderHolderBuilder id(CharSequence key);

    MoreStoresHeaderHolderBuilder id(CharSequence key, long id);

    MoreStoresHeaderHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    MoreStoresHeaderHolderBuilder id(Number... ids);

    MoreStoresHeaderHolderBuilder layout(int layoutRes);

    MoreStoresHeaderHolderBuilder onBind(OnModelBoundListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener);

    MoreStoresHeaderHolderBuilder onUnbind(OnModelUnboundListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener);

    MoreStoresHeaderHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener);

    MoreStoresHeaderHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoreStoresHeaderHolder_, MoreStoresHeaderHolder.Holder> listener);

    /**
     * Kotlin's Function0<Unit> is a callback with no arguments and no meaningful result. Java
     * callers implement invoke and return Unit.INSTANCE.
     */
    MoreStoresHeaderHolderBuilder moreStoresInfoClick(Function0<Unit> moreStoresInfoClick);

    MoreStoresHeaderHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
