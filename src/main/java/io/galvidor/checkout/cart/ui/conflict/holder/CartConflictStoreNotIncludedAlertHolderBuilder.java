package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set the properties of a model.
 */
public interface CartConflictStoreNotIncludedAlertHolderBuilder {
    /**
     * Sets the model id.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder id(long id);

    /**
     * Sets the model id from two ids.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder id(long id, long id2);

    /**
     * Sets the model id from a key.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder id(CharSequence key);

    /**
     * Sets the model id from a key and an id.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder id(CharSequence key, long id);

    /**
     * Sets the model id from several keys.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Sets the model id from several numbers.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder id(Number... ids);

    /**
     * Sets the layout resource of the model.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder layout(int layoutRes);

    /**
     * Sets a listener invoked when the model is bound.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder onBind(OnModelBoundListener<CartConflictStoreNotIncludedAlertHolder_, View> listener);

    /**
     * Sets a listener invoked when the visibility state of the model changes.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartConflictStoreNotIncludedAlertHolder_, View> listener);

    /**
     * Sets a listener invoked when the visibility of the model changes.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartConflictStoreNotIncludedAlertHolder_, View> listener);

    /**
     * Sets a listener invoked when the model is unbound.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder onUnbind(OnModelUnboundListener<CartConflictStoreNotIncludedAlertHolder_, View> listener);

    /**
     * Sets the number of spans this view should take up for grid layouts to use.
     */
    CartConflictStoreNotIncludedAlertHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
