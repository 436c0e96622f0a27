/*
 * Declares the chainable setters for StoreInfoHolder_, each returning the builder so calls can be
 * chained. Besides ids, layout, span size and the four lifecycle listeners, it accepts a list of
 * StoreDeprecated entries and a no-argument callback for the more-stores button.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.StoreDeprecated;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public interface StoreInfoHolderBuilder {
  StoreInfoHolderBuilder id(long id);

  StoreInfoHolderBuilder id(Number... ids);

  StoreInfoHolderBuilder id(long id1, long id2);

  StoreInfoHolderBuilder id(CharSequence key);

  StoreInfoHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreInfoHolderBuilder id(CharSequence key, long id);

  StoreInfoHolderBuilder layout(int layoutRes);

  /**
   * The listeners receive the concrete StoreInfoHolder_ and its StoreInfoHolder.Holder.
   */
  StoreInfoHolderBuilder onBind(OnModelBoundListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener);

  StoreInfoHolderBuilder onUnbind(OnModelUnboundListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener);

  StoreInfoHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener);

  StoreInfoHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreInfoHolder_, StoreInfoHolder.Holder> listener);

  StoreInfoHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a Kotlin no-argument callback that returns Unit.
   */
  StoreInfoHolderBuilder onMoreStoresButtonClick(Function0<Unit> onMoreStoresButtonClick);

  /**
   * Accepts a List of StoreDeprecated items.
   */
  StoreInfoHolderBuilder stores(List<StoreDeprecated> stores);
}
