/*
 * Declares the chainable setters for the added voucher row model: id, layout and span overrides,
 * the voucher itself, a loading flag, a removal callback, and the bind, unbind and visibility
 * listeners, each returning the builder so calls can be strung together.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link io.galvidor.checkout.checkout.payment.voucher.ui.holder.AddedVoucherItemHolder_}
 * representations.
 */
public interface AddedVoucherItemHolderBuilder {
    /**
     * The id overloads cover a single long, a pair of longs, one or more string keys, a key with a
     * number, and a list of numbers; each returns this builder for chaining.
     */
    AddedVoucherItemHolderBuilder id(long id);

    AddedVoucherItemHolderBuilder id(long id1, long id2);

    AddedVoucherItemHolderBuilder id(CharSequence key);

    AddedVoucherItemHolderBuilder id(CharSequence key1, CharSequence... key2s);

    AddedVoucherItemHolderBuilder id(CharSequence key, long id);

    AddedVoucherItemHolderBuilder id(Number... ids);

    AddedVoucherItemHolderBuilder layout(int layoutRes);

    AddedVoucherItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Voucher cell data
     */
    AddedVoucherItemHolderBuilder voucher(Voucher voucher);

    /**
     * State management
     */
    AddedVoucherItemHolderBuilder stateIsLoading(boolean stateIsLoading);

    /**
     * Function invoked to remove a voucher
     */
    AddedVoucherItemHolderBuilder onRemoveVoucher(Function0<Unit> onRemoveVoucher);

    /**
     * Listener setters are typed to the concrete row model, so each callback receives that model
     * along with its View.
     */
    AddedVoucherItemHolderBuilder onBind(OnModelBoundListener<AddedVoucherItemHolder_, View> listener);

    AddedVoucherItemHolderBuilder onUnbind(OnModelUnboundListener<AddedVoucherItemHolder_, View> listener);

    AddedVoucherItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddedVoucherItemHolder_, View> listener);

    AddedVoucherItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddedVoucherItemHolder_, View> listener);
}
