/*
 * Declares the chained setters for the ProductServicesHolder_ model, bound to
 * ProductServicesHolder.Holder: four listener setters, the id overloads, layout and
 * spanSizeOverride, each returning the builder. It has no setter for content values.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface ProductServicesHolderBuilder {
  ProductServicesHolderBuilder onBind(OnModelBoundListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener);

  ProductServicesHolderBuilder onUnbind(OnModelUnboundListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener);

  ProductServicesHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener);

  ProductServicesHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener);

  /**
   * A model can be keyed by a number, several numbers, a pair of numbers, text, several texts, or
   * text with a number.
   */
  ProductServicesHolderBuilder id(long id);

  ProductServicesHolderBuilder id(Number... ids);

  ProductServicesHolderBuilder id(long key1, long key2);

  ProductServicesHolderBuilder id(CharSequence key);

  ProductServicesHolderBuilder id(CharSequence key1, CharSequence... keys);

  ProductServicesHolderBuilder id(CharSequence key1, long key2);

  ProductServicesHolderBuilder layout(int layoutRes);

  ProductServicesHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
