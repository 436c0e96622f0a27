/*
 * Declares the chainable setters for the product gallery carousel model, each returning the
 * builder so calls can be chained. It offers the usual id overloads, carousel layout options such
 * as fixed size, padding, prefetch count and views per screen, and the child models. Bind, unbind
 * and visibility listeners are typed with ProductGalleryCarouselModel_ and the
 * ProductGalleryCarousel view.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface ProductGalleryCarouselModelBuilder {
  ProductGalleryCarouselModelBuilder id(long id);

  ProductGalleryCarouselModelBuilder id(long id1, long id2);

  ProductGalleryCarouselModelBuilder id(CharSequence id);

  ProductGalleryCarouselModelBuilder id(CharSequence id1, long id2);

  ProductGalleryCarouselModelBuilder id(CharSequence id1, CharSequence... idN);

  ProductGalleryCarouselModelBuilder id(Number... ids);

  ProductGalleryCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Padding can be given three ways: a Carousel.Padding object, a resource id or a dp value.
   */
  ProductGalleryCarouselModelBuilder padding(Carousel.Padding padding);

  ProductGalleryCarouselModelBuilder paddingRes(int paddingRes);

  ProductGalleryCarouselModelBuilder paddingDp(int paddingDp);

  ProductGalleryCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  ProductGalleryCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Takes the child Epoxy models the carousel will show, as a list of any model type.
   */
  ProductGalleryCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  ProductGalleryCarouselModelBuilder onBind(
      OnModelBoundListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener);

  ProductGalleryCarouselModelBuilder onUnbind(
      OnModelUnboundListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener);

  ProductGalleryCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener);

  ProductGalleryCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener);

  ProductGalleryCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
