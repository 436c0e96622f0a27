/*
 * Declares the chainable setup calls for the MultiListCardHolder_ list model, and every method
 * returns the builder for chaining. Besides the Epoxy id, span and listener options it shares with
 * the login builder, it takes a callback of type MultiListCardHolder.Callback and the Wishlist to
 * show.
 */
package com.b2w.wishlist.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.wishlist.Wishlist;

/**
 * Builder interface for the generated {@link MultiListCardHolder_} model.
 */
public interface MultiListCardHolderBuilder {

  /**
   * @param layoutRes The layout resource ID of the model.
   */
  MultiListCardHolderBuilder layout(int layoutRes);

  /**
   * This builder has no margin or colour settings. Its only model-specific inputs are this
   * callback and the wishlist.
   */
  MultiListCardHolderBuilder callback(
      MultiListCardHolder.Callback callback);

  MultiListCardHolderBuilder wishlist(Wishlist wishlist);

  /**
   * These are the same six id overloads as the login builder, each returning this builder type.
   */
  MultiListCardHolderBuilder id(long id);

  MultiListCardHolderBuilder id(CharSequence key);

  MultiListCardHolderBuilder id(CharSequence key, long secondaryId);

  MultiListCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  MultiListCardHolderBuilder id(Number... keys);

  MultiListCardHolderBuilder id(long id1, long id2);

  /**
   * Override the logic to decide how many spans this model should take up.
   */
  MultiListCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name MultiListCardHolder_ and its Holder, so each callback gets the
   * concrete model and holder.
   */
  MultiListCardHolderBuilder onBind(OnModelBoundListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener);

  MultiListCardHolderBuilder onUnbind(OnModelUnboundListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener);

  MultiListCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener);

  MultiListCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener);
}
