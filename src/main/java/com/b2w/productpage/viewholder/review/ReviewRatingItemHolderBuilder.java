/*
 * Chainable setter contract for the rating model ReviewRatingItemHolder_. Every method returns the
 * builder so calls can be strung together, covering ids, layout, span size, the four listeners and
 * the rating data.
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

public interface ReviewRatingItemHolderBuilder {
  /**
   * @param id The model id.
   */
  ReviewRatingItemHolderBuilder id(long id);

  ReviewRatingItemHolderBuilder id(long id1, long id2);

  /**
   * @param id The model id.
   */
  ReviewRatingItemHolderBuilder id(CharSequence id);

  ReviewRatingItemHolderBuilder id(CharSequence id1, CharSequence... idN);

  /**
   * @param id The model id.
   */
  ReviewRatingItemHolderBuilder id(CharSequence id, long id2);

  /**
   * Takes any number of numbers and combines them into one model id.
   */
  ReviewRatingItemHolderBuilder id(Number... ids);

  ReviewRatingItemHolderBuilder layout(int layoutRes);

  ReviewRatingItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners receive the concrete ReviewRatingItemHolder_ and its nested Holder, not this
   * interface.
   */
  ReviewRatingItemHolderBuilder onBind(
      OnModelBoundListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelBoundListener);

  ReviewRatingItemHolderBuilder onUnbind(
      OnModelUnboundListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelUnboundListener);

  ReviewRatingItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelVisibilityStateChangedListener);

  ReviewRatingItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewRatingItemHolder_, ReviewRatingItemHolder.Holder> onModelVisibilityChangedListener);

  ReviewRatingItemHolderBuilder starsCount(StarsCount starsCount);

  /**
   * The callback receives an Integer and is typed as a Kotlin Function1 returning Unit, so Kotlin
   * lambdas can be passed directly.
   */
  ReviewRatingItemHolderBuilder onSelectedStarsCountClickListener(
      Function1<? super Integer, Unit> onSelectedStarsCountClickListener);
}
