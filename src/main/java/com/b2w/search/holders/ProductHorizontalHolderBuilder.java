/*
 * Declares the chainable setter contract for a product card model in an Epoxy list. Each call
 * returns the builder, so a controller can set id, layout, product, index and listeners in one
 * expression before adding the model. The listener types are bound to ProductHorizontalHolder_ and
 * ProductHorizontalHolder.Holder, so bind and visibility callbacks receive that concrete model and
 * view holder.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * EpoxyModelBuilder for ProductHorizontalHolder.
 */
public interface ProductHorizontalHolderBuilder {

    ProductHorizontalHolderBuilder id(long id);

    /**
     * The id overloads let a caller key the model by a number, several numbers, text, several
     * strings, or text plus a number; Epoxy uses the id to match models across list rebuilds.
     */
    ProductHorizontalHolderBuilder id(Number... numArr);

    ProductHorizontalHolderBuilder id(long id, long id2);

    ProductHorizontalHolderBuilder id(CharSequence csq);

    ProductHorizontalHolderBuilder id(CharSequence csq, CharSequence... csqArr);

    ProductHorizontalHolderBuilder id(CharSequence key, long id);

    ProductHorizontalHolderBuilder layout(int layoutRes);

    ProductHorizontalHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProductHorizontalHolderBuilder product(Product product);

    ProductHorizontalHolderBuilder index(int index);

    /**
     * The callback takes a Product and an Integer; ProductHorizontalHolder_ compares it only by
     * whether it is set, not by which function it is.
     */
    ProductHorizontalHolderBuilder onProductCardClickListener(Function2<? super Product, ? super Integer, Unit> onProductCardClickListener);

    ProductHorizontalHolderBuilder onBind(OnModelBoundListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelBoundListener);

    ProductHorizontalHolderBuilder onUnbind(OnModelUnboundListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelUnboundListener);

    ProductHorizontalHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelVisibilityStateChangedListener);

    ProductHorizontalHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelVisibilityChangedListener);
}
