/*
 * Chainable setter contract for the RateDistributionV3Holder_ Epoxy model: each method sets one
 * property and returns the builder. Besides Epoxy id, layout and span settings, it covers star
 * counts, review and commentary totals, margins, background colour, an all-reviews-screen flag, a
 * rate-click callback and lifecycle listeners typed on ViewBindingHolder.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RateDistributionV3HolderBuilder {
  /**
   * The six id overloads accept one number, two numbers, a key, a key with a number, several keys
   * or several numbers.
   */
  RateDistributionV3HolderBuilder id(long id);

  RateDistributionV3HolderBuilder id(long id1, long id2);

  RateDistributionV3HolderBuilder id(CharSequence key);

  RateDistributionV3HolderBuilder id(CharSequence key, long id);

  RateDistributionV3HolderBuilder id(CharSequence key, CharSequence... keys);

  RateDistributionV3HolderBuilder id(Number... ids);

  RateDistributionV3HolderBuilder layout(int layoutRes);

  RateDistributionV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RateDistributionV3HolderBuilder starsCount(StarsCount starsCount);

  /**
   * verticalMargin and horizontalMargin take a primitive int, while the per-side margins take
   * Integer and so also accept null.
   */
  RateDistributionV3HolderBuilder verticalMargin(int verticalMargin);

  RateDistributionV3HolderBuilder topMargin(Integer topMargin);

  RateDistributionV3HolderBuilder bottomMargin(Integer bottomMargin);

  RateDistributionV3HolderBuilder startMargin(Integer startMargin);

  RateDistributionV3HolderBuilder endMargin(Integer endMargin);

  RateDistributionV3HolderBuilder horizontalMargin(int horizontalMargin);

  RateDistributionV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * The two background setters take nullable Integer values, and useColorResourceId is a separate
   * boolean set beside them.
   */
  RateDistributionV3HolderBuilder backgroundColorId(Integer backgroundColorId);

  RateDistributionV3HolderBuilder backgroundColor(Integer backgroundColor);

  RateDistributionV3HolderBuilder useColorResourceId(boolean useColorResourceId);

  RateDistributionV3HolderBuilder totalReviews(int totalReviews);

  RateDistributionV3HolderBuilder totalCommentaries(int totalCommentaries);

  RateDistributionV3HolderBuilder showOnAllReviewScreen(boolean showOnAllReviewScreen);

  /**
   * Takes the Kotlin function type (Int) -> Unit, so a Kotlin lambda receiving the clicked rate
   * can be passed directly.
   */
  RateDistributionV3HolderBuilder onRateClick(
      Function1<? super Integer, Unit> onRateClick);

  /**
   * These listeners receive a ViewBindingHolder rather than a holder type nested in the model.
   */
  RateDistributionV3HolderBuilder onBind(
      OnModelBoundListener<RateDistributionV3Holder_, ViewBindingHolder> onModelBoundListener);

  RateDistributionV3HolderBuilder onUnbind(
      OnModelUnboundListener<RateDistributionV3Holder_, ViewBindingHolder> onModelUnboundListener);

  RateDistributionV3HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RateDistributionV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  RateDistributionV3HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RateDistributionV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener);
}
