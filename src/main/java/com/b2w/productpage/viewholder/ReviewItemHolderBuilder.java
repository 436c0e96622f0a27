/*
 * Declares the chainable setters for the review item model. Each method returns the builder so
 * calls can be strung together, and ReviewItemHolder_ implements it with its own return type.
 * Besides Epoxy's lifecycle listeners, id, layout and span size, it carries the product id,
 * commentary, divider flag, like and dislike state, feedback counts and two callbacks.
 */
package com.b2w.productpage.viewholder;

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
  ReviewItemHolderBuilder onBind(OnModelBoundListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener);

  ReviewItemHolderBuilder onUnbind(OnModelUnboundListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener);

  ReviewItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener);

  ReviewItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewItemHolder_, ReviewItemHolder.Holder> listener);

  ReviewItemHolderBuilder productId(String productId);

  ReviewItemHolderBuilder showDividerLine(boolean showDividerLine);

  ReviewItemHolderBuilder commentary(Commentary commentary);

  /**
   * The callback takes two strings and a function that accepts a Boolean. ReviewItemHolder_
   * equality looks only at whether it is set, not at which function it is.
   */
  ReviewItemHolderBuilder feedbackClick(Function3<? super String, ? super String, ? super Function1<? super Boolean, Unit>, Unit> feedbackClick);

  /**
   * Boxed types here and in the two counts allow null, which is also the value reset() restores.
   */
  ReviewItemHolderBuilder liked(Boolean liked);

  ReviewItemHolderBuilder disliked(Boolean disliked);

  ReviewItemHolderBuilder positiveFeedbackCount(Integer positiveFeedbackCount);

  ReviewItemHolderBuilder negativeFeedbackCount(Integer negativeFeedbackCount);

  ReviewItemHolderBuilder toggleCommentaryExpandedState(Function1<? super String, Unit> toggleCommentaryExpandedState);

  ReviewItemHolderBuilder id(long id);

  ReviewItemHolderBuilder id(Number... ids);

  ReviewItemHolderBuilder id(long id1, long id2);

  ReviewItemHolderBuilder id(CharSequence key);

  ReviewItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  ReviewItemHolderBuilder id(CharSequence key, long id);

  ReviewItemHolderBuilder layout(int layoutRes);

  ReviewItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
