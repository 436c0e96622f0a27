/*
 * Declares the chainable setter contract for the store product list model. Every method returns
 * the builder, so calls can be strung together before the model is added to an Epoxy controller.
 * StoreProductHolder_ implements it by returning itself from each call and writing each value
 * through its parent's setters.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;

public interface StoreProductHolderBuilder {

    /**
     * The id overloads set Epoxy's model identity, which the library uses to match models across
     * rebuilds. Use one overload per model and keep its value stable for the same item.
     */
    StoreProductHolderBuilder id(long id);

    StoreProductHolderBuilder id(long id1, long id2);

    StoreProductHolderBuilder id(CharSequence key);

    StoreProductHolderBuilder id(CharSequence key, long id);

    StoreProductHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreProductHolderBuilder id(Number... ids);

    StoreProductHolderBuilder layout(int layoutRes);

    /**
     * The listener type parameters name StoreProductHolder_ and its Holder, so each callback
     * receives the concrete model together with its bound holder.
     */
    StoreProductHolderBuilder onBind(
            OnModelBoundListener<StoreProductHolder_, StoreProductHolder.Holder> listener);

    StoreProductHolderBuilder onUnbind(
            OnModelUnboundListener<StoreProductHolder_, StoreProductHolder.Holder> listener);

    StoreProductHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreProductHolder_, StoreProductHolder.Holder> listener);

    StoreProductHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreProductHolder_, StoreProductHolder.Holder> listener);

    StoreProductHolderBuilder product(Product item);

    StoreProductHolderBuilder horizontalMargin(int horizontalMargin);

    StoreProductHolderBuilder verticalMargin(int verticalMargin);

    /**
     * The four per-side margins are boxed so they can be null, and reset in StoreProductHolder_
     * puts them back to null. horizontalMargin and verticalMargin are plain ints that reset to 0.
     */
    StoreProductHolderBuilder startMargin(Integer startMargin);

    StoreProductHolderBuilder endMargin(Integer endMargin);

    StoreProductHolderBuilder topMargin(Integer topMargin);

    StoreProductHolderBuilder bottomMargin(Integer bottomMargin);

    StoreProductHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    StoreProductHolderBuilder backgroundColor(Integer backgroundColor);

    StoreProductHolderBuilder backgroundColorId(Integer backgroundColorId);

    StoreProductHolderBuilder useColorResourceId(boolean useColorResourceId);

    StoreProductHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
