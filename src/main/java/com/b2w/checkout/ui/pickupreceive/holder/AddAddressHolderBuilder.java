/*
 * Declares the chainable setters for the add-address list model: a click callback, several ways of
 * giving it an id, its layout and span size, and listeners for bind, unbind and visibility events.
 * Each setter returns the builder, so a model can be configured in one chained expression before
 * it is added to a controller.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddAddressHolderBuilder {

    /**
     * Takes a no-argument callback typed as Kotlin's Function0, so Kotlin lambdas can be passed
     * directly.
     */
    AddAddressHolderBuilder onItemViewClickLister(Function0<Unit> onItemViewClickLister);

    AddAddressHolderBuilder id(long id);

    AddAddressHolderBuilder id(CharSequence key);

    AddAddressHolderBuilder id(CharSequence key, long id);

    AddAddressHolderBuilder id(CharSequence key, CharSequence... value);

    AddAddressHolderBuilder id(long id1, long id2);

    AddAddressHolderBuilder id(Number... ids);

    AddAddressHolderBuilder layout(int layoutRes);

    AddAddressHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AddAddressHolderBuilder onBind(OnModelBoundListener<AddAddressHolder_, AddAddressHolder.Holder> onModelBoundListener);

    AddAddressHolderBuilder onUnbind(OnModelUnboundListener<AddAddressHolder_, AddAddressHolder.Holder> onModelUnboundListener);

    AddAddressHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddAddressHolder_, AddAddressHolder.Holder> onModelVisibilityStateChangedListener);

    AddAddressHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddAddressHolder_, AddAddressHolder.Holder> onModelVisibilityChangedListener);

}
