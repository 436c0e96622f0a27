/*
 * Defines the chainable configuration calls for the main-product row model: every method returns
 * the builder, so listeners, layout, the product, spacing, background and identity can all be set
 * in one expression. BuyWithMainProductHolder_ implements it, and each of its methods returns its
 * own type.
 */
package com.b2w.productpage.viewholder.buywith;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;
import com.b2w.uicomponents.utils.ViewBindingHolder;

public interface BuyWithMainProductHolderBuilder {
    /**
     * The listener types are parameterized on BuyWithMainProductHolder_ and ViewBindingHolder, so
     * callbacks get the concrete model and its holder without a cast.
     */
    BuyWithMainProductHolderBuilder onBind(
            OnModelBoundListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelBoundListener
    );

    BuyWithMainProductHolderBuilder onUnbind(
            OnModelUnboundListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelUnboundListener
    );

    BuyWithMainProductHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener
    );

    BuyWithMainProductHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelVisibilityChangedListener
    );

    BuyWithMainProductHolderBuilder layout(int layoutRes);

    BuyWithMainProductHolderBuilder mainProduct(Product mainProduct);

    BuyWithMainProductHolderBuilder horizontalMargin(int horizontalMargin);

    BuyWithMainProductHolderBuilder verticalMargin(int verticalMargin);

    /**
     * The four side margins take Integer rather than int, so null is a legal value;
     * BuyWithMainProductHolder_.reset sets them back to null, while the two int margins go back to
     * 0.
     */
    BuyWithMainProductHolderBuilder startMargin(Integer startMargin);

    BuyWithMainProductHolderBuilder endMargin(Integer endMargin);

    BuyWithMainProductHolderBuilder topMargin(Integer topMargin);

    BuyWithMainProductHolderBuilder bottomMargin(Integer bottomMargin);

    BuyWithMainProductHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    BuyWithMainProductHolderBuilder backgroundColor(Integer backgroundColor);

    BuyWithMainProductHolderBuilder backgroundColorId(Integer backgroundColorId);

    BuyWithMainProductHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * These overloads form one identity for the row from a number, a pair of numbers, several
     * numbers, a string key, or a key with sub-keys or a number.
     */
    BuyWithMainProductHolderBuilder id(long id);

    BuyWithMainProductHolderBuilder id(Number... _epoxyIDArray);

    BuyWithMainProductHolderBuilder id(long id, long id2);

    BuyWithMainProductHolderBuilder id(CharSequence key);

    BuyWithMainProductHolderBuilder id(CharSequence key, CharSequence... subKeys);

    BuyWithMainProductHolderBuilder id(CharSequence key, long id);

    BuyWithMainProductHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
