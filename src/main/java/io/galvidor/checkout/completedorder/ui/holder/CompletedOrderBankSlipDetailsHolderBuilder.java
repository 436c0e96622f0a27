/*
 * Declares the chainable setters for a bank-slip details list item. They cover one data value, two
 * click callbacks, and the shared id, layout, span and lifecycle-listener hooks. Each setter
 * returns the builder so calls can chain. CompletedOrderBankSlipDetailsHolder_ implements it by
 * storing each value on the model.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.BankSlip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link CompletedOrderBankSlipDetailsHolder} using a fluent, builder style
 */
public interface CompletedOrderBankSlipDetailsHolderBuilder {
  /**
   * The bank slip is the only data value here. The implementing model compares it with its own
   * equals, so a different slip makes the item count as changed.
   */
  CompletedOrderBankSlipDetailsHolderBuilder bankSlip(BankSlip bankSlip);

  /**
   * This callback receives a whole BankSlip, while the go-to-barcode callback below receives only
   * a String.
   */
  CompletedOrderBankSlipDetailsHolderBuilder onCopyBarcodeLabelButtonClick(Function1<? super BankSlip, Unit> onCopyBarcodeLabelButtonClick);

  CompletedOrderBankSlipDetailsHolderBuilder onGoToBarcodeButtonClick(Function1<? super String, Unit> onGoToBarcodeButtonClick);

  CompletedOrderBankSlipDetailsHolderBuilder id(long id);

  /**
   * Each id overload sets the item's identity. The implementing model hands each one straight to
   * the base model.
   */
  CompletedOrderBankSlipDetailsHolderBuilder id(Number... ids);

  CompletedOrderBankSlipDetailsHolderBuilder id(long id1, long id2);

  CompletedOrderBankSlipDetailsHolderBuilder id(CharSequence key);

  CompletedOrderBankSlipDetailsHolderBuilder id(CharSequence key1, CharSequence... keys);

  CompletedOrderBankSlipDetailsHolderBuilder id(CharSequence key, long id);

  CompletedOrderBankSlipDetailsHolderBuilder layout(int layoutRes);

  CompletedOrderBankSlipDetailsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Bound, unbound and visibility listeners receive the concrete
   * CompletedOrderBankSlipDetailsHolder_ type, not this interface.
   */
  CompletedOrderBankSlipDetailsHolderBuilder onBind(OnModelBoundListener<CompletedOrderBankSlipDetailsHolder_, View> listener);

  CompletedOrderBankSlipDetailsHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderBankSlipDetailsHolder_, View> listener);

  CompletedOrderBankSlipDetailsHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderBankSlipDetailsHolder_, View> listener);

  CompletedOrderBankSlipDetailsHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderBankSlipDetailsHolder_, View> listener);
}
