/*
 * Declares the chainable setters for the clear-all-filters list row. It has the same Epoxy id
 * overloads, lifecycle and visibility listeners, layout and span-size setters as
 * AutoCorrectHolderBuilder, plus a single click callback. Every method returns the builder, so
 * calls can be strung together in one expression.
 */
package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for generated "com.b2w.catalog.holders.ClearAllFilterHolder_".
 */
public interface ClearAllFilterHolderBuilder {
    /**
     * The id overloads set the row's Epoxy id, which must differ from other rows shown in the same
     * list.
     */
    ClearAllFilterHolderBuilder id(long id);

    ClearAllFilterHolderBuilder id(CharSequence key);

    ClearAllFilterHolderBuilder id(CharSequence key, long secondaryKey);

    ClearAllFilterHolderBuilder id(Number... identifiers);

    ClearAllFilterHolderBuilder id(long key1, long key2);

    ClearAllFilterHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

    ClearAllFilterHolderBuilder onBind(
        OnModelBoundListener<ClearAllFilterHolder_, com.b2w.catalog.holders.ClearAllFilterHolder.Holder> listener);

    ClearAllFilterHolderBuilder onUnbind(
        OnModelUnboundListener<ClearAllFilterHolder_, com.b2w.catalog.holders.ClearAllFilterHolder.Holder> listener);

    ClearAllFilterHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ClearAllFilterHolder_, com.b2w.catalog.holders.ClearAllFilterHolder.Holder> listener);

    ClearAllFilterHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ClearAllFilterHolder_, com.b2w.catalog.holders.ClearAllFilterHolder.Holder> listener);

    ClearAllFilterHolderBuilder layout(int layoutRes);

    ClearAllFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The only row-specific value is this callback, which takes no arguments and returns Unit.
     * Anything it needs must be captured where the lambda is built.
     */
    ClearAllFilterHolderBuilder onClearAllFiltersClickListener(
        Function0<Unit> onClearAllFiltersClickListener);
}
