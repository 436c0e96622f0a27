/*
 * Declares the chainable setters for the store-total model. Each returns the builder so calls can
 * be strung together, and StoresTotalHolder_ implements every one of them by returning itself.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StoresTotalHolderBuilder {
  StoresTotalHolderBuilder id(long id);

  StoresTotalHolderBuilder id(long id1, long id2);

  StoresTotalHolderBuilder id(CharSequence key);

  StoresTotalHolderBuilder id(CharSequence key1, CharSequence... key2);

  StoresTotalHolderBuilder id(CharSequence key1, long id2);

  StoresTotalHolderBuilder id(Number... ids);

  StoresTotalHolderBuilder layout(int layoutRes);

  StoresTotalHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener types are tied to StoresTotalHolder_ and its Holder, so callbacks receive the
   * concrete model rather than the base type.
   */
  StoresTotalHolderBuilder onBind(
      OnModelBoundListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener);

  StoresTotalHolderBuilder onUnbind(
      OnModelUnboundListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener);

  StoresTotalHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener);

  StoresTotalHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoresTotalHolder_, StoresTotalHolder.Holder> listener);

  /**
   * Sets the int total the model stores. Unlike the listeners, this value is compared by value in
   * equals and hashCode.
   */
  StoresTotalHolderBuilder mStoreTotal(int mStoreTotal);
}
