/*
 * Lists the chainable setters a controller uses to configure a ProductCardHorizontalHolder_ model:
 * ids, layout and span size, the product and its index, the shared-list flag, the add-to-cart
 * loading flag and click handlers, plus bound, unbound and visibility listeners. Every method
 * returns the builder type, so calls can be strung together.
 */
package com.b2w.wishlist.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.wishlist.models.Product;
import io.galvidor.red.REDButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify! (builder interface of {@link ProductCardHorizontalHolder_})
 */
public interface ProductCardHorizontalHolderBuilder {
  /**
   * The id overloads give several ways to set the model's id, from one long to a key combined with
   * other keys or a number.
   */
  ProductCardHorizontalHolderBuilder id(long id);

  ProductCardHorizontalHolderBuilder id(long id1, long id2);

  ProductCardHorizontalHolderBuilder id(CharSequence key);

  ProductCardHorizontalHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  ProductCardHorizontalHolderBuilder id(CharSequence key, long id);

  ProductCardHorizontalHolderBuilder id(Number... ids);

  ProductCardHorizontalHolderBuilder layout(int layoutRes);

  ProductCardHorizontalHolderBuilder onBind(OnModelBoundListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener);

  ProductCardHorizontalHolderBuilder onUnbind(OnModelUnboundListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener);

  ProductCardHorizontalHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener);

  ProductCardHorizontalHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCardHorizontalHolder_, ProductCardHorizontalHolder.Holder> listener);

  ProductCardHorizontalHolderBuilder product(Product product);

  ProductCardHorizontalHolderBuilder index(int index);

  ProductCardHorizontalHolderBuilder listHasBeenShared(boolean listHasBeenShared);

  /**
   * Kotlin lambdas appear from Java as Function1 and Function2 returning Unit; this handler
   * receives a Product and a REDButton.
   */
  ProductCardHorizontalHolderBuilder onAddToCardClick(Function2<? super Product, ? super REDButton, Unit> onAddToCardClick);

  ProductCardHorizontalHolderBuilder onProductCardClickListener(Function1<? super Product, Unit> onProductCardClickListener);

  ProductCardHorizontalHolderBuilder onUnFavoriteClickListener(Function1<? super Product, Unit> onUnFavoriteClickListener);

  /**
   * A plain boolean set by value; how the card shows it is decided by ProductCardHorizontalHolder.
   */
  ProductCardHorizontalHolderBuilder addToCartLoading(boolean addToCartLoading);

  ProductCardHorizontalHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
