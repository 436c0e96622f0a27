/*
 * Declares chained setters for a voucher row: two status flags, five display strings, apply and
 * remove callbacks, plus the id, layout, span and lifecycle listener setters. Each returns the
 * builder, and the implementing model narrows the return to itself.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set values for {@link AccountVoucherItemHolder} using a fluent, builder style
 */
public interface AccountVoucherItemHolderBuilder {
  /**
   * Two independent flags. Nothing in these setters forbids both being true at once.
   */
  AccountVoucherItemHolderBuilder voucherIsApplied(boolean voucherIsApplied);

  AccountVoucherItemHolderBuilder stateIsLoading(boolean stateIsLoading);

  /**
   * The five display values are plain strings. The model compares them by exact content, so a
   * differently formatted amount or date counts as a change.
   */
  AccountVoucherItemHolderBuilder name(String name);

  AccountVoucherItemHolderBuilder expirationDate(String expirationDate);

  AccountVoucherItemHolderBuilder number(String number);

  AccountVoucherItemHolderBuilder totalAmount(String totalAmount);

  AccountVoucherItemHolderBuilder remainingAmount(String remainingAmount);

  /**
   * Apply and remove actions. The model tracks only whether each is set, not which function it is.
   */
  AccountVoucherItemHolderBuilder onApplyVoucher(Function0<Unit> onApplyVoucher);

  AccountVoucherItemHolderBuilder onRemoveVoucher(Function0<Unit> onRemoveVoucher);

  /**
   * Id overloads turning numbers, strings or both into one model id, which should be distinct
   * within a controller so rows match across rebuilds.
   */
  AccountVoucherItemHolderBuilder id(long id);

  AccountVoucherItemHolderBuilder id(Number... ids);

  AccountVoucherItemHolderBuilder id(long id1, long id2);

  AccountVoucherItemHolderBuilder id(CharSequence key);

  AccountVoucherItemHolderBuilder id(CharSequence key1, CharSequence... keys);

  AccountVoucherItemHolderBuilder id(CharSequence key, long id);

  AccountVoucherItemHolderBuilder layout(int layoutRes);

  AccountVoucherItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Lifecycle listeners receive the concrete model type, so they can read its values back.
   */
  AccountVoucherItemHolderBuilder onBind(OnModelBoundListener<AccountVoucherItemHolder_, View> listener);

  AccountVoucherItemHolderBuilder onUnbind(OnModelUnboundListener<AccountVoucherItemHolder_, View> listener);

  AccountVoucherItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountVoucherItemHolder_, View> listener);

  AccountVoucherItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountVoucherItemHolder_, View> listener);
}
