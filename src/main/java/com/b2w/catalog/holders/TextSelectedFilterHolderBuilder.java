package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.catalog.models.FilterInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from TextSelectedFilterHolder.
 */
public interface TextSelectedFilterHolderBuilder {

    /**
     * Every setter returns the builder so calls can be chained. A value set after the model is
     * added to a controller is caught by the validation in the generated model.
     */
    TextSelectedFilterHolderBuilder filterInfo(FilterInfo filterInfo);

    TextSelectedFilterHolderBuilder onClearAllFiltersClickListener(Function0<Unit> onClearAllFiltersClickListener);

    /**
     * The handler is given a FilterInfo. The wildcard also accepts a handler declared for any
     * supertype of FilterInfo.
     */
    TextSelectedFilterHolderBuilder onRemoveFilterClickListener(Function1<? super FilterInfo, Unit> onRemoveFilterClickListener);

    /**
     * Sets the listener notified when the visible part of this model's view changes.
     *
     * @param listener
     * @see EpoxyModel#onVisibilityChanged(float, float, int, int, Object)
     * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    TextSelectedFilterHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener);

    /**
     * Sets the listener notified when the visibility state of this model's view changes.
     *
     * @param listener
     * @see EpoxyModel#onVisibilityStateChanged(int, Object)
     * @see #onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    TextSelectedFilterHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener);

    /**
     * Register a listener that will be called when an item is bound to its view.
     *
     * @param listener Will be called when the model is bound.
     * @see EpoxyModel#bind(Object)
     * @see EpoxyModel#unbind(Object)
     */
    TextSelectedFilterHolderBuilder onBind(
            OnModelBoundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener);

    /**
     * Register a listener that will be called when an item is unbound from its view.
     *
     * @param listener Will be called when the model is unbound.
     * @see EpoxyModel#bind(Object)
     * @see EpoxyModel#unbind(Object)
     */
    TextSelectedFilterHolderBuilder onUnbind(
            OnModelUnboundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener);

    /**
     * Every id overload sets the one model id that Epoxy uses to match this model across rebuilds.
     * Calling a second overload replaces the first.
     */
    TextSelectedFilterHolderBuilder id(long id);

    TextSelectedFilterHolderBuilder id(long id1, long id2);

    TextSelectedFilterHolderBuilder id(CharSequence key);

    TextSelectedFilterHolderBuilder id(CharSequence key, long id);

    TextSelectedFilterHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    TextSelectedFilterHolderBuilder id(Number... ids);

    /**
     * layoutRes must be a layout resource id.
     */
    TextSelectedFilterHolderBuilder layout(int layoutRes);

    /**
     * Only affects grid layouts that ask this model for its span count.
     */
    TextSelectedFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
