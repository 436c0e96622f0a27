/*
 * Lists the chainable setters for a ReviewScoreV3Holder_ model, whose listeners receive a
 * ViewBindingHolder instead of a nested Holder class. Besides the double overallRating, it exposes
 * spacing and background options: int horizontal and vertical margins, Integer margins for each
 * side, an override flag, an Integer color, an Integer color id and a flag named
 * useColorResourceId. Every method returns the builder, so configuration chains before the model
 * is added.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * Generated file. Do not modify!
 */
public interface ReviewScoreV3HolderBuilder {
  /**
   * The holder type is ViewBindingHolder, so a listener works with that holder rather than with
   * fields of a nested Holder.
   */
  ReviewScoreV3HolderBuilder onBind(OnModelBoundListener<ReviewScoreV3Holder_, ViewBindingHolder> listener);

  ReviewScoreV3HolderBuilder onUnbind(OnModelUnboundListener<ReviewScoreV3Holder_, ViewBindingHolder> listener);

  ReviewScoreV3HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewScoreV3Holder_, ViewBindingHolder> listener);

  ReviewScoreV3HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewScoreV3Holder_, ViewBindingHolder> listener);

  ReviewScoreV3HolderBuilder overallRating(double overallRating);

  /**
   * horizontalMargin and verticalMargin take primitive ints, while the per-side margins below take
   * Integer and so accept null.
   */
  ReviewScoreV3HolderBuilder horizontalMargin(int horizontalMargin);

  ReviewScoreV3HolderBuilder verticalMargin(int verticalMargin);

  ReviewScoreV3HolderBuilder startMargin(Integer startMargin);

  ReviewScoreV3HolderBuilder endMargin(Integer endMargin);

  ReviewScoreV3HolderBuilder topMargin(Integer topMargin);

  ReviewScoreV3HolderBuilder bottomMargin(Integer bottomMargin);

  ReviewScoreV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both nullable Integers, and useColorResourceId is a
   * separate flag set alongside them.
   */
  ReviewScoreV3HolderBuilder backgroundColor(Integer backgroundColor);

  ReviewScoreV3HolderBuilder backgroundColorId(Integer backgroundColorId);

  ReviewScoreV3HolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * These id overloads mirror EpoxyModel's id methods and return this builder for chaining.
   */
  ReviewScoreV3HolderBuilder id(long id);

  ReviewScoreV3HolderBuilder id(Number... ids);

  ReviewScoreV3HolderBuilder id(long id1, long id2);

  ReviewScoreV3HolderBuilder id(CharSequence id);

  ReviewScoreV3HolderBuilder id(CharSequence id1, CharSequence... idN);

  ReviewScoreV3HolderBuilder id(CharSequence id, long id2);

  ReviewScoreV3HolderBuilder layout(int layoutRes);

  /**
   * The callback passed here decides how many grid spans the model takes.
   */
  ReviewScoreV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
