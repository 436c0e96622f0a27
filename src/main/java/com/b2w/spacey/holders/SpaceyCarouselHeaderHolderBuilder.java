/*
 * Declares the chainable configuration calls for a carousel header model: identity, layout, the
 * four lifecycle listeners, title and button content, nullable margins and background values, and
 * span sizing. Every method returns the builder so calls can be strung together.
 * SpaceyCarouselHeaderHolder_ implements it and narrows each return type to itself.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for SpaceyCarouselHeaderHolder
 */
public interface SpaceyCarouselHeaderHolderBuilder {

    /**
     * The six id overloads accept numeric, text or mixed keys, and SpaceyCarouselHeaderHolder_
     * passes each one straight to the matching EpoxyModel id call.
     */
    SpaceyCarouselHeaderHolderBuilder id(long id);

    SpaceyCarouselHeaderHolderBuilder id(Number... ids);

    SpaceyCarouselHeaderHolderBuilder id(long id1, long id2);

    SpaceyCarouselHeaderHolderBuilder id(CharSequence key);

    SpaceyCarouselHeaderHolderBuilder id(CharSequence key, long id);

    SpaceyCarouselHeaderHolderBuilder id(CharSequence key1, CharSequence... key2s);

    SpaceyCarouselHeaderHolderBuilder layout(int layoutRes);

    /**
     * The listener type parameters tie each callback to SpaceyCarouselHeaderHolder_ and a plain
     * View, so callbacks get the concrete model without a cast.
     */
    SpaceyCarouselHeaderHolderBuilder onBind(OnModelBoundListener<SpaceyCarouselHeaderHolder_, View> listener);

    SpaceyCarouselHeaderHolderBuilder onUnbind(OnModelUnboundListener<SpaceyCarouselHeaderHolder_, View> listener);

    SpaceyCarouselHeaderHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyCarouselHeaderHolder_, View> listener);

    SpaceyCarouselHeaderHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyCarouselHeaderHolder_, View> listener);

    SpaceyCarouselHeaderHolderBuilder title(String title);

    SpaceyCarouselHeaderHolderBuilder buttonText(String buttonText);

    /**
     * The click callback takes the clicked View and returns Unit, which is Kotlin's void.
     */
    SpaceyCarouselHeaderHolderBuilder buttonClickListener(Function1<? super View, Unit> buttonClickListener);

    /**
     * Margins and colours are boxed Integers, so null is a legal value, and reset in
     * SpaceyCarouselHeaderHolder_ sets each of them back to null.
     */
    SpaceyCarouselHeaderHolderBuilder margin(Integer margin);

    SpaceyCarouselHeaderHolderBuilder horizontalMargin(Integer horizontalMargin);

    SpaceyCarouselHeaderHolderBuilder verticalMargin(Integer verticalMargin);

    SpaceyCarouselHeaderHolderBuilder startMargin(Integer startMargin);

    SpaceyCarouselHeaderHolderBuilder endMargin(Integer endMargin);

    SpaceyCarouselHeaderHolderBuilder topMargin(Integer topMargin);

    SpaceyCarouselHeaderHolderBuilder bottomMargin(Integer bottomMargin);

    SpaceyCarouselHeaderHolderBuilder backgroundColor(Integer backgroundColor);

    SpaceyCarouselHeaderHolderBuilder backgroundColorRes(Integer backgroundColorRes);

    SpaceyCarouselHeaderHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
