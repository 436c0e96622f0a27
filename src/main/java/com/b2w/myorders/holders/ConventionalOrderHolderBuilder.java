/*
 * Declares the chainable configuration calls for a conventional-order card model: id and layout,
 * the ConventionalOrderCard to show, four button callbacks that each take a CardButton, span
 * sizing, and bind, unbind and visibility listeners typed to ConventionalOrderHolder_ and its
 * Holder. Each method returns the builder, so calls can be strung together.
 */
package com.b2w.myorders.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.my_orders.CardButton;
import com.b2w.dto.model.my_orders.ConventionalOrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ConventionalOrderHolderBuilder {

    ConventionalOrderHolderBuilder id(long id);

    ConventionalOrderHolderBuilder id(long key1, long key2);

    ConventionalOrderHolderBuilder id(CharSequence key);

    /**
     * The first key is required and any number of further keys may follow it.
     */
    ConventionalOrderHolderBuilder id(CharSequence key1, CharSequence... key2);

    ConventionalOrderHolderBuilder id(CharSequence key, long id);

    ConventionalOrderHolderBuilder id(Number... keys);

    ConventionalOrderHolderBuilder layout(int layout);

    /**
     * The order card whose data the model shows.
     */
    ConventionalOrderHolderBuilder order(ConventionalOrderCard order);

    /**
     * All four button callbacks share one signature, a function from CardButton to Unit, and
     * differ only in which callback slot they fill.
     */
    ConventionalOrderHolderBuilder onDeepLinkButtonClickListener(Function1<? super CardButton, Unit> onDeepLinkButtonClickListener);

    ConventionalOrderHolderBuilder onBarcodeButtonClickListener(Function1<? super CardButton, Unit> onBarcodeButtonClickListener);

    ConventionalOrderHolderBuilder onWebViewButtonClickListener(Function1<? super CardButton, Unit> onWebViewButtonClickListener);

    ConventionalOrderHolderBuilder onCopyPixCodeButtonClickListener(Function1<? super CardButton, Unit> onCopyPixCodeButtonClickListener);

    ConventionalOrderHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback listener);

    /**
     * The listener types name the concrete ConventionalOrderHolder_, so a callback receives the
     * implementing model itself.
     */
    ConventionalOrderHolderBuilder onBind(OnModelBoundListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> modelClickListener);

    ConventionalOrderHolderBuilder onUnbind(OnModelUnboundListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> modelClickListener);

    ConventionalOrderHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> modelClickListener);

    ConventionalOrderHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConventionalOrderHolder_, ConventionalOrderHolder.Holder> modelClickListener);

}
