/*
 * Declares the chainable setter contract for a store row in an Epoxy list. It covers the lifecycle
 * listeners, the model id, layout and span overrides, and the row's store and click callback. Each
 * method returns the builder so that calls can be chained.
 */
package io.galvidor.checkout.cart.ui.list.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.cart.domain.model.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StoreInfoCartHolderBuilder {
    StoreInfoCartHolderBuilder onBind(
            OnModelBoundListener<StoreInfoCartHolder_, View> listener);


    StoreInfoCartHolderBuilder onUnbind(
            OnModelUnboundListener<StoreInfoCartHolder_, View> listener);


    /**
     * Listeners are typed on StoreInfoCartHolder_ and View, so each callback receives the concrete
     * model and the row's view.
     */
    StoreInfoCartHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreInfoCartHolder_, View> listener);


    StoreInfoCartHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreInfoCartHolder_, View> listener);


    StoreInfoCartHolderBuilder id(long id);

    StoreInfoCartHolderBuilder id(Number... ids);

    StoreInfoCartHolderBuilder id(long id1, long id2);

    StoreInfoCartHolderBuilder id(CharSequence id);

    StoreInfoCartHolderBuilder id(CharSequence id1, CharSequence... ids);

    StoreInfoCartHolderBuilder id(CharSequence id1, long id2);

    StoreInfoCartHolderBuilder layout(int layoutRes);

    StoreInfoCartHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StoreInfoCartHolderBuilder store(Store store);

    /**
     * The click callback is a Kotlin function of one String, so a Java lambda must return
     * Unit.INSTANCE.
     */
    StoreInfoCartHolderBuilder onStoreClick(Function1<? super String, Unit> onStoreClick);
}
