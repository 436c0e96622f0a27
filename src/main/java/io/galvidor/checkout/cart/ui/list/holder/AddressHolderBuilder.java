package io.galvidor.checkout.cart.ui.list.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set the properties of a model.
 */
public interface AddressHolderBuilder {
    /**
     * Sets the model id.
     */
    AddressHolderBuilder id(long id);

    /**
     * Sets the model id from two ids.
     */
    AddressHolderBuilder id(long id, long id2);

    /**
     * Sets the model id from a key.
     */
    AddressHolderBuilder id(CharSequence key);

    /**
     * Sets the model id from a key and an id.
     */
    AddressHolderBuilder id(CharSequence key, long id);

    /**
     * Sets the model id from several keys.
     */
    AddressHolderBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Sets the model id from several numbers.
     */
    AddressHolderBuilder id(Number... ids);

    /**
     * Sets the layout resource of the model.
     */
    AddressHolderBuilder layout(int layoutRes);

    /**
     * Sets a listener invoked when the model is bound.
     */
    AddressHolderBuilder onBind(OnModelBoundListener<AddressHolder_, View> listener);

    /**
     * Sets a listener invoked when the visibility state of the model changes.
     */
    AddressHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressHolder_, View> listener);

    /**
     * Sets a listener invoked when the visibility of the model changes.
     */
    AddressHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressHolder_, View> listener);

    /**
     * Sets a listener invoked when the model is unbound.
     */
    AddressHolderBuilder onUnbind(OnModelUnboundListener<AddressHolder_, View> listener);

    /**
     * Sets the number of spans this view should take up for grid layouts to use.
     */
    AddressHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The address takes part in equals and hashCode by value, so a different string counts as a
     * model change.
     */
    AddressHolderBuilder address(String address);

    /**
     * Only whether this callback is null affects equality. Replacing one callback with another
     * does not by itself count as a change.
     */
    AddressHolderBuilder onChangeAddressClick(Function0<Unit> onChangeAddressClick);
}
