/*
 * Declares the chainable builder for a ReviewRatingBarHolder_ model: row id and layout, four
 * paddings, an Integer rating-change callback, Epoxy's bind and visibility listeners, and a
 * span-size override. Each method returns the builder so settings can be chained in one
 * expression.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReviewRatingBarHolderBuilder {
  /**
   * These overloads let a caller key the row by numbers, by strings, or by a string plus a number.
   */
  ReviewRatingBarHolderBuilder id(long id);

  ReviewRatingBarHolderBuilder id(long id1, long id2);

  ReviewRatingBarHolderBuilder id(CharSequence key);

  ReviewRatingBarHolderBuilder id(CharSequence key1, long id2);

  ReviewRatingBarHolderBuilder id(CharSequence key1, CharSequence... key2);

  ReviewRatingBarHolderBuilder id(Number... ids);

  ReviewRatingBarHolderBuilder layout(int layoutRes);

  ReviewRatingBarHolderBuilder paddingLeft(int paddingLeft);

  ReviewRatingBarHolderBuilder paddingRight(int paddingRight);

  ReviewRatingBarHolderBuilder paddingTop(int paddingTop);

  ReviewRatingBarHolderBuilder paddingBottom(int paddingBottom);

  ReviewRatingBarHolderBuilder onRatingChange(
      Function1<? super Integer, Unit> onRatingChange);

  /**
   * The listener types name ReviewRatingBarHolder_ and its nested Holder, so each listener
   * receives the concrete model together with its view holder.
   */
  ReviewRatingBarHolderBuilder onBind(
      OnModelBoundListener<ReviewRatingBarHolder_, ReviewRatingBarHolder.Holder> onModelBoundListener);

  ReviewRatingBarHolderBuilder onUnbind(
      OnModelUnboundListener<ReviewRatingBarHolder_, ReviewRatingBarHolder.Holder> onModelUnboundListener);

  ReviewRatingBarHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewRatingBarHolder_, ReviewRatingBarHolder.Holder> onModelVisibilityStateChangedListener);

  ReviewRatingBarHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewRatingBarHolder_, ReviewRatingBarHolder.Holder> onModelVisibilityChangedListener);

  ReviewRatingBarHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
