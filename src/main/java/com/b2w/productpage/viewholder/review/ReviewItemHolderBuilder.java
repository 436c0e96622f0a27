/*
 * Declares the chained setter calls for the review item model. These cover its commentary content,
 * product id, like and dislike state and counts, a feedback callback, the current screen name, the
 * Epoxy id, layout and span calls, and four listeners. Each call returns the builder so settings
 * can be chained in one expression.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.Commentary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface ReviewItemHolderBuilder {
  ReviewItemHolderBuilder commentary(Commentary commentary);

  ReviewItemHolderBuilder productId(String productId);

  /**
   * This flag is set alongside liked and disliked, which are separate per-row states.
   */
  ReviewItemHolderBuilder likeDislikeEnabled(boolean likeDislikeEnabled);

  ReviewItemHolderBuilder liked(boolean liked);

  ReviewItemHolderBuilder disliked(boolean disliked);

  ReviewItemHolderBuilder positiveFeedbackCount(Integer positiveFeedbackCount);

  ReviewItemHolderBuilder negativeFeedbackCount(Integer negativeFeedbackCount);

  ReviewItemHolderBuilder feedbackClick(
      Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick);

  ReviewItemHolderBuilder currentScreen(String currentScreen);

  /**
   * The overloads take a single long, two longs, several numbers, or char-sequence keys with or
   * without a long. Each returns the builder.
   */
  ReviewItemHolderBuilder id(long id);

  ReviewItemHolderBuilder id(Number... ids);

  ReviewItemHolderBuilder id(long id1, long id2);

  ReviewItemHolderBuilder id(CharSequence key);

  ReviewItemHolderBuilder id(CharSequence key1, CharSequence... key2);

  ReviewItemHolderBuilder id(CharSequence key, long id);

  ReviewItemHolderBuilder layout(int layoutRes);

  ReviewItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * These listeners receive ReviewItemHolder.Holder as the bound object, unlike the commentary
   * model's listeners, which receive a plain View.
   */
  ReviewItemHolderBuilder onBind(
      OnModelBoundListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelBoundListener);

  ReviewItemHolderBuilder onUnbind(
      OnModelUnboundListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelUnboundListener);

  ReviewItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelVisibilityStateChangedListener);

  ReviewItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> onModelVisibilityChangedListener);
}
