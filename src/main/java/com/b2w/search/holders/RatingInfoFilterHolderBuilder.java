/*
 * Declares the chainable setters that configure the rating-filter info model. They cover id,
 * layout, bind and visibility listeners, the clear-all-filters click action and grid span. Each
 * returns the builder, and RatingInfoFilterHolder_ implements them all; configuration ends when
 * the model is added to an EpoxyController.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for creating a {@link RatingInfoFilterHolder} model.
 *
 * Use a builder by calling methods on it, and finalize the creation of the model by adding it to
 * an EpoxyController.
 */
@SuppressWarnings("unused")
public interface RatingInfoFilterHolderBuilder {

  /**
   * Every id overload produces the one id Epoxy uses to match this model between builds, so models
   * in the same controller need different ids.
   */
  RatingInfoFilterHolderBuilder id(long id);

  RatingInfoFilterHolderBuilder id(long id1, long id2);

  RatingInfoFilterHolderBuilder id(CharSequence key);

  RatingInfoFilterHolderBuilder id(CharSequence key, long id);

  RatingInfoFilterHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  RatingInfoFilterHolderBuilder id(Number... ids);

  RatingInfoFilterHolderBuilder layout(int layoutRes);

  RatingInfoFilterHolderBuilder onBind(
      OnModelBoundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelBoundListener);

  RatingInfoFilterHolderBuilder onUnbind(
      OnModelUnboundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelUnboundListener);

  RatingInfoFilterHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelVisibilityStateChangedListener);

  RatingInfoFilterHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> onModelVisibilityChangedListener);

  /**
   * The action takes no arguments and returns Unit. The model compares it only by being set or
   * null, so swapping one non-null action for another is not treated as a change.
   */
  RatingInfoFilterHolderBuilder onClearAllFiltersClickListener(
      Function0<Unit> onClearAllFiltersClick);

  RatingInfoFilterHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
