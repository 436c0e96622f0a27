/*
 * Declares the chainable setters that configure a quantity-items list model before it is added to
 * an EpoxyController. They cover identity, layout, bind and visibility listeners, the product
 * count and grid span. Each returns the builder, so calls chain in any order, and
 * QuantityItemsHolder_ implements them all.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for creating a {@link QuantityItemsHolder} model.
 *
 * Use a builder by calling methods on it, and finalize the creation of the model by adding it to
 * an EpoxyController.
 */
@SuppressWarnings("unused")
public interface QuantityItemsHolderBuilder {

  /**
   * Every id overload sets the one id Epoxy uses to match this model across rebuilds, so models in
   * the same controller need different ids.
   */
  QuantityItemsHolderBuilder id(long id);

  QuantityItemsHolderBuilder id(long id1, long id2);

  QuantityItemsHolderBuilder id(CharSequence key);

  QuantityItemsHolderBuilder id(CharSequence key, long id);

  QuantityItemsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  QuantityItemsHolderBuilder id(Number... ids);

  QuantityItemsHolderBuilder layout(int layoutRes);

  QuantityItemsHolderBuilder onBind(
      OnModelBoundListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelBoundListener);

  QuantityItemsHolderBuilder onUnbind(
      OnModelUnboundListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelUnboundListener);

  QuantityItemsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelVisibilityStateChangedListener);

  QuantityItemsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantityItemsHolder_, QuantityItemsHolder.Holder> onModelVisibilityChangedListener);

  /**
   * The count takes part in equals and hashCode, so a changed count makes Epoxy rebind the view.
   */
  QuantityItemsHolderBuilder quantityProducts(long quantityProducts);

  QuantityItemsHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
