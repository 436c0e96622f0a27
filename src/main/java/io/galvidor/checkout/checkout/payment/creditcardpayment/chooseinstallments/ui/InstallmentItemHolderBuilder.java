/*
 * Fluent setter contract for an InstallmentItemHolder row in a list built with the Epoxy library.
 * Every method returns the builder, so a caller can chain the data (the Installment and its
 * selection callback), the id, the layout and span size, and the lifecycle listeners in one
 * expression. InstallmentItemHolder_ implements it and returns itself from each call.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link InstallmentItemHolder} using a fluent, builder style
 */
public interface InstallmentItemHolderBuilder {
    InstallmentItemHolderBuilder installment(Installment installment);

    /**
     * The callback takes the chosen Installment and returns Kotlin Unit, so a Kotlin lambda can be
     * passed directly.
     */
    InstallmentItemHolderBuilder onSelectInstallment(Function1<? super Installment, Unit> onSelectInstallment);

    InstallmentItemHolderBuilder id(long id);

    /**
     * The id overloads let the id come from numbers, strings or a mix of the two;
     * InstallmentItemHolder_ hands each one to the EpoxyModel base.
     */
    InstallmentItemHolderBuilder id(Number... ids);

    InstallmentItemHolderBuilder id(long id, long id2);

    InstallmentItemHolderBuilder id(CharSequence id);

    InstallmentItemHolderBuilder id(CharSequence id, CharSequence... otherIds);

    InstallmentItemHolderBuilder id(CharSequence id, long id2);

    InstallmentItemHolderBuilder layout(int layoutRes);

    InstallmentItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listeners are typed on InstallmentItemHolder_, so each callback receives the concrete
     * model and its View.
     */
    InstallmentItemHolderBuilder onBind(OnModelBoundListener<InstallmentItemHolder_, View> listener);

    InstallmentItemHolderBuilder onUnbind(OnModelUnboundListener<InstallmentItemHolder_, View> listener);

    InstallmentItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InstallmentItemHolder_, View> listener);

    InstallmentItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InstallmentItemHolder_, View> listener);
}
