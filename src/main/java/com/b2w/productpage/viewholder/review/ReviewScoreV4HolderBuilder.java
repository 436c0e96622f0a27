/*
 * Declares the chainable setters for configuring a ReviewScoreV4Holder_ model: ids, layout, span
 * size, four lifecycle listeners, and the rating, review-count, margin and background properties.
 * Each method returns the builder, so calls can be chained in one expression.
 */
package com.b2w.productpage.viewholder.review;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ReviewScoreV4HolderBuilder {

  ReviewScoreV4HolderBuilder id(long id);

  ReviewScoreV4HolderBuilder id(long id1, long id2);

  ReviewScoreV4HolderBuilder id(CharSequence key);

  ReviewScoreV4HolderBuilder id(CharSequence key, CharSequence... other);

  ReviewScoreV4HolderBuilder id(CharSequence key, long id);

  ReviewScoreV4HolderBuilder id(Number... ids);

  ReviewScoreV4HolderBuilder layout(int layoutRes);

  /**
   * These listeners receive the ReviewScoreV4Holder_ model with a plain View, unlike the V3 model,
   * whose callbacks pass a ViewBindingHolder.
   */
  ReviewScoreV4HolderBuilder onBind(OnModelBoundListener<ReviewScoreV4Holder_, View> v);

  ReviewScoreV4HolderBuilder onUnbind(OnModelUnboundListener<ReviewScoreV4Holder_, View> v);

  ReviewScoreV4HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewScoreV4Holder_, View> v);

  ReviewScoreV4HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewScoreV4Holder_, View> v);

  ReviewScoreV4HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ReviewScoreV4HolderBuilder overallRating(double overallRating);

  /**
   * totalReviews takes a primitive int, so unlike the Integer setters below it cannot be given
   * null.
   */
  ReviewScoreV4HolderBuilder totalReviews(int totalReviews);

  /**
   * Every margin setter here takes a nullable Integer, whereas the V3 model uses int for its
   * horizontal and vertical margins.
   */
  ReviewScoreV4HolderBuilder horizontalMargin(Integer margin);

  ReviewScoreV4HolderBuilder verticalMargin(Integer margin);

  ReviewScoreV4HolderBuilder startMargin(Integer margin);

  ReviewScoreV4HolderBuilder endMargin(Integer margin);

  ReviewScoreV4HolderBuilder topMargin(Integer margin);

  ReviewScoreV4HolderBuilder bottomMargin(Integer margin);

  ReviewScoreV4HolderBuilder margin(Integer margin);

  ReviewScoreV4HolderBuilder backgroundColor(Integer color);

  ReviewScoreV4HolderBuilder backgroundColorRes(Integer colorResId);
}
