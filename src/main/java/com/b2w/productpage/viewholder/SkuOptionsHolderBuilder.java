package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.droidwork.model.sku.SkuOption;
import com.b2w.productpage.model.product.SkuOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An Epoxy model builder for SkuOptionsHolder
 */
public interface SkuOptionsHolderBuilder {

    /**
     * Set a layout for the Model.
     *
     * @param resId layout resource id
     */
    SkuOptionsHolderBuilder layout(int resId);


    /**
     * Derives the model id from a string key. Models in the same controller need distinct ids.
     */
    SkuOptionsHolderBuilder id(CharSequence key);

    /**
     * Combines all the keys into a single id, so repeating the same keys gives the same id.
     */
    SkuOptionsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Sets a listener which will be notified when this model is bound to a view.
     */
    SkuOptionsHolderBuilder onBind(
            OnModelBoundListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener
    );

    /**
     * Sets a listener which will be notified when this model is unbound from a view.
     */
    SkuOptionsHolderBuilder onUnbind(
            OnModelUnboundListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener
    );

    /**
     * Sets a listener which will be notified when the visibility state of this model
     * has changed.
     */
    SkuOptionsHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener
    );

    /**
     * Sets a listener which will be notified when the visibility of this model has
     * changed.
     */
    SkuOptionsHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SkuOptionsHolder_, SkuOptionsHolder.Holder> listener
    );

    /**
     * Numeric form of the id. Like the other overloads, it returns the builder so calls can be
     * chained.
     */
    SkuOptionsHolderBuilder id(long id);

    SkuOptionsHolderBuilder id(long id1, long id2);

    SkuOptionsHolderBuilder id(CharSequence key, long id);

    SkuOptionsHolderBuilder id(Number... ids);

    /**
     * Lets the model choose its span count in a grid layout.
     */
    SkuOptionsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    SkuOptionsHolderBuilder selectorOption(SkuOptions selectorOption);

    /**
     * The wildcard types let a Kotlin lambda with wider parameter types be passed as the callback.
     */
    SkuOptionsHolderBuilder skuClick(Function2<? super String, ? super SkuOption, Unit> skuClick);

    /**
     * The callback receives a String and returns Unit.
     */
    SkuOptionsHolderBuilder onSkuLinkError(Function1<? super String, Unit> onSkuLinkError);
}
