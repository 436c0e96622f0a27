package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.SellerLoyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained setters for the seller reputation model. Each returns the builder so calls can be strung
 * together.
 */
public interface SellerReputationHolderBuilder {

    /**
     * @param id The id for this model. Must be unique across all models from this controller.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    SellerReputationHolderBuilder id(long id);

    /**
     * @param id1 The first part of the id for this model.
     * @param id2 The second part of the id for this model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long, long)
     */
    SellerReputationHolderBuilder id(long id1, long id2);

    /**
     * @param key The key for this model. Must be unique across all models from this controller.
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence)
     */
    SellerReputationHolderBuilder id(CharSequence key);

    /**
     * @param key1 The key for this model.
     * @param id   An id combined with the key.
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence, long)
     */
    SellerReputationHolderBuilder id(CharSequence key1, long id);

    /**
     * @param key1            The first key for this model.
     * @param otherKeyAndIds  Other keys to add for uniqueness if needed.
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence, CharSequence...)
     */
    SellerReputationHolderBuilder id(CharSequence key1, CharSequence... otherKeyAndIds);

    /**
     * @param ids The ids for this model. Together they must be unique across all models from this controller.
     * @see com.airbnb.epoxy.EpoxyModel#id(Number...)
     */
    SellerReputationHolderBuilder id(Number... ids);

    /**
     * @param layoutRes The layout used for this model.
     * @see com.airbnb.epoxy.EpoxyModel#layout(int)
     */
    SellerReputationHolderBuilder layout(int layoutRes);

    /**
     * Takes a primitive boolean, so this cannot be left unset by passing null.
     */
    SellerReputationHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    SellerReputationHolderBuilder shouldEnableClick(boolean shouldEnableClick);

    /**
     * These margins and colours take a nullable Integer; null is accepted.
     */
    SellerReputationHolderBuilder startMargin(Integer startMargin);

    SellerReputationHolderBuilder endMargin(Integer endMargin);

    SellerReputationHolderBuilder topMargin(Integer topMargin);

    SellerReputationHolderBuilder bottomMargin(Integer bottomMargin);

    SellerReputationHolderBuilder backgroundColor(Integer backgroundColor);

    SellerReputationHolderBuilder backgroundColorId(Integer backgroundColorId);

    /**
     * @param spanSizeCallback Override the default span size for this model.
     * @see com.airbnb.epoxy.EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    SellerReputationHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes the SellerLoyalty the model is built from.
     */
    SellerReputationHolderBuilder seller(SellerLoyalty seller);

    /**
     * Unlike the Integer margins above, this takes a primitive int, so null cannot be passed here.
     */
    SellerReputationHolderBuilder verticalMargin(int verticalMargin);

    SellerReputationHolderBuilder horizontalMargin(int horizontalMargin);

    SellerReputationHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * Both click callbacks take no arguments and return Unit, so they receive nothing about the
     * clicked view.
     */
    SellerReputationHolderBuilder onSellerReputationButtonListener(
            Function0<Unit> onSellerReputationButtonListener);

    SellerReputationHolderBuilder onSellerPageClickListener(
            Function0<Unit> onSellerPageClickListener);

    /**
     * Lifecycle listeners here receive SellerReputationHolder.Holder, not a bare View.
     */
    SellerReputationHolderBuilder onBind(
            OnModelBoundListener<SellerReputationHolder_, SellerReputationHolder.Holder> listener);

    SellerReputationHolderBuilder onUnbind(
            OnModelUnboundListener<SellerReputationHolder_, SellerReputationHolder.Holder> listener);

    SellerReputationHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SellerReputationHolder_, SellerReputationHolder.Holder> listener);

    SellerReputationHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SellerReputationHolder_, SellerReputationHolder.Holder> listener);
}
