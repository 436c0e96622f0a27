/*
 * Declares the chainable configuration calls for the OutOfStockHolder model, each returning the
 * builder so calls can be chained. Its id, layout, listener and span-size methods match the other
 * holder builders, with listener types parameterised on OutOfStockHolder_ and its Holder. It adds
 * one item-specific hook, a no-argument Kotlin function returning Unit.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OutOfStockHolderBuilder {
    OutOfStockHolderBuilder id(long id);

    OutOfStockHolderBuilder id(Number... ids);

    OutOfStockHolderBuilder id(long id, long id2);

    OutOfStockHolderBuilder id(CharSequence key);

    OutOfStockHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    OutOfStockHolderBuilder id(CharSequence key, long id);

    OutOfStockHolderBuilder layout(int layoutRes);

    OutOfStockHolderBuilder onBind(OnModelBoundListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelBoundListener);

    OutOfStockHolderBuilder onUnbind(OnModelUnboundListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelUnboundListener);

    OutOfStockHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelVisibilityStateChangedListener);

    OutOfStockHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OutOfStockHolder_, OutOfStockHolder.Holder> onModelVisibilityChangedListener);

    OutOfStockHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a no-argument function returning Unit, so a Kotlin lambda can be passed directly.
     */
    OutOfStockHolderBuilder onSimilarProductsClickListener(Function0<Unit> onSimilarProductsClickListener);
}
