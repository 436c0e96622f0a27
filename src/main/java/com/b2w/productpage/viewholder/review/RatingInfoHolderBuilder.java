/*
 * Declares the chainable setters for an Epoxy model built from a Review and a click callback, with
 * lifecycle listeners typed on RatingInfoHolder_ and its Holder. Each method returns the builder,
 * so configuration can be written as one chained expression.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.Review;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public interface RatingInfoHolderBuilder {
  RatingInfoHolderBuilder id(long id);

  RatingInfoHolderBuilder id(Number... ids);

  RatingInfoHolderBuilder id(long id1, long id2);

  RatingInfoHolderBuilder id(CharSequence key);

  RatingInfoHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  RatingInfoHolderBuilder id(CharSequence key, long id);

  RatingInfoHolderBuilder layout(int layoutRes);

  RatingInfoHolderBuilder onBind(OnModelBoundListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener);

  RatingInfoHolderBuilder onUnbind(OnModelUnboundListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener);

  RatingInfoHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener);

  RatingInfoHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RatingInfoHolder_, RatingInfoHolder.Holder> listener);

  RatingInfoHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * review takes the domain Review object, and reviewClick below takes a Kotlin no-argument
   * callback returning Unit.
   */
  RatingInfoHolderBuilder review(Review review);

  RatingInfoHolderBuilder reviewClick(Function0<Unit> reviewClick);
}
