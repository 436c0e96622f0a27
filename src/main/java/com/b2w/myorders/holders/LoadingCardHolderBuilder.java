/*
 * Chainable setters for the loading card model. Each returns the builder, so calls can be strung
 * together without naming LoadingCardHolder_, which implements this interface.
 */
package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingCardHolderBuilder {
  LoadingCardHolderBuilder id(long id);

  LoadingCardHolderBuilder id(long id1, long id2);

  LoadingCardHolderBuilder id(CharSequence key);

  LoadingCardHolderBuilder id(CharSequence key, long id);

  LoadingCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingCardHolderBuilder id(Number... ids);

  LoadingCardHolderBuilder layout(int layoutRes);

  /**
   * The listener types name LoadingCardHolder_ and its Holder, so callbacks receive the concrete
   * model and view holder.
   */
  LoadingCardHolderBuilder onBind(OnModelBoundListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener);

  LoadingCardHolderBuilder onUnbind(OnModelUnboundListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener);

  LoadingCardHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener);

  LoadingCardHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingCardHolder_, LoadingCardHolder.Holder> listener);

  LoadingCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
