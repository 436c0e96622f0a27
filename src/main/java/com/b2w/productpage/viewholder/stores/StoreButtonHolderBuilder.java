/*
 * Declares the chainable configuration surface for the StoreButtonHolder model: identity
 * overloads, layout, span size, a click callback, and bound, unbound and visibility listeners.
 * Each method returns the builder so calls can be strung together. The listeners are typed on
 * StoreButtonHolder_ and its nested Holder, so callbacks receive that concrete model and holder.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface StoreButtonHolderBuilder {
  StoreButtonHolderBuilder id(long id);

  StoreButtonHolderBuilder id(long id1, long id2);

  StoreButtonHolderBuilder id(CharSequence key);

  /**
   * Takes one key and any number of further keys, so a single key alone is also accepted.
   */
  StoreButtonHolderBuilder id(CharSequence key1, CharSequence... key2);

  StoreButtonHolderBuilder id(CharSequence key1, long key2);

  StoreButtonHolderBuilder id(Number... ids);

  StoreButtonHolderBuilder layout(int layoutRes);

  StoreButtonHolderBuilder onBind(
      OnModelBoundListener<StoreButtonHolder_, StoreButtonHolder.Holder> listener);

  StoreButtonHolderBuilder onUnbind(
      OnModelUnboundListener<StoreButtonHolder_, StoreButtonHolder.Holder> listener);

  StoreButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreButtonHolder_, StoreButtonHolder.Holder> listener
  );

  StoreButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreButtonHolder_, StoreButtonHolder.Holder> listener);

  /**
   * Takes a no-argument Kotlin callback of type Function0<Unit> that is stored as the button's
   * click handler.
   */
  StoreButtonHolderBuilder onClickListener(Function0<Unit> onClickListener);

  StoreButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
