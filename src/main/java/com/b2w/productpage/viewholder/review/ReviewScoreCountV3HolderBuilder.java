/*
 * Fluent contract for configuring a ReviewScoreCountV3Holder_ Epoxy model: every method returns
 * the builder so calls chain. It covers ids, layout, span size, the four lifecycle listeners over
 * a ViewBindingHolder, and the display fields such as scores, colors, margins and flags.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * A builder interface for {@link ReviewScoreCountV3Holder_}
 */
public interface ReviewScoreCountV3HolderBuilder  {
  ReviewScoreCountV3HolderBuilder id(long id);

  ReviewScoreCountV3HolderBuilder id(long id1, long id2);

  ReviewScoreCountV3HolderBuilder id(CharSequence key);

  ReviewScoreCountV3HolderBuilder id(CharSequence key, long id);

  ReviewScoreCountV3HolderBuilder id(CharSequence key1, CharSequence... key2);

  ReviewScoreCountV3HolderBuilder id(Number... ids);

  ReviewScoreCountV3HolderBuilder layout(int layoutRes);

  /**
   * Listener methods take listeners typed with ReviewScoreCountV3Holder_ and ViewBindingHolder, so
   * callbacks receive that model class and its binding holder.
   */
  ReviewScoreCountV3HolderBuilder onBind(OnModelBoundListener<ReviewScoreCountV3Holder_, ViewBindingHolder> listener);

  ReviewScoreCountV3HolderBuilder onUnbind(OnModelUnboundListener<ReviewScoreCountV3Holder_, ViewBindingHolder> listener);

  ReviewScoreCountV3HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewScoreCountV3Holder_, ViewBindingHolder> listener);

  ReviewScoreCountV3HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewScoreCountV3Holder_, ViewBindingHolder> listener);

  ReviewScoreCountV3HolderBuilder totalReviewScore(int totalReviewScore);

  ReviewScoreCountV3HolderBuilder totalCommentaryScore(int totalCommentaryScore);

  /**
   * backgroundColor and backgroundColorId take a boxed Integer and so accept null, unlike the int
   * score setters. useColorResourceId is a separate flag set alongside them.
   */
  ReviewScoreCountV3HolderBuilder backgroundColor(
      Integer backgroundColor);

  ReviewScoreCountV3HolderBuilder useColorResourceId(boolean useColorResourceId);

  ReviewScoreCountV3HolderBuilder backgroundColorId(
      Integer backgroundColorId);

  ReviewScoreCountV3HolderBuilder ratingStarSelected(String ratingStarSelected);

  ReviewScoreCountV3HolderBuilder showBackgroundWithStroke(boolean showBackgroundWithStroke);

  ReviewScoreCountV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * horizontalMargin and verticalMargin are plain int values, while the start, end, top and bottom
   * margins below are boxed Integer and can be passed null.
   */
  ReviewScoreCountV3HolderBuilder horizontalMargin(int horizontalMargin);

  ReviewScoreCountV3HolderBuilder verticalMargin(int verticalMargin);

  ReviewScoreCountV3HolderBuilder startMargin(Integer startMargin);

  ReviewScoreCountV3HolderBuilder endMargin(Integer endMargin);

  ReviewScoreCountV3HolderBuilder topMargin(Integer topMargin);

  ReviewScoreCountV3HolderBuilder bottomMargin(
      Integer bottomMargin);

  ReviewScoreCountV3HolderBuilder showDividerTopMask(boolean showDividerTopMask);

  ReviewScoreCountV3HolderBuilder onlyReviewScoreTitle(boolean onlyReviewScoreTitle);

  /**
   * spanSizeOverride takes Epoxy's SpanSizeOverrideCallback and, like every method here, returns
   * the builder.
   */
  ReviewScoreCountV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
