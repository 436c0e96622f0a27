/*
 * Declares the chained setters a caller uses to configure the voucher form model: two boolean
 * flags, a callback that receives a String, and the id, layout, span and lifecycle-listener
 * options every Epoxy model offers. Each setter returns the builder, so several values can be set
 * in one expression.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link AddedVoucherFormHolder} using a fluent, builder style
 */
public interface AddedVoucherFormHolderBuilder {
  AddedVoucherFormHolderBuilder stateIsLoading(boolean stateIsLoading);

  AddedVoucherFormHolderBuilder hasError(boolean hasError);

  AddedVoucherFormHolderBuilder onApplyVoucher(Function1<? super String, Unit> onApplyVoucher);

  /**
   * These overloads are different ways to give the model its Epoxy id: from one long, several
   * numbers, two longs, one or more strings, or a string plus a long.
   */
  AddedVoucherFormHolderBuilder id(long id);

  AddedVoucherFormHolderBuilder id(Number... ids);

  AddedVoucherFormHolderBuilder id(long id1, long id2);

  AddedVoucherFormHolderBuilder id(CharSequence key);

  AddedVoucherFormHolderBuilder id(CharSequence key1, CharSequence... keys);

  AddedVoucherFormHolderBuilder id(CharSequence key, long id);

  AddedVoucherFormHolderBuilder layout(int layoutRes);

  AddedVoucherFormHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed on AddedVoucherFormHolder_, so a callback receives the concrete model and
   * can read its values without a cast.
   */
  AddedVoucherFormHolderBuilder onBind(OnModelBoundListener<AddedVoucherFormHolder_, View> listener);

  AddedVoucherFormHolderBuilder onUnbind(OnModelUnboundListener<AddedVoucherFormHolder_, View> listener);

  AddedVoucherFormHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddedVoucherFormHolder_, View> listener);

  AddedVoucherFormHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddedVoucherFormHolder_, View> listener);
}
