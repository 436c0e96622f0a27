/*
 * Declares the chainable setters that configure a FilterBarHolder_ model: layout, toggle state,
 * click and removal callbacks, the supplier of selected filters, lifecycle listeners, span size
 * and several forms of id. Every method returns the builder, so calls can be strung together in
 * one expression. FilterBarHolder_ implements it with overrides that return FilterBarHolder_
 * itself, so the concrete type is kept through the chain.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.FilterInfo;
import com.b2w.search.models.Toggle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link FilterBarHolder_} models.
 */
public interface FilterBarHolderBuilder {

    FilterBarHolderBuilder layout(int layout);

    FilterBarHolderBuilder toggle(Toggle toggle);

    FilterBarHolderBuilder mIsToggleSelected(boolean mIsToggleSelected);

    /**
     * Click callbacks are Kotlin Function0 values that take nothing and return Unit, so a caller
     * passes a lambda with no arguments.
     */
    FilterBarHolderBuilder onFilterClickListener(Function0<Unit> onFilterClickListener);

    FilterBarHolderBuilder onToggleClickListener(Function0<Unit> onToggleClickListener);

    FilterBarHolderBuilder onCleanAllFiltersClickListener(Function0<Unit> onCleanAllFiltersClickListener);

    /**
     * The removal callback receives a FilterInfo, and the wildcard lets a function that accepts
     * any supertype of FilterInfo be passed.
     */
    FilterBarHolderBuilder onRemoveFilterListener(Function1<? super FilterInfo, Unit> onRemoveFilterListener);

    /**
     * Takes a function that yields the list rather than the list itself, so the filters are
     * produced only when that function is called.
     */
    FilterBarHolderBuilder selectedFilters(Function0<? extends List<? extends FilterInfo>> selectedFilters);

    FilterBarHolderBuilder onBind(
            OnModelBoundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelBoundListener
    );

    FilterBarHolderBuilder onUnbind(
            OnModelUnboundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelUnboundListener
    );

    FilterBarHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterBarHolder_, FilterBarHolder.Holder>
                    onModelVisibilityStateChangedListener
    );

    FilterBarHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityChangedListener
    );

    FilterBarHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The id overloads give several ways to set the model's id: one number, several numbers, a
     * pair of longs, text, or text combined with more keys or with a number.
     */
    FilterBarHolderBuilder id(long value);

    FilterBarHolderBuilder id(Number... value);

    FilterBarHolderBuilder id(long value, long secondaryValue);

    FilterBarHolderBuilder id(CharSequence value);

    FilterBarHolderBuilder id(CharSequence key, CharSequence... other);

    FilterBarHolderBuilder id(CharSequence key, long secondaryValue);
}
