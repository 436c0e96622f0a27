/*
 * Declares the chainable setup calls for the non-registered zip code actions model: each call
 * returns the builder, so all settings can be made in one expression.
 * NonRegisteredZipCodeActionsHolder_ further down implements it and narrows every return type to
 * itself. The settings are identity, layout, four lifecycle listeners, two no-argument action
 * callbacks and span sizing.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NonRegisteredZipCodeActionsHolderBuilder {
    /**
     * The six id overloads are alternative ways to form the model's identity, from a single long
     * up to a key with extra keys or a list of numbers.
     */
    NonRegisteredZipCodeActionsHolderBuilder id(long id);

    NonRegisteredZipCodeActionsHolderBuilder id(long id1, long id2);

    NonRegisteredZipCodeActionsHolderBuilder id(CharSequence id);

    NonRegisteredZipCodeActionsHolderBuilder id(CharSequence key, long id);

    NonRegisteredZipCodeActionsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    NonRegisteredZipCodeActionsHolderBuilder id(Number... ids);

    NonRegisteredZipCodeActionsHolderBuilder layout(int id);

    NonRegisteredZipCodeActionsHolderBuilder onBind(OnModelBoundListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener);

    NonRegisteredZipCodeActionsHolderBuilder onUnbind(OnModelUnboundListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener);

    NonRegisteredZipCodeActionsHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener);

    NonRegisteredZipCodeActionsHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NonRegisteredZipCodeActionsHolder_, NonRegisteredZipCodeActionsHolder.Holder> listener);

    /**
     * Both action callbacks are Function0<Unit>: they take no argument, and their Unit result
     * carries nothing back to the caller.
     */
    NonRegisteredZipCodeActionsHolderBuilder onRegisterAddressForZipCode(Function0<Unit> onRegisterAddressForZipCode);

    NonRegisteredZipCodeActionsHolderBuilder onSeeRegisteredAddresses(Function0<Unit> onSeeRegisteredAddresses);

    NonRegisteredZipCodeActionsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
