/*
 * Declares the chainable setup calls for the pickup authorize-other-person form model, each
 * returning the builder so that settings chain in one expression. Besides identity, layout,
 * lifecycle listeners and span sizing, it sets two text values and two edit callbacks that each
 * receive the edited String.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PickupAuthorizeOtherPersonFormBuilder {
    PickupAuthorizeOtherPersonFormBuilder id(long id);

    PickupAuthorizeOtherPersonFormBuilder id(long id1, long id2);

    PickupAuthorizeOtherPersonFormBuilder id(CharSequence id);

    PickupAuthorizeOtherPersonFormBuilder id(CharSequence key, long id);

    PickupAuthorizeOtherPersonFormBuilder id(CharSequence key, CharSequence... otherKeys);

    PickupAuthorizeOtherPersonFormBuilder id(Number... ids);

    PickupAuthorizeOtherPersonFormBuilder layout(int id);

    PickupAuthorizeOtherPersonFormBuilder onBind(OnModelBoundListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener);

    PickupAuthorizeOtherPersonFormBuilder onUnbind(OnModelUnboundListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener);

    PickupAuthorizeOtherPersonFormBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener);

    PickupAuthorizeOtherPersonFormBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PickupAuthorizeOtherPersonForm_, PickupAuthorizeOtherPersonForm.Holder> listener);

    PickupAuthorizeOtherPersonFormBuilder personName(String personFullName);

    PickupAuthorizeOtherPersonFormBuilder personCPF(String personCPF);

    /**
     * Function1<? super String, Unit> accepts a callback taking String or any supertype of it, so
     * a handler written for CharSequence or Object also fits; its Unit result carries nothing
     * back.
     */
    PickupAuthorizeOtherPersonFormBuilder onNameEdited(Function1<? super String, Unit> onNameEdited);

    PickupAuthorizeOtherPersonFormBuilder onCPFEdited(Function1<? super String, Unit> onCPFEdited);

    /**
     * Takes Epoxy's SpanSizeOverrideCallback, which decides the model's span size when it is laid
     * out in a grid.
     */
    PickupAuthorizeOtherPersonFormBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
