/*
 * Declares chainable setters for configuring a RatingInfoFilterHolder_ Epoxy model: its id,
 * layout, grid span, a clear-all-filters click action taking no arguments and returning Unit, and
 * bind and visibility listeners.
 */
package com.b2w.catalog.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder Interface for a {@link RatingInfoFilterHolder_} model
 */
public interface RatingInfoFilterHolderBuilder {
  /**
   * Every setter returns the builder so that calls chain; the id overloads take string or numeric
   * keys, which Epoxy hashes into the model's single long id.
   */
  RatingInfoFilterHolderBuilder id(CharSequence key);
  RatingInfoFilterHolderBuilder id(long id);
  RatingInfoFilterHolderBuilder id(CharSequence key, long id);
  RatingInfoFilterHolderBuilder id(CharSequence key1, CharSequence... keys);
  RatingInfoFilterHolderBuilder id(Number... others);
  RatingInfoFilterHolderBuilder id(long key1, long key2);
  RatingInfoFilterHolderBuilder layout(int layoutRes);
  /**
   * Lets the model choose its own span count when shown in a grid.
   */
  RatingInfoFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  // Model Props
  RatingInfoFilterHolderBuilder onClearAllFiltersClickListener(
            Function0<Unit> onClearAllFiltersClickListener
    );
  // Callbacks
  RatingInfoFilterHolderBuilder onBind(OnModelBoundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> value);
  /**
   * Unbind and visibility listeners receive both the model and its RatingInfoFilterHolder.Holder.
   */
  RatingInfoFilterHolderBuilder onUnbind(OnModelUnboundListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> value);
  RatingInfoFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> value);
  RatingInfoFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RatingInfoFilterHolder_, RatingInfoFilterHolder.Holder> value);
}
