/*
 * Declares the chainable configuration calls for a carousel item model: id overloads, layout, the
 * four lifecycle listeners, the image to display, an item click callback and span sizing. Each
 * method returns the builder so calls can be chained.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for SpaceyCarouselItemHolder
 */
public interface SpaceyCarouselItemHolderBuilder {

    SpaceyCarouselItemHolderBuilder id(long id);

    SpaceyCarouselItemHolderBuilder id(Number... ids);

    SpaceyCarouselItemHolderBuilder id(long id1, long id2);

    SpaceyCarouselItemHolderBuilder id(CharSequence key);

    SpaceyCarouselItemHolderBuilder id(CharSequence key, long id);

    SpaceyCarouselItemHolderBuilder id(CharSequence key1, CharSequence... key2s);

    SpaceyCarouselItemHolderBuilder layout(int layoutRes);

    /**
     * Unlike the header builder, these listeners are typed on SpaceyCarouselItemHolder.Holder
     * rather than a plain View, so callbacks get that holder object.
     */
    SpaceyCarouselItemHolderBuilder onBind(OnModelBoundListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener);

    SpaceyCarouselItemHolderBuilder onUnbind(OnModelUnboundListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener);

    SpaceyCarouselItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener);

    SpaceyCarouselItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyCarouselItemHolder_, SpaceyCarouselItemHolder.Holder> listener);

    SpaceyCarouselItemHolderBuilder spaceyImage(SpaceyImage spaceyImage);

    /**
     * The click callback receives a String, not a View, and returns Unit.
     */
    SpaceyCarouselItemHolderBuilder onItemClickListener(Function1<? super String, Unit> onItemClickListener);

    SpaceyCarouselItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
