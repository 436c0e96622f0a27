/*
 * Declares a fluent builder for configuring an Epoxy carousel model whose listeners are typed on
 * B2WCarouselModel_ and B2WCarousel. Every method returns the builder, so calls chain: an id, the
 * child models, lifecycle and visibility listeners, then layout and appearance options such as
 * padding, visible item count, prefetching, colour and margins.
 */
package com.b2w.uicomponents;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface B2WCarouselModelBuilder {
    /**
     * The id overloads are alternative ways to give the model its identity, from longs, string
     * keys or mixed numbers; Epoxy uses the id to tell models apart when diffing.
     */
    B2WCarouselModelBuilder id(long id);

    B2WCarouselModelBuilder id(long id1, long id2);

    B2WCarouselModelBuilder id(CharSequence key);

    B2WCarouselModelBuilder id(CharSequence key, long id);

    B2WCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    B2WCarouselModelBuilder id(@NonNull Number... ids);

    /**
     * These are the child models the carousel displays, and the list must not be null.
     */
    B2WCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    B2WCarouselModelBuilder onBind(OnModelBoundListener<B2WCarouselModel_, B2WCarousel> listener);

    B2WCarouselModelBuilder onUnbind(OnModelUnboundListener<B2WCarouselModel_, B2WCarousel> listener);

    B2WCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<B2WCarouselModel_, B2WCarousel> listener);

    B2WCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<B2WCarouselModel_, B2WCarousel> listener);

    B2WCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Padding can be given as a Carousel.Padding object, in dp, or as a dimension resource.
     */
    B2WCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    B2WCarouselModelBuilder paddingDp(int paddingDp);

    B2WCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    /**
     * This takes a float, so a fraction of a view can be requested.
     */
    B2WCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    B2WCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    B2WCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    B2WCarouselModelBuilder backgroundColor(@ColorInt int backgroundColor);

    B2WCarouselModelBuilder overScrollDisabled(boolean overScrollDisabled);

    B2WCarouselModelBuilder horizontalMargin(int horizontalMargin);

    B2WCarouselModelBuilder verticalMargin(int verticalMargin);
}
