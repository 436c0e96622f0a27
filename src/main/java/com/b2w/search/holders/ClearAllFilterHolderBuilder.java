/*
 * Declares the chained setters for a ClearAllFilterHolder_ model: ids, layout, span size, the
 * clear-all click callback and the four bind and visibility listeners. Each method returns the
 * builder, so setup can be a single chain. The listener type arguments fix the callback parameters
 * to ClearAllFilterHolder_ and its Holder.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EpoxyModelBuilder for ClearAllFilterHolder.
 */
public interface ClearAllFilterHolderBuilder {

    /**
     * The id overloads take numbers, character keys or a key with a long, to match whatever
     * identity the caller has.
     */
    ClearAllFilterHolderBuilder id(long id);

    ClearAllFilterHolderBuilder id(Number... numArr);

    ClearAllFilterHolderBuilder id(long id, long id2);

    ClearAllFilterHolderBuilder id(CharSequence csq);

    ClearAllFilterHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    ClearAllFilterHolderBuilder id(CharSequence key, long id);

    ClearAllFilterHolderBuilder layout(int layoutRes);

    ClearAllFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a no-argument callback returning Unit, to run when the clear-all action is used.
     */
    ClearAllFilterHolderBuilder onClearAllFiltersClickListener(Function0<Unit> onClearAllFiltersClickListener);

    ClearAllFilterHolderBuilder onBind(OnModelBoundListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelBoundListener);

    ClearAllFilterHolderBuilder onUnbind(OnModelUnboundListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelUnboundListener);

    ClearAllFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelVisibilityStateChangedListener);

    ClearAllFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelVisibilityChangedListener);
}
