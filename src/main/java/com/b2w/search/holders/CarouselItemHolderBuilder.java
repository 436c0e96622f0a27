/*
 * Declares the chainable setters for a CarouselItemHolder_ model: lifecycle and visibility
 * listeners, the SpaceyComponent value, a card click callback, and the model's id, layout and span
 * size. Each method returns the builder, so calls chain in any order. It has the same shape as
 * AutoCorrectHolderBuilder, but with one data value instead of two and a click callback that takes
 * an argument.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link CarouselItemHolder_} models.
 *
 * @see CarouselItemHolder
 */
public interface CarouselItemHolderBuilder {
    CarouselItemHolderBuilder onBind(OnModelBoundListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener);

    CarouselItemHolderBuilder onUnbind(OnModelUnboundListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener);

    CarouselItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener);

    CarouselItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener);

    CarouselItemHolderBuilder spaceyComponent(SpaceyComponent spaceyComponent);

    /**
     * The callback is a Kotlin Function1 that takes a SpaceyComponent and returns Unit. The
     * wildcard also accepts a callback declared for a supertype of SpaceyComponent.
     */
    CarouselItemHolderBuilder onCardClickListener(Function1<? super SpaceyComponent, Unit> onCardClickListener);

    CarouselItemHolderBuilder id(long id);

    CarouselItemHolderBuilder id(long id, long id2);

    CarouselItemHolderBuilder id(CharSequence key);

    CarouselItemHolderBuilder id(CharSequence key, long id);

    CarouselItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    CarouselItemHolderBuilder id(Number... ids);

    CarouselItemHolderBuilder layout(int layoutRes);

    CarouselItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
