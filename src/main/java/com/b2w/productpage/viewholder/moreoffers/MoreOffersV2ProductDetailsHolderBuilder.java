/*
 * Declares the chained setters a controller uses to configure a MoreOffersV2ProductDetailsHolder_
 * model: Epoxy id, layout, span size, the four lifecycle listeners and a single Product. Each
 * method returns the builder so calls chain. Listener callbacks receive the model and the plain
 * View it is bound to.
 */
package com.b2w.productpage.viewholder.moreoffers;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;

/**
 * Generated file. Do not modify!
 */
public interface MoreOffersV2ProductDetailsHolderBuilder {
  /**
   * The six id overloads build the model's Epoxy id from longs, numbers or string keys; the diff
   * matches rebuilt models to earlier ones by this id.
   */
  MoreOffersV2ProductDetailsHolderBuilder id(long id);

  MoreOffersV2ProductDetailsHolderBuilder id(Number... ids);

  MoreOffersV2ProductDetailsHolderBuilder id(long id1, long id2);

  MoreOffersV2ProductDetailsHolderBuilder id(CharSequence key);

  MoreOffersV2ProductDetailsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  MoreOffersV2ProductDetailsHolderBuilder id(CharSequence key, long id);

  /**
   * Takes a layout resource id for the view this model inflates.
   */
  MoreOffersV2ProductDetailsHolderBuilder layout(int layoutRes);

  MoreOffersV2ProductDetailsHolderBuilder onBind(OnModelBoundListener<MoreOffersV2ProductDetailsHolder_, View> listener);

  MoreOffersV2ProductDetailsHolderBuilder onUnbind(OnModelUnboundListener<MoreOffersV2ProductDetailsHolder_, View> listener);

  MoreOffersV2ProductDetailsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreOffersV2ProductDetailsHolder_, View> listener);

  MoreOffersV2ProductDetailsHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoreOffersV2ProductDetailsHolder_, View> listener);

  MoreOffersV2ProductDetailsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The only data setter in this builder; everything else configures base Epoxy behaviour.
   */
  MoreOffersV2ProductDetailsHolderBuilder product(Product product);
}
