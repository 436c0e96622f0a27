package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for NoReviewOrCommentaryHolder_; each returns the builder so calls can be
 * chained.
 */
public interface NoReviewOrCommentaryHolderBuilder {
  /**
   * @param layoutRes The layout resource ID of the layout for this model
   * @return
   * This
   */
  NoReviewOrCommentaryHolderBuilder layout(int layoutRes);

  /**
   * The listener receives the model and its NoReviewOrCommentaryHolder.Holder once the model is
   * bound.
   */
  NoReviewOrCommentaryHolderBuilder onBind(
      OnModelBoundListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener
      );

  /**
   * The listener receives the model and holder when the model is unbound.
   */
  NoReviewOrCommentaryHolderBuilder onUnbind(
      OnModelUnboundListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener
      );

  NoReviewOrCommentaryHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener
      );

  NoReviewOrCommentaryHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoReviewOrCommentaryHolder_, NoReviewOrCommentaryHolder.Holder> listener
      );

  /**
   * Add a custom span size override callback that will be used when this model is added to a grid layout.
   *
   * @param spanSizeCallback A custom callback for determining span size.
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  NoReviewOrCommentaryHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets a numeric id to identify this model.
   */
  NoReviewOrCommentaryHolderBuilder id(long id);

  /**
   * Set an id to identify this model.
   */
  NoReviewOrCommentaryHolderBuilder id(CharSequence key);

  /**
   * Set an id to identify this model.
   */
  NoReviewOrCommentaryHolderBuilder id(CharSequence key1,
      CharSequence... keys2);

  /**
   * Set an id to identify this model.
   */
  NoReviewOrCommentaryHolderBuilder id(CharSequence key, long id2);

  /**
   * Set an id to identify this model.
   */
  NoReviewOrCommentaryHolderBuilder id(long key1, long key2);

  /**
   * Set an id to identify this model.
   */
  NoReviewOrCommentaryHolderBuilder id(Number... ids);

  /**
   * Unlike the optional margins, this takes a primitive int, so null cannot be passed.
   */
  NoReviewOrCommentaryHolderBuilder horizontalMargin(int horizontalMargin);

  NoReviewOrCommentaryHolderBuilder noCommentary(boolean noCommentary);
}
