/*
 * Declares the chained calls that configure a ReviewTitleV3Holder model: identifiers, layout, span
 * size, the four listeners, and the margin and color properties. Every method returns the builder
 * itself, so calls can be chained.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * A builder interface to set data on an instance of {@link
 * com.b2w.productpage.viewholder.review.ReviewTitleV3Holder}.
 */
public interface ReviewTitleV3HolderBuilder {
  ReviewTitleV3HolderBuilder id(long id);

  ReviewTitleV3HolderBuilder id(long id1, long id2);

  ReviewTitleV3HolderBuilder id(CharSequence id);

  ReviewTitleV3HolderBuilder id(CharSequence id1, long id2);

  ReviewTitleV3HolderBuilder id(CharSequence id1, CharSequence... id2);

  ReviewTitleV3HolderBuilder id(Number... ids);

  ReviewTitleV3HolderBuilder layout(int layoutRes);

  /**
   * The listener types name ReviewTitleV3Holder_ and ViewBindingHolder, so callbacks receive that
   * model class and its binding holder rather than a plain View.
   */
  ReviewTitleV3HolderBuilder onBind(
      OnModelBoundListener<ReviewTitleV3Holder_, ViewBindingHolder> listener);

  ReviewTitleV3HolderBuilder onUnbind(
      OnModelUnboundListener<ReviewTitleV3Holder_, ViewBindingHolder> listener);

  ReviewTitleV3HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewTitleV3Holder_, ViewBindingHolder> listener);

  ReviewTitleV3HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewTitleV3Holder_, ViewBindingHolder> listener);

  ReviewTitleV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * verticalMargin and horizontalMargin take a primitive int and cannot be given null. The four
   * side margins take Integer and do accept null.
   */
  ReviewTitleV3HolderBuilder verticalMargin(int verticalMargin);

  ReviewTitleV3HolderBuilder horizontalMargin(int horizontalMargin);

  ReviewTitleV3HolderBuilder bottomMargin(Integer bottomMargin);

  ReviewTitleV3HolderBuilder endMargin(Integer endMargin);

  ReviewTitleV3HolderBuilder startMargin(Integer startMargin);

  ReviewTitleV3HolderBuilder topMargin(Integer topMargin);

  ReviewTitleV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ReviewTitleV3HolderBuilder backgroundColor(Integer backgroundColor);

  ReviewTitleV3HolderBuilder backgroundColorId(Integer backgroundColorId);

  ReviewTitleV3HolderBuilder useColorResourceId(boolean useColorResourceId);
}
