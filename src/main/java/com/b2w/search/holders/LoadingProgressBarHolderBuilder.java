/*
 * Declares the chainable setters for a LoadingProgressBarHolder_ model whose holder type is
 * ProgressIndicatorHolder.Holder: layout, background color, the four lifecycle listeners, span
 * size and id. Each method returns the builder, so configuration calls can be chained in one
 * expression.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.ProgressIndicatorHolder;

/**
 * Builder for {@link LoadingProgressBarHolder_} models.
 */
public interface LoadingProgressBarHolderBuilder {

    LoadingProgressBarHolderBuilder layout(int layout);

    /**
     * Takes the background color as a single int, the only setting here besides layout that is not
     * a listener, span size or id.
     */
    LoadingProgressBarHolderBuilder backgroundColor(int backgroundColorInt);

    /**
     * The listener types name both LoadingProgressBarHolder_ and ProgressIndicatorHolder.Holder,
     * so each callback receives the concrete model and holder types.
     */
    LoadingProgressBarHolderBuilder onBind(
            OnModelBoundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelBoundListener
    );

    LoadingProgressBarHolderBuilder onUnbind(
            OnModelUnboundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelUnboundListener
    );

    LoadingProgressBarHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder>
                    onModelVisibilityStateChangedListener
    );

    LoadingProgressBarHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelVisibilityChangedListener
    );

    LoadingProgressBarHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The id overloads accept one number, several numbers, a pair of longs, text, or text combined
     * with more keys or with a number.
     */
    LoadingProgressBarHolderBuilder id(long value);

    LoadingProgressBarHolderBuilder id(Number... value);

    LoadingProgressBarHolderBuilder id(long value, long secondaryValue);

    LoadingProgressBarHolderBuilder id(CharSequence value);

    LoadingProgressBarHolderBuilder id(CharSequence key, CharSequence... other);

    LoadingProgressBarHolderBuilder id(CharSequence key, long secondaryValue);
}
