/*
 * Declares a chainable setter contract for a second store product model whose listeners receive
 * the bound View directly rather than a separate holder class. Product data comes in as three
 * strings for name, id and image. Layout is set through boxed margin and background colour values,
 * and every method returns the builder so calls can be chained.
 */
package com.b2w.productpage.viewholder.stores;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StoreProductV2HolderBuilder {

    /**
     * These id overloads match those in StoreProductHolderBuilder and set the model's identity for
     * Epoxy's diffing.
     */
    StoreProductV2HolderBuilder id(long id);

    StoreProductV2HolderBuilder id(long id1, long id2);

    StoreProductV2HolderBuilder id(CharSequence key);

    StoreProductV2HolderBuilder id(CharSequence key, long id);

    StoreProductV2HolderBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreProductV2HolderBuilder id(Number... ids);

    StoreProductV2HolderBuilder layout(int layoutRes);

    /**
     * The listener type parameters name StoreProductV2Holder_ and View, so callbacks get that
     * model and the View it is bound to.
     */
    StoreProductV2HolderBuilder onBind(OnModelBoundListener<StoreProductV2Holder_, View> listener);

    StoreProductV2HolderBuilder onUnbind(
            OnModelUnboundListener<StoreProductV2Holder_, View> listener);

    StoreProductV2HolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreProductV2Holder_, View> listener);

    StoreProductV2HolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreProductV2Holder_, View> listener);

    StoreProductV2HolderBuilder productName(String name);

    StoreProductV2HolderBuilder productId(String id);

    StoreProductV2HolderBuilder productImage(String image);

    /**
     * Unlike the first builder, horizontalMargin and verticalMargin are boxed here, and a single
     * margin value sits beside the per-side margins. All of them take a nullable Integer.
     */
    StoreProductV2HolderBuilder horizontalMargin(Integer horizontalMargin);

    StoreProductV2HolderBuilder verticalMargin(Integer verticalMargin);

    StoreProductV2HolderBuilder margin(Integer margin);

    StoreProductV2HolderBuilder startMargin(Integer startMargin);

    StoreProductV2HolderBuilder endMargin(Integer endMargin);

    StoreProductV2HolderBuilder topMargin(Integer topMargin);

    StoreProductV2HolderBuilder bottomMargin(Integer bottomMargin);

    StoreProductV2HolderBuilder backgroundColor(Integer backgroundColor);

    /**
     * backgroundColorRes sits beside backgroundColor with no flag choosing between them, unlike
     * useColorResourceId in the first builder.
     */
    StoreProductV2HolderBuilder backgroundColorRes(Integer backgroundColorRes);

    StoreProductV2HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
