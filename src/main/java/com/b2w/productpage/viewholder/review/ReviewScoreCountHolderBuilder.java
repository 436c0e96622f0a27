/*
 * Lists the chainable setters an Epoxy controller uses to configure a ReviewScoreCountHolder_
 * model: two integer counts, an int background color, a rating-star String, a boolean title flag,
 * the four bind, unbind and visibility listeners, the id overloads, layout and span size. Each
 * method returns the builder, so calls chain into a single expression before the model is added.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface ReviewScoreCountHolderBuilder {
  /**
   * The listener types name ReviewScoreCountHolder_ and its Holder, so a callback receives the
   * concrete model and its views.
   */
  ReviewScoreCountHolderBuilder onBind(OnModelBoundListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener);

  ReviewScoreCountHolderBuilder onUnbind(OnModelUnboundListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener);

  ReviewScoreCountHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener);

  ReviewScoreCountHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener);

  /**
   * totalScore and totalCommentaries are primitive ints, so they cannot be left null, unlike a
   * String such as ratingStar.
   */
  ReviewScoreCountHolderBuilder totalScore(int totalScore);

  ReviewScoreCountHolderBuilder totalCommentaries(int totalCommentaries);

  ReviewScoreCountHolderBuilder backgroundColor(int backgroundColor);

  ReviewScoreCountHolderBuilder ratingStar(String ratingStar);

  ReviewScoreCountHolderBuilder titleScore(boolean titleScore);

  /**
   * The id overloads give the model a stable identity for diffing; keys may be numbers, char
   * sequences or a mix.
   */
  ReviewScoreCountHolderBuilder id(long id);

  ReviewScoreCountHolderBuilder id(Number... ids);

  ReviewScoreCountHolderBuilder id(long key1, long key2);

  ReviewScoreCountHolderBuilder id(CharSequence key);

  ReviewScoreCountHolderBuilder id(CharSequence key1, CharSequence... key2);

  ReviewScoreCountHolderBuilder id(CharSequence key, long id);

  ReviewScoreCountHolderBuilder layout(int layoutRes);

  ReviewScoreCountHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
