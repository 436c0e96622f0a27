/*
 * Declares the chainable setter contract for a card navigation button list item, and every method
 * returns the builder so calls can be strung together before the item is handed to an Epoxy
 * controller. The id overloads set the item's identity. The listener methods attach bound, unbound
 * and visibility callbacks typed to CardNavigationButtonV3Holder_. The remaining methods set the
 * navigation text helper value, the click action, margins and background values.
 * CardNavigationButtonV3Holder_ implements it.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CardNavigationButtonV3HolderBuilder {
    CardNavigationButtonV3HolderBuilder layout(int layoutRes);

    /**
     * Several id overloads combine one or more keys into a single identity; Epoxy treats models
     * with the same id as the same item across list updates, so ids should stay unique within a
     * controller.
     */
    CardNavigationButtonV3HolderBuilder id(CharSequence key, CharSequence... otherKeys);

    CardNavigationButtonV3HolderBuilder id(CharSequence key, long secondaryKey);

    CardNavigationButtonV3HolderBuilder id(long key, long secondaryKey);

    CardNavigationButtonV3HolderBuilder id(Number... ids);

    CardNavigationButtonV3HolderBuilder id(long id);

    CardNavigationButtonV3HolderBuilder id(CharSequence id);

    CardNavigationButtonV3HolderBuilder onBind(OnModelBoundListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelBoundListener);

    CardNavigationButtonV3HolderBuilder onUnbind(OnModelUnboundListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelUnboundListener);

    CardNavigationButtonV3HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    CardNavigationButtonV3HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener);

    CardNavigationButtonV3HolderBuilder navigationTextHelper(int navigationTextHelper);

    CardNavigationButtonV3HolderBuilder onClickListener(Function0<Unit> onClickListener);

    CardNavigationButtonV3HolderBuilder horizontalMargin(int horizontalMargin);

    CardNavigationButtonV3HolderBuilder verticalMargin(int verticalMargin);

    /**
     * Start, end, top and bottom margins take a boxed Integer, so null is a legal value distinct
     * from zero; the implementing class resets them to null rather than 0.
     */
    CardNavigationButtonV3HolderBuilder startMargin(Integer startMargin);

    CardNavigationButtonV3HolderBuilder endMargin(Integer endMargin);

    CardNavigationButtonV3HolderBuilder topMargin(Integer topMargin);

    CardNavigationButtonV3HolderBuilder bottomMargin(Integer bottomMargin);

    CardNavigationButtonV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    CardNavigationButtonV3HolderBuilder backgroundColor(Integer backgroundColor);

    CardNavigationButtonV3HolderBuilder backgroundColorId(Integer backgroundColorId);

    CardNavigationButtonV3HolderBuilder useColorResourceId(boolean useColorResourceId);

    CardNavigationButtonV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
