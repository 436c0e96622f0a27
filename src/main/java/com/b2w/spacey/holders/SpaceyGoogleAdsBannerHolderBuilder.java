package com.b2w.spacey.holders;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model builder interface for SpaceyGoogleAdsBannerHolder.
 *
 */
public interface SpaceyGoogleAdsBannerHolderBuilder {

    /**
     * Set the aspect ratio
     *
     * @param aspectRatio
     *     the aspect ratio
     */
    SpaceyGoogleAdsBannerHolderBuilder aspectRatio(String aspectRatio);

    /**
     * Set the banner drawable
     *
     * @param drawable
     *     the banner drawable
     */
    SpaceyGoogleAdsBannerHolderBuilder bannerDrawable(Drawable drawable);

    /**
     * Set the ad view
     *
     * @param adManagerAdView
     *     the ad view
     */
    SpaceyGoogleAdsBannerHolderBuilder ad(AdManagerAdView adManagerAdView);

    /**
     * Set whether the slide item dimension is used
     *
     * @param isSlideItemDimension
     *     the flag
     */
    SpaceyGoogleAdsBannerHolderBuilder isSlideItemDimension(Boolean isSlideItemDimension);

    /**
     * Set the callback function
     *
     * @param onBannerClick
     *     the callback
     */
    SpaceyGoogleAdsBannerHolderBuilder onBannerClick(Function0<Unit> onBannerClick);

    /**
     * Set the background color
     *
     * @param backgroundColor
     *     the background color
     */
    SpaceyGoogleAdsBannerHolderBuilder backgroundColor(Integer backgroundColor);

    /**
     * Set whether the color is a resource id
     *
     * @param useColorResourceId
     *     the flag
     */
    SpaceyGoogleAdsBannerHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * Set the background color resource id
     *
     * @param colorId
     *     the color resource id
     */
    SpaceyGoogleAdsBannerHolderBuilder backgroundColorId(Integer colorId);

    /**
     * Set the corner radius
     *
     * @param radius
     *     the corner radius
     */
    SpaceyGoogleAdsBannerHolderBuilder cornerRadius(Integer radius);

    /**
     * Set whether the horizontal margin is overridden
     *
     * @param overrideHorizontalMargin
     *     the flag
     */
    SpaceyGoogleAdsBannerHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * Set the horizontal margin
     *
     * @param horizontalMargin
     *     the horizontal margin
     */
    SpaceyGoogleAdsBannerHolderBuilder horizontalMargin(int horizontalMargin);

    /**
     * Set the vertical margin
     *
     * @param verticalMargin
     *     the vertical margin
     */
    SpaceyGoogleAdsBannerHolderBuilder verticalMargin(int verticalMargin);

    /**
     * Set the start margin
     *
     * @param startMargin
     *     the start margin
     */
    SpaceyGoogleAdsBannerHolderBuilder startMargin(Integer startMargin);

    /**
     * Set the end margin
     *
     * @param endMargin
     *     the end margin
     */
    SpaceyGoogleAdsBannerHolderBuilder endMargin(Integer endMargin);

    /**
     * Set the top margin
     *
     * @param topMargin
     *     the top margin
     */
    SpaceyGoogleAdsBannerHolderBuilder topMargin(Integer topMargin);

    /**
     * Set the bottom margin
     *
     * @param bottomMargin
     *     the bottom margin
     */
    SpaceyGoogleAdsBannerHolderBuilder bottomMargin(Integer bottomMargin);

    /**
     * Set the model id
     *
     * @param id
     *     the id to assign to the model
     */
    SpaceyGoogleAdsBannerHolderBuilder id(long id);

    /**
     * Set the model id
     *
     * @param id
     *     the id to assign to the model
     */
    SpaceyGoogleAdsBannerHolderBuilder id(long id, long id2);

    /**
     * Set the model id
     *
     * @param id
     *     the id to assign to the model
     */
    SpaceyGoogleAdsBannerHolderBuilder id(CharSequence id);

    /**
     * Set the model id
     *
     * @param id
     *     the id to assign to the model
     */
    SpaceyGoogleAdsBannerHolderBuilder id(CharSequence id, long id2);

    /**
     * Set the model id
     *
     * @param id
     *     the id to assign to the model
     */
    SpaceyGoogleAdsBannerHolderBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Set the model id
     *
     * @param ids
     *     the ids to assign to the model
     */
    SpaceyGoogleAdsBannerHolderBuilder id(Number... ids);

    /**
     * Set the layout of the model
     *
     * @param layoutRes
     *     the layout resource
     */
    SpaceyGoogleAdsBannerHolderBuilder layout(int layoutRes);

    /**
     * Set a OnModelBoundListener on the builder
     *
     * @param onModelBoundListener
     *     listener
     */
    SpaceyGoogleAdsBannerHolderBuilder onBind(
            OnModelBoundListener<SpaceyGoogleAdsBannerHolder_, SpaceyGoogleAdsBannerHolder.Holder> onModelBoundListener
    );

    /**
     * Set a OnModelUnboundListener on the builder
     *
     * @param onModelUnboundListener
     *     listener
     */
    SpaceyGoogleAdsBannerHolderBuilder onUnbind(
            OnModelUnboundListener<SpaceyGoogleAdsBannerHolder_, SpaceyGoogleAdsBannerHolder.Holder> onModelUnboundListener
    );

    /**
     * Set a OnModelVisibilityStateChangedListener on the builder
     *
     * @param onModelVisibilityStateChangedListener
     *     listener
     */
    SpaceyGoogleAdsBannerHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpaceyGoogleAdsBannerHolder_, SpaceyGoogleAdsBannerHolder.Holder> onModelVisibilityStateChangedListener
    );

    /**
     * Set a OnModelVisibilityChangedListener on the builder
     *
     * @param onModelVisibilityChangedListener
     *     listener
     */
    SpaceyGoogleAdsBannerHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SpaceyGoogleAdsBannerHolder_, SpaceyGoogleAdsBannerHolder.Holder> onModelVisibilityChangedListener
    );

    /**
     * Set a spanSizeOverride on the builder
     *
     * @param spanSizeOverride
     *     the spanSizeOverride
     */
    SpaceyGoogleAdsBannerHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
