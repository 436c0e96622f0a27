/*
 * Declares the chainable setters for a voucher history row model: Epoxy ids, layout, span size,
 * the four lifecycle listeners, the history entry, a see-order handler and the tracking-line flag.
 * Each returns the builder, so settings chain. The listener types pair VoucherHistoryHolder_ with
 * VoucherHistoryHolder.Holder.
 */
package io.galvidor.myvouchers.voucherhistory.ui;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link VoucherHistoryHolder_})
 */
public interface VoucherHistoryHolderBuilder {
  VoucherHistoryHolderBuilder id(long id);

  VoucherHistoryHolderBuilder id(long id1, long id2);

  VoucherHistoryHolderBuilder id(CharSequence key);

  VoucherHistoryHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  VoucherHistoryHolderBuilder id(CharSequence key, long id);

  VoucherHistoryHolderBuilder id(Number... ids);

  VoucherHistoryHolderBuilder layout(int layoutRes);

  VoucherHistoryHolderBuilder onBind(OnModelBoundListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener);

  VoucherHistoryHolderBuilder onUnbind(OnModelUnboundListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener);

  VoucherHistoryHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener);

  VoucherHistoryHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VoucherHistoryHolder_, VoucherHistoryHolder.Holder> listener);

  VoucherHistoryHolderBuilder voucherHistory(VoucherHistory voucherHistory);

  /**
   * The handler receives a String; the row model compares it by equals when Epoxy diffs rows.
   */
  VoucherHistoryHolderBuilder onSeeOrderClickListener(Function1<? super String, Unit> onSeeOrderClickListener);

  /**
   * The row model keeps this flag in the base class, not in a field of its own, and reset returns
   * it to false.
   */
  VoucherHistoryHolderBuilder hasTrackingLine(boolean hasTrackingLine);

  VoucherHistoryHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
