/*
 * Declares the chainable setters that configure an Epoxy model for AmeTurboHolder: ids, layout,
 * span size, visibility, bind and unbind listeners, plus the message, click callback, tier,
 * margins and background colour settings. Each method returns the builder type so calls can be
 * chained. AmeTurboHolder_ implements it.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder to build a new model
 */
public interface AmeTurboHolderBuilder {

    /**
     * The id overloads derive the model's Epoxy id from the given values. The id must stay the
     * same for the same item so that diffing can match models across rebuilds.
     */
    AmeTurboHolderBuilder id(
        long id, long idx2);

    AmeTurboHolderBuilder id(CharSequence id, long idx2);

    AmeTurboHolderBuilder id(CharSequence idx1, CharSequence... idx2s);

    AmeTurboHolderBuilder id(Number... ids);

    AmeTurboHolderBuilder id(long id);

    AmeTurboHolderBuilder layout(int layoutRes);

    AmeTurboHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AmeTurboHolder_, AmeTurboHolder.Holder>
        listener);

    AmeTurboHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AmeTurboHolder_, AmeTurboHolder.Holder>
        listener);

    AmeTurboHolderBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AmeTurboHolderBuilder ameTurboMessage(String ameTurboMessage);

    /**
     * The callback takes a String and returns Unit, so a Kotlin (String) -> Unit lambda fits it.
     */
    AmeTurboHolderBuilder onAmeTurboClickLister(Function1<? super String, Unit> onAmeTurboClickLister);

    AmeTurboHolderBuilder tier(String tier);

    AmeTurboHolderBuilder horizontalMargin(int horizontalMargin);

    AmeTurboHolderBuilder verticalMargin(int verticalMargin);

    /**
     * The four side margins take Integer, so null is a valid value. The model's reset sets them
     * back to null, while horizontalMargin and verticalMargin return to 0.
     */
    AmeTurboHolderBuilder startMargin(Integer startMargin);

    AmeTurboHolderBuilder endMargin(Integer endMargin);

    AmeTurboHolderBuilder topMargin(Integer topMargin);

    AmeTurboHolderBuilder bottomMargin(Integer bottomMargin);

    AmeTurboHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    AmeTurboHolderBuilder backgroundColor(Integer backgroundColor);

    AmeTurboHolderBuilder backgroundColorId(Integer backgroundColorId);

    /**
     * useColorResourceId is a plain flag next to the two nullable colour values, and reset sets it
     * back to false.
     */
    AmeTurboHolderBuilder useColorResourceId(boolean useColorResourceId);

    AmeTurboHolderBuilder onBind(OnModelBoundListener<AmeTurboHolder_, AmeTurboHolder.Holder> listener);

    AmeTurboHolderBuilder onUnbind(OnModelUnboundListener<AmeTurboHolder_, AmeTurboHolder.Holder> listener);
}
