/*
 * Fluent setter contract for a PaymentItemHolder row in the payment option list. Every method
 * returns the builder for chaining. It sets the payment Option, a flag for the next-image, a click
 * callback that takes no arguments, and a callback for the additional-info action that receives
 * DialogData, along with the id, layout, span size and lifecycle listeners.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.payment.Option;
import io.galvidor.red.models.DialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link PaymentItemHolder} using a fluent, builder style
 */
public interface PaymentItemHolderBuilder {
    /**
     * Sets the Option this row shows.
     */
    PaymentItemHolderBuilder option(Option option);

    /**
     * Sets a flag whose name says it hides the next-image.
     */
    PaymentItemHolderBuilder hideImagePaymentNext(boolean hideImagePaymentNext);

    /**
     * A Function0 returning Unit takes no arguments, so whatever handles the click must already
     * know which option was clicked.
     */
    PaymentItemHolderBuilder onPaymentClick(Function0<Unit> onPaymentClick);

    /**
     * The callback receives a DialogData value rather than the Option.
     */
    PaymentItemHolderBuilder onAdditionalInfoClick(Function1<? super DialogData, Unit> onAdditionalInfoClick);

    /**
     * The id overloads build the row's id from numbers, strings or both.
     */
    PaymentItemHolderBuilder id(long id);

    PaymentItemHolderBuilder id(Number... ids);

    PaymentItemHolderBuilder id(long id, long id2);

    PaymentItemHolderBuilder id(CharSequence id);

    PaymentItemHolderBuilder id(CharSequence id, CharSequence... otherIds);

    PaymentItemHolderBuilder id(CharSequence id, long id2);

    PaymentItemHolderBuilder layout(int layoutRes);

    PaymentItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listeners are typed on PaymentItemHolder_, so each callback receives the concrete model.
     */
    PaymentItemHolderBuilder onBind(OnModelBoundListener<PaymentItemHolder_, View> listener);

    PaymentItemHolderBuilder onUnbind(OnModelUnboundListener<PaymentItemHolder_, View> listener);

    PaymentItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentItemHolder_, View> listener);

    PaymentItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentItemHolder_, View> listener);
}
