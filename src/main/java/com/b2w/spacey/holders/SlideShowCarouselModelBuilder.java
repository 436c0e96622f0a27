/*
 * Declares the chained setters for configuring a slide-show carousel model. Its listener callbacks
 * receive the SlideShowCarouselModel_ type together with the SlideShowCarousel view itself, not a
 * separate holder. Child items are passed as a list of Epoxy models, and the other setters adjust
 * the image count, sizing, padding, prefetch, spans and margins.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
public interface SlideShowCarouselModelBuilder {
  SlideShowCarouselModelBuilder id(long id);

  SlideShowCarouselModelBuilder id(long id1, long id2);

  SlideShowCarouselModelBuilder id(CharSequence key);

  SlideShowCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SlideShowCarouselModelBuilder id(CharSequence key, long id);

  SlideShowCarouselModelBuilder id(Number... ids);

  // Takes the child models as a list of any Epoxy model type, and the wildcard lets a caller pass
  // a List of a concrete model subtype.
  SlideShowCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  SlideShowCarouselModelBuilder imagesCount(int imagesCount);

  SlideShowCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  SlideShowCarouselModelBuilder onBind(
      OnModelBoundListener<SlideShowCarouselModel_, SlideShowCarousel> listener);

  SlideShowCarouselModelBuilder onUnbind(
      OnModelUnboundListener<SlideShowCarouselModel_, SlideShowCarousel> listener);

  SlideShowCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SlideShowCarouselModel_, SlideShowCarousel> listener);

  SlideShowCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SlideShowCarouselModel_, SlideShowCarousel> listener);

  // Padding can be given in three ways through these setters: as a dimension resource, as a
  // Carousel.Padding value or as a dp count.
  SlideShowCarouselModelBuilder paddingRes(int paddingRes);

  SlideShowCarouselModelBuilder padding(Carousel.Padding padding);

  SlideShowCarouselModelBuilder paddingDp(int paddingDp);

  // Takes a float, so a fractional count such as 1.5 is accepted.
  SlideShowCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  SlideShowCarouselModelBuilder initialPrefetchItemCount(int numItemsToShowOnScreen);

  SlideShowCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SlideShowCarouselModelBuilder marginHorizontal(int marginHorizontal);

  SlideShowCarouselModelBuilder marginBottom(int marginBottom);
}
