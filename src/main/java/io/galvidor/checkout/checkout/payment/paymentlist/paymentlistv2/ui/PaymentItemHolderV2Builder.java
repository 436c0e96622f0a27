/*
 * Declares the chained setters that fill one payment-row model: the payment option, its click
 * callback, two display flags, the list id, layout, span size and lifecycle listeners. Each setter
 * returns the builder so calls can chain, and the implementing model narrows each return to its
 * own type.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.payment.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set values for {@link PaymentItemHolderV2} using a fluent, builder style
 */
public interface PaymentItemHolderV2Builder {
  PaymentItemHolderV2Builder onPaymentClick(Function0<Unit> onPaymentClick);

  PaymentItemHolderV2Builder option(Option option);

  PaymentItemHolderV2Builder overrideWithGenericCreditCardIcon(boolean overrideWithGenericCreditCardIcon);

  PaymentItemHolderV2Builder selected(boolean selected);

  /**
   * The id overloads derive a single model id from numbers, strings or a mix of both. Models in
   * one controller need distinct ids so that diffing can match rows across rebuilds.
   */
  PaymentItemHolderV2Builder id(long id);

  PaymentItemHolderV2Builder id(Number... ids);

  PaymentItemHolderV2Builder id(long id1, long id2);

  PaymentItemHolderV2Builder id(CharSequence key);

  PaymentItemHolderV2Builder id(CharSequence key1, CharSequence... keys);

  PaymentItemHolderV2Builder id(CharSequence key, long id);

  PaymentItemHolderV2Builder layout(int layoutRes);

  PaymentItemHolderV2Builder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed on the concrete model class, so a callback gets the full model with its
   * getters, not only this interface.
   */
  PaymentItemHolderV2Builder onBind(OnModelBoundListener<PaymentItemHolderV2_, View> listener);

  PaymentItemHolderV2Builder onUnbind(OnModelUnboundListener<PaymentItemHolderV2_, View> listener);

  PaymentItemHolderV2Builder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentItemHolderV2_, View> listener);

  PaymentItemHolderV2Builder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentItemHolderV2_, View> listener);
}
