/*
 * Declares the chained setters for a combo VIP product row model, each returning the builder so
 * that calls can be strung together. Identity comes from the id overloads, and lifecycle hooks
 * come from listener setters typed to ComboVipHolder_ and its Holder. Content comes from a
 * ComboProduct, a checkbox callback and a set of colour and margin options.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.combo.ComboProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ComboVipHolderBuilder {
    ComboVipHolderBuilder id(long id);

    ComboVipHolderBuilder id(long id1, long id2);

    ComboVipHolderBuilder id(CharSequence key);

    ComboVipHolderBuilder id(CharSequence key1, long id2);

    /**
     * Combines a first key with any number of further keys into one identity.
     */
    ComboVipHolderBuilder id(CharSequence key1, CharSequence... key2);

    ComboVipHolderBuilder id(Number... ids);

    ComboVipHolderBuilder onBind(OnModelBoundListener<ComboVipHolder_, ComboVipHolder.Holder> listener);

    ComboVipHolderBuilder onUnbind(OnModelUnboundListener<ComboVipHolder_, ComboVipHolder.Holder> listener);

    ComboVipHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComboVipHolder_, ComboVipHolder.Holder> listener);

    ComboVipHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ComboVipHolder_, ComboVipHolder.Holder> listener);

    ComboVipHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ComboVipHolderBuilder comboVip(ComboProduct comboVip);

    /**
     * The callback is called with a Boolean and returns Unit, so its result carries no value.
     */
    ComboVipHolderBuilder onCheckBoxClickListener(Function1<? super Boolean, Unit> onCheckBoxClickListener);

    /**
     * The colour and per-side margin setters take nullable Integer values, so each of them can be
     * left null.
     */
    ComboVipHolderBuilder backgroundColor(Integer backgroundColor);

    ComboVipHolderBuilder backgroundColorId(Integer backgroundColorId);

    ComboVipHolderBuilder topMargin(Integer topMargin);

    ComboVipHolderBuilder useColorResourceId(boolean useColorResourceId);

    ComboVipHolderBuilder bottomMargin(Integer bottomMargin);

    ComboVipHolderBuilder startMargin(Integer startMargin);

    ComboVipHolderBuilder endMargin(Integer endMargin);

    /**
     * The horizontal and vertical margins take primitive int values, unlike the Integer per-side
     * margins above, so they cannot be null.
     */
    ComboVipHolderBuilder horizontalMargin(int horizontalMargin);

    ComboVipHolderBuilder verticalMargin(int verticalMargin);

    ComboVipHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * Takes a layout resource id for the row.
     */
    ComboVipHolderBuilder layout(int res);
}
