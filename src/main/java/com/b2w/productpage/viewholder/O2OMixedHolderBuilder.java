/*
 * Declares the chainable configuration calls for the O2OMixedHolder model; every method returns
 * the builder so calls can be strung together, and O2OMixedHolder_ implements it with covariant
 * returns of its own type. The bind, unbind and visibility listener types are parameterised on
 * O2OMixedHolder_ and its Holder, so callbacks receive the concrete model and view holder without
 * casting.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface O2OMixedHolderBuilder {
    /**
     * The six id overloads give several ways to form the model's stable identity, from one or two
     * longs, a list of numbers, or string keys optionally combined with more keys or a long.
     */
    O2OMixedHolderBuilder id(long id);

    O2OMixedHolderBuilder id(Number... ids);

    O2OMixedHolderBuilder id(long id, long id2);

    O2OMixedHolderBuilder id(CharSequence key);

    O2OMixedHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    O2OMixedHolderBuilder id(CharSequence key, long id);

    O2OMixedHolderBuilder layout(int layoutRes);

    O2OMixedHolderBuilder onBind(OnModelBoundListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelBoundListener);

    O2OMixedHolderBuilder onUnbind(OnModelUnboundListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelUnboundListener);

    O2OMixedHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelVisibilityStateChangedListener);

    O2OMixedHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<O2OMixedHolder_, O2OMixedHolder.Holder> onModelVisibilityChangedListener);

    O2OMixedHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Both click hooks take a no-argument Kotlin function returning Unit, so a Kotlin lambda can
     * be passed directly from either language.
     */
    O2OMixedHolderBuilder onO2OMixedBuyButtonClick(Function0<Unit> onO2OMixedBuyButtonClick);

    O2OMixedHolderBuilder onO2OMixedMoreInfoClick(Function0<Unit> onO2OMixedMoreInfoClick);

    O2OMixedHolderBuilder text(String text);

    O2OMixedHolderBuilder horizontalMargin(int horizontalMargin);

    O2OMixedHolderBuilder verticalMargin(int verticalMargin);

    /**
     * The four edge margins are boxed Integer, unlike the int horizontal and vertical margins, so
     * null can be passed; the implementing model resets them to null.
     */
    O2OMixedHolderBuilder startMargin(Integer startMargin);

    O2OMixedHolderBuilder endMargin(Integer endMargin);

    O2OMixedHolderBuilder topMargin(Integer topMargin);

    O2OMixedHolderBuilder bottomMargin(Integer bottomMargin);

    O2OMixedHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    O2OMixedHolderBuilder backgroundColor(Integer backgroundColor);

    O2OMixedHolderBuilder backgroundColorId(Integer backgroundColorId);

    O2OMixedHolderBuilder useColorResourceId(boolean useColorResourceId);
}
