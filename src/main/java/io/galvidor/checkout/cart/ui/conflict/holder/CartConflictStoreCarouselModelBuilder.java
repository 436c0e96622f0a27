package io.galvidor.checkout.cart.ui.conflict.holder;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Chained setters for CartConflictStoreCarouselModel_. Each returns the builder so calls can be strung
 * together.
 */
@SuppressWarnings({"unchecked", "unused"})
public interface CartConflictStoreCarouselModelBuilder {
  CartConflictStoreCarouselModelBuilder id(long id);

  CartConflictStoreCarouselModelBuilder id(long id1, long id2);

  CartConflictStoreCarouselModelBuilder id(CharSequence key);

  CartConflictStoreCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CartConflictStoreCarouselModelBuilder id(CharSequence key, long id);

  CartConflictStoreCarouselModelBuilder id(Number... ids);

  // The carousel's child models. Any EpoxyModel subtype is accepted.
  CartConflictStoreCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  CartConflictStoreCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  CartConflictStoreCarouselModelBuilder onBind(
      OnModelBoundListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener);

  CartConflictStoreCarouselModelBuilder onUnbind(
      OnModelUnboundListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener);

  CartConflictStoreCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener);

  CartConflictStoreCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener);

  // Padding can be given three ways: as a dimension resource, as a Carousel.Padding object, or in
  // dp.
  CartConflictStoreCarouselModelBuilder paddingRes(int paddingRes);

  CartConflictStoreCarouselModelBuilder padding(Carousel.Padding padding);

  CartConflictStoreCarouselModelBuilder paddingDp(int paddingDp);

  // A float allows a partial item. With 1.5, one item shows whole and half of the next peeks in.
  CartConflictStoreCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  CartConflictStoreCarouselModelBuilder initialPrefetchItemCount(int numItemsToShowOnScreen);

  CartConflictStoreCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
