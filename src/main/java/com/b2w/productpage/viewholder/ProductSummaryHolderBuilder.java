/*
 * Chained builder contract for a product summary row model: setters for discount, image URL,
 * title, price and payment option, plus Epoxy id, layout, span-size and bind, unbind and
 * visibility hooks, each returning the builder so calls can be chained.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProductSummaryHolderBuilder {
  ProductSummaryHolderBuilder discount(String discount);

  ProductSummaryHolderBuilder imageUrl(String imageUrl);

  ProductSummaryHolderBuilder title(String title);

  ProductSummaryHolderBuilder price(String price);

  ProductSummaryHolderBuilder paymentOption(String paymentOption);

  /**
   * The id overloads mirror EpoxyModel's id forms; the id lets Epoxy match this row across model
   * rebuilds.
   */
  ProductSummaryHolderBuilder id(long id);

  ProductSummaryHolderBuilder id(Number... arg0);

  ProductSummaryHolderBuilder id(long arg0, long arg1);

  ProductSummaryHolderBuilder id(CharSequence arg0);

  ProductSummaryHolderBuilder id(CharSequence arg0, CharSequence... arg1);

  ProductSummaryHolderBuilder id(CharSequence arg0, long arg1);

  ProductSummaryHolderBuilder layout(int arg0);

  ProductSummaryHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Listener types are bound to ProductSummaryHolder_ and its Holder, so callbacks receive that
   * concrete model and holder.
   */
  ProductSummaryHolderBuilder onBind(
      OnModelBoundListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener);

  ProductSummaryHolderBuilder onUnbind(
      OnModelUnboundListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener);

  ProductSummaryHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener);

  ProductSummaryHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSummaryHolder_, ProductSummaryHolder.Holder> listener);
}
