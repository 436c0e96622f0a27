/*
 * Declares the chainable builder for a rating-distribution model: the star counts, the total
 * number of reviews and a click callback that receives an Integer, plus Epoxy's id, layout and
 * span options and the four lifecycle listeners typed to RateDistributionHolder_ and its Holder.
 * Every method returns the builder, so calls can be chained.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RateDistributionHolderBuilder {

  RateDistributionHolderBuilder starsCount(StarsCount value);

  RateDistributionHolderBuilder totalReviews(int totalReviews);

  /**
   * From Java, this callback is a Kotlin Function1 whose invoke takes the Integer and must return
   * Unit.INSTANCE.
   */
  RateDistributionHolderBuilder onRateClick(
      Function1<? super Integer, Unit> onRateClick);

  RateDistributionHolderBuilder id(long id);

  RateDistributionHolderBuilder id(Number... ids);

  RateDistributionHolderBuilder id(long p0, long p1);

  RateDistributionHolderBuilder id(CharSequence id);

  /**
   * Builds the id from one key plus any number of further keys, so several strings together can
   * name one model.
   */
  RateDistributionHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  RateDistributionHolderBuilder id(CharSequence key, long id);

  RateDistributionHolderBuilder layout(int layoutRes);

  RateDistributionHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RateDistributionHolderBuilder onBind(
      OnModelBoundListener<RateDistributionHolder_, RateDistributionHolder.Holder> listener);

  RateDistributionHolderBuilder onUnbind(
      OnModelUnboundListener<RateDistributionHolder_, RateDistributionHolder.Holder> listener);

  RateDistributionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateDistributionHolder_, RateDistributionHolder.Holder> listener);

  RateDistributionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RateDistributionHolder_, RateDistributionHolder.Holder> listener);
}
