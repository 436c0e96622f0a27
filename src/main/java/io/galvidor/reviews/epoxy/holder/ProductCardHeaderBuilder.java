/*
 * Declares the chainable setters for a product card header model, each returning the builder so
 * calls can be strung together. The listener types tie callbacks to ProductCardHeader_ with
 * ViewBindingHolder as its holder. Besides ids and layout, it covers margins, background color and
 * the product to show.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.reviews.model.Product;

/**
 * Generated file. Do not modify! */
public interface ProductCardHeaderBuilder {
  /**
   * The six id overloads accept a number, a pair of numbers, a string, a string with a number,
   * several strings, or any list of numbers.
   */
  ProductCardHeaderBuilder id(long id);

  ProductCardHeaderBuilder id(long id1, long id2);

  ProductCardHeaderBuilder id(CharSequence key);

  ProductCardHeaderBuilder id(CharSequence key, long id);

  ProductCardHeaderBuilder id(CharSequence key, CharSequence... keys);

  ProductCardHeaderBuilder id(Number... ids);

  ProductCardHeaderBuilder layout(int layoutRes);

  ProductCardHeaderBuilder onBind(OnModelBoundListener<ProductCardHeader_, ViewBindingHolder> listener);

  ProductCardHeaderBuilder onUnbind(OnModelUnboundListener<ProductCardHeader_, ViewBindingHolder> listener);

  ProductCardHeaderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCardHeader_, ViewBindingHolder> listener);

  ProductCardHeaderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCardHeader_, ViewBindingHolder> listener);

  ProductCardHeaderBuilder horizontalMargin(int horizontalMargin);

  ProductCardHeaderBuilder verticalMargin(int verticalMargin);

  /**
   * The single-side margins take Integer, so null can be passed, unlike the int horizontalMargin
   * and verticalMargin.
   */
  ProductCardHeaderBuilder startMargin(Integer startMargin);

  ProductCardHeaderBuilder endMargin(Integer endMargin);

  ProductCardHeaderBuilder topMargin(Integer topMargin);

  ProductCardHeaderBuilder bottomMargin(Integer bottomMargin);

  ProductCardHeaderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ProductCardHeaderBuilder backgroundColor(Integer backgroundColor);

  ProductCardHeaderBuilder backgroundColorId(Integer backgroundColorId);

  ProductCardHeaderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The other setters match options also found on PrimaryButtonHolder_, but product supplies this
   * header's own content.
   */
  ProductCardHeaderBuilder product(Product product);

  ProductCardHeaderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
