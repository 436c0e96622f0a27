/*
 * Declares the chainable setter contract for a cart line row in an Epoxy list. Each method sets
 * one property, callback or listener and returns the builder, so calls can be strung together
 * before the model is added to a controller. CartNativeHolder_ implements it with covariant
 * returns, so chained calls keep the concrete type.
 */
package io.galvidor.checkout.cart.ui.list.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.expandedlist.InsuranceCart;

import io.galvidor.checkout.cart.domain.model.CartLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CartNativeHolderBuilder {
    /**
     * The four listener setters take callbacks typed on CartNativeHolder_ and View, so a listener
     * receives the concrete model together with the row's view.
     */
    CartNativeHolderBuilder onBind(
            OnModelBoundListener<CartNativeHolder_, View> listener
    );


    CartNativeHolderBuilder onUnbind(
            OnModelUnboundListener<CartNativeHolder_, View> listener
    );


    CartNativeHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CartNativeHolder_, View> listener
    );


    CartNativeHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CartNativeHolder_, View> listener
    );


    CartNativeHolderBuilder cartLine(CartLine cartLine);

    CartNativeHolderBuilder numberPickerLoading(boolean numberPickerLoading);

    CartNativeHolderBuilder showRemoveItemLoading(boolean showRemoveItemLoading);

    CartNativeHolderBuilder indexLine(int indexLine);

    /**
     * The callbacks are Kotlin function types, so a Java caller has to return Unit.INSTANCE from
     * them.
     */
    CartNativeHolderBuilder onInsuranceServiceSelected(
            Function2<? super InsuranceCart, ? super String, Unit> function2);

    CartNativeHolderBuilder onExpandInsuranceDropdown(
            Function1<? super Boolean, Unit> function1);

    CartNativeHolderBuilder serviceInsuranceLoading(boolean serviceInsuranceLoading);

    CartNativeHolderBuilder hasProgressiveDiscount(boolean hasProgressiveDiscount);

    CartNativeHolderBuilder servicesRefitEnabled(boolean servicesRefitEnabled);

    /**
     * Every id overload sets the one model id Epoxy uses to match this row across list rebuilds.
     * The multi-part forms fold all their arguments into that single id.
     */
    CartNativeHolderBuilder id(long id);

    CartNativeHolderBuilder id(Number... ids);

    CartNativeHolderBuilder id(long id1, long id2);

    CartNativeHolderBuilder id(CharSequence id);

    CartNativeHolderBuilder id(CharSequence id1, CharSequence... ids);

    CartNativeHolderBuilder id(CharSequence id1, long id2);

    CartNativeHolderBuilder layout(int layoutRes);

    CartNativeHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
