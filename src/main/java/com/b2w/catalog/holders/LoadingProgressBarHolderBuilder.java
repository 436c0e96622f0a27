/*
 * Declares the chainable configuration calls for the loading progress bar model: the id overloads,
 * layout, span size override, four lifecycle listeners, and the margin and background settings.
 * Each call returns the builder so calls can be chained.
 */
package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.ProgressIndicatorHolder;

public interface LoadingProgressBarHolderBuilder {
  LoadingProgressBarHolderBuilder id(long id);

  LoadingProgressBarHolderBuilder id(long id0, long id1);

  LoadingProgressBarHolderBuilder id(CharSequence key);

  LoadingProgressBarHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingProgressBarHolderBuilder id(CharSequence key, long id);

  LoadingProgressBarHolderBuilder id(Number... ids);

  LoadingProgressBarHolderBuilder layout(int layoutRes);

  LoadingProgressBarHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener type parameters tie each callback to LoadingProgressBarHolder_ and
   * ProgressIndicatorHolder.Holder. A listener written for another model type does not compile
   * here.
   */
  LoadingProgressBarHolderBuilder onBind(
      OnModelBoundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelBound);

  LoadingProgressBarHolderBuilder onUnbind(
      OnModelUnboundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelUnbound);

  LoadingProgressBarHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelVisibilityChanged);

  LoadingProgressBarHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelVisibilityStateChanged);

  LoadingProgressBarHolderBuilder horizontalMargin(int horizontalMargin);

  LoadingProgressBarHolderBuilder verticalMargin(int verticalMargin);

  /**
   * These margins take Integer and so accept null, while horizontalMargin and verticalMargin take
   * plain ints and always carry a value.
   */
  LoadingProgressBarHolderBuilder startMargin(Integer startMargin);

  LoadingProgressBarHolderBuilder endMargin(Integer endMargin);

  LoadingProgressBarHolderBuilder topMargin(Integer topMargin);

  LoadingProgressBarHolderBuilder bottomMargin(Integer bottomMargin);

  LoadingProgressBarHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are set separately from the useColorResourceId flag, so
   * each may be given independently.
   */
  LoadingProgressBarHolderBuilder backgroundColor(Integer backgroundColor);

  LoadingProgressBarHolderBuilder backgroundColorId(Integer backgroundColorId);

  LoadingProgressBarHolderBuilder useColorResourceId(boolean useColorResourceId);
}
