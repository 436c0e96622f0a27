/*
 * Declares the chained setters that configure a StoreDeliveryHolder_ list model: address text, a
 * freight option, margins, background color options, and the usual Epoxy id, layout, span and
 * listener hooks. Each setter returns the builder so calls can be chained.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;

public interface StoreDeliveryHolderBuilder {

  StoreDeliveryHolderBuilder addressText(String addressText);

  StoreDeliveryHolderBuilder freightOption(FreightOption freightOption);

  /**
   * horizontalMargin and verticalMargin take a primitive int and cannot be set to null, unlike the
   * four per-side margins below, which take Integer.
   */
  StoreDeliveryHolderBuilder horizontalMargin(int horizontalMargin);

  StoreDeliveryHolderBuilder verticalMargin(int verticalMargin);

  StoreDeliveryHolderBuilder startMargin(Integer startMargin);

  StoreDeliveryHolderBuilder endMargin(Integer endMargin);

  StoreDeliveryHolderBuilder topMargin(Integer topMargin);

  StoreDeliveryHolderBuilder bottomMargin(Integer bottomMargin);

  StoreDeliveryHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  StoreDeliveryHolderBuilder backgroundColor(Integer backgroundColor);

  StoreDeliveryHolderBuilder backgroundColorId(Integer backgroundColorId);

  StoreDeliveryHolderBuilder useColorResourceId(boolean useColorResourceId);

  StoreDeliveryHolderBuilder id(long id);

  StoreDeliveryHolderBuilder id(long id1, long id2);

  StoreDeliveryHolderBuilder id(CharSequence key);

  StoreDeliveryHolderBuilder id(CharSequence key, long id);

  StoreDeliveryHolderBuilder id(CharSequence key1, CharSequence... key2);

  StoreDeliveryHolderBuilder id(Number... ids);

  StoreDeliveryHolderBuilder layout(int layoutRes);

  StoreDeliveryHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These listeners are typed on StoreDeliveryHolder.Holder, so callbacks receive that holder
   * rather than a plain View.
   */
  StoreDeliveryHolderBuilder onBind(OnModelBoundListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener);

  StoreDeliveryHolderBuilder onUnbind(OnModelUnboundListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener);

  StoreDeliveryHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener);

  StoreDeliveryHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener);

}
