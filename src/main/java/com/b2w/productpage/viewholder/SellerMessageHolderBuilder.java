/*
 * Declares the chainable setters for the seller message model. It covers only what every Epoxy
 * model offers: bound, unbound and visibility listeners, the id overloads, the layout resource and
 * the span size override. Each method returns the builder so calls chain, and it declares no
 * content fields.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SellerMessageHolderBuilder {
  SellerMessageHolderBuilder onBind(OnModelBoundListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener);

  SellerMessageHolderBuilder onUnbind(OnModelUnboundListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener);

  SellerMessageHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener);

  SellerMessageHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SellerMessageHolder_, SellerMessageHolder.Holder> listener);

  /**
   * The id overloads let a stable id be built from numbers, strings or a mix of both.
   */
  SellerMessageHolderBuilder id(long id);

  SellerMessageHolderBuilder id(Number... ids);

  SellerMessageHolderBuilder id(long id1, long id2);

  SellerMessageHolderBuilder id(CharSequence key);

  SellerMessageHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SellerMessageHolderBuilder id(CharSequence key, long id);

  SellerMessageHolderBuilder layout(int layoutRes);

  SellerMessageHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
