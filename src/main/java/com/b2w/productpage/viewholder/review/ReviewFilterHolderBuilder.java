/*
 * Fluent setters for ReviewFilterHolder_ that each return the builder so calls can chain. The
 * builder covers four bind and visibility listeners typed on the model and its nested Holder, a
 * click callback, three display values, and the id, layout and span-size options.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on ReviewFilterHolder_
 */
public interface ReviewFilterHolderBuilder {
  /**
   * The listener types take ReviewFilterHolder_ and ReviewFilterHolder.Holder, so a callback
   * receives the concrete model and its holder without a cast.
   */
  ReviewFilterHolderBuilder onBind(
      OnModelBoundListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelBoundListener);

  ReviewFilterHolderBuilder onUnbind(
      OnModelUnboundListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelUnboundListener);

  ReviewFilterHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelVisibilityStateChangedListener);

  ReviewFilterHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewFilterHolder_, ReviewFilterHolder.Holder> onModelVisibilityChangedListener);

  /**
   * Function0<Unit> is how Java sees a Kotlin lambda that takes no arguments and returns Unit.
   */
  ReviewFilterHolderBuilder onFilterClick(Function0<Unit> onFilterClick);

  ReviewFilterHolderBuilder filterTitle(boolean filterTitle);

  ReviewFilterHolderBuilder reviewsQuantity(int reviewsQuantity);

  ReviewFilterHolderBuilder reviewsPreviewsLimit(int reviewsPreviewsLimit);

  /**
   * The id overloads let a caller key the model by numbers, strings or both; each one returns the
   * builder.
   */
  ReviewFilterHolderBuilder id(long id);

  ReviewFilterHolderBuilder id(long id1, long id2);

  ReviewFilterHolderBuilder id(CharSequence key);

  ReviewFilterHolderBuilder id(CharSequence key1, CharSequence... key2);

  ReviewFilterHolderBuilder id(CharSequence key, long id);

  ReviewFilterHolderBuilder id(Number... ids);

  ReviewFilterHolderBuilder layout(int layoutRes);

  ReviewFilterHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
