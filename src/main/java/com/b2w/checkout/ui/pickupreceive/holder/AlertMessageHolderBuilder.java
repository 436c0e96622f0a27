/*
 * Declares the chainable setters for the alert-message list model: its display content (background
 * color, message text and AlertLevel), two action contracts, the id, layout and span-size options,
 * and bind, unbind and visibility listeners. Each setter returns the builder, so a model can be
 * configured in one chained expression.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.AlertLevel;

public interface AlertMessageHolderBuilder {

    AlertMessageHolderBuilder backgroundColor(int backgroundColor);

    AlertMessageHolderBuilder alertMessage(String alertMessage);

    AlertMessageHolderBuilder alertLevel(AlertLevel alertLevel);

    AlertMessageHolderBuilder action1(AlertMessageHolderActionContract action1);

    AlertMessageHolderBuilder action2(AlertMessageHolderActionContract action2);

    /**
     * As in the add-address builder, each id overload reduces its arguments to the model's one
     * long id.
     */
    AlertMessageHolderBuilder id(long id);

    AlertMessageHolderBuilder id(CharSequence key);

    AlertMessageHolderBuilder id(CharSequence key, long id);

    AlertMessageHolderBuilder id(CharSequence key, CharSequence... value);

    AlertMessageHolderBuilder id(long id1, long id2);

    AlertMessageHolderBuilder id(Number... ids);

    AlertMessageHolderBuilder layout(int layoutRes);

    AlertMessageHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types are bound to AlertMessageHolder_ and its Holder, so a callback receives
     * the concrete model and view holder without casting.
     */
    AlertMessageHolderBuilder onBind(OnModelBoundListener<AlertMessageHolder_, AlertMessageHolder.Holder> onModelBoundListener);

    AlertMessageHolderBuilder onUnbind(OnModelUnboundListener<AlertMessageHolder_, AlertMessageHolder.Holder> onModelUnboundListener);

    AlertMessageHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AlertMessageHolder_, AlertMessageHolder.Holder> onModelVisibilityStateChangedListener);

    AlertMessageHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlertMessageHolder_, AlertMessageHolder.Holder> onModelVisibilityChangedListener);

}
