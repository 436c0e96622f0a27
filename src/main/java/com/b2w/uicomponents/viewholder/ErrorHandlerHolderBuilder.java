/*
 * Declares the chainable setters for an error-handler model whose view holder is
 * ErrorHandlerHolder.Holder. It covers four Integer side margins, int horizontal and vertical
 * margins with an overrideHorizontalMargin flag, a click callback and an Integer title. It also
 * covers a background colour given as a value or a resource id alongside useColorResourceId, plus
 * Epoxy's id, layout, span and lifecycle-listener options. Each method returns the builder, so
 * calls chain.
 */
package com.b2w.uicomponents.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorHandlerHolderBuilder {
    /**
     * The four side margins are Integer, so null is accepted, while horizontalMargin and
     * verticalMargin further down take a primitive int that cannot be null.
     */
    ErrorHandlerHolderBuilder bottomMargin(Integer bottomMargin);

    ErrorHandlerHolderBuilder endMargin(Integer endMargin);

    /**
     * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda can be passed directly.
     */
    ErrorHandlerHolderBuilder errorHandlerClick(Function0<Unit> error_handler_click);

    ErrorHandlerHolderBuilder errorHandlerTitle(Integer errorHandlerTitle);

    ErrorHandlerHolderBuilder id(long id);

    ErrorHandlerHolderBuilder id(Number... ids);

    ErrorHandlerHolderBuilder id(long id, long id2);

    ErrorHandlerHolderBuilder id(CharSequence key);

    ErrorHandlerHolderBuilder id(CharSequence key, CharSequence... keys);

    ErrorHandlerHolderBuilder id(CharSequence key, long id);

    ErrorHandlerHolderBuilder layout(int layoutRes);

    /**
     * Listener callbacks receive the concrete ErrorHandlerHolder_ model and its
     * ErrorHandlerHolder.Holder rather than a plain View.
     */
    ErrorHandlerHolderBuilder onBind(OnModelBoundListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelBoundListener);

    ErrorHandlerHolderBuilder onUnbind(OnModelUnboundListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelUnboundListener);

    ErrorHandlerHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelVisibilityChangedListener);

    ErrorHandlerHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorHandlerHolder_, ErrorHandlerHolder.Holder> onModelVisibilityStateChangedListener);

    ErrorHandlerHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ErrorHandlerHolderBuilder startMargin(Integer startMargin);

    ErrorHandlerHolderBuilder topMargin(Integer topMargin);

    ErrorHandlerHolderBuilder useColorResourceId(boolean use_color_resource_id);

    ErrorHandlerHolderBuilder backgroundColor(Integer backgroundColor);

    ErrorHandlerHolderBuilder backgroundColorId(Integer backgroundColorId);

    ErrorHandlerHolderBuilder horizontalMargin(int horizontalMargin);

    ErrorHandlerHolderBuilder verticalMargin(int verticalMargin);

    ErrorHandlerHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);
}
