/*
 * Declares the chained configuration calls for the progress indicator list item: Epoxy identity,
 * layout and span calls, four listener setters typed to ProgressIndicatorHolder_ and its Holder,
 * and then margin and background properties. Unlike the navigation button builder, it has no text,
 * click, padding or style setters.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for the progress indicator item; each call returns the builder.
 */
public interface ProgressIndicatorHolderBuilder {
  ProgressIndicatorHolderBuilder id(long id);

  ProgressIndicatorHolderBuilder id(Number... ids);

  ProgressIndicatorHolderBuilder id(long id1, long id2);

  ProgressIndicatorHolderBuilder id(CharSequence key);

  ProgressIndicatorHolderBuilder id(CharSequence key1, CharSequence... keys2);

  ProgressIndicatorHolderBuilder id(CharSequence key, long id);

  ProgressIndicatorHolderBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the item fills, given the total span count, the
   * item's position and the item count.
   */
  ProgressIndicatorHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProgressIndicatorHolderBuilder onBind(
      OnModelBoundListener<ProgressIndicatorHolder_, ProgressIndicatorHolder.Holder> listener);

  ProgressIndicatorHolderBuilder onUnbind(
      OnModelUnboundListener<ProgressIndicatorHolder_, ProgressIndicatorHolder.Holder> listener);

  ProgressIndicatorHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressIndicatorHolder_, ProgressIndicatorHolder.Holder> listener);

  ProgressIndicatorHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressIndicatorHolder_, ProgressIndicatorHolder.Holder> listener);

  /**
   * Only the horizontal and vertical margins take int. Start, end, top and bottom take Integer, so
   * they also accept null.
   */
  ProgressIndicatorHolderBuilder horizontalMargin(int horizontalMargin);

  ProgressIndicatorHolderBuilder verticalMargin(int verticalMargin);

  ProgressIndicatorHolderBuilder startMargin(Integer startMargin);

  ProgressIndicatorHolderBuilder endMargin(Integer endMargin);

  ProgressIndicatorHolderBuilder topMargin(Integer topMargin);

  ProgressIndicatorHolderBuilder bottomMargin(Integer bottomMargin);

  ProgressIndicatorHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId both take Integer, so either may be passed as null.
   */
  ProgressIndicatorHolderBuilder backgroundColor(Integer backgroundColor);

  ProgressIndicatorHolderBuilder backgroundColorId(Integer backgroundColorId);

  ProgressIndicatorHolderBuilder useColorResourceId(boolean useColorResourceId);
}
