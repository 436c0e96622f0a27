/*
 * Declares the chainable setters a caller uses to configure a blocked voucher card model. These
 * cover Epoxy ids, layout, span size, the four lifecycle listeners, the voucher, the see-history
 * handler and an unlock handler. Each method returns the builder, so settings chain in one
 * expression. The listener types pair BlockedVoucherCardHolder_ with BaseVoucherCardHolder.Holder,
 * so a blocked card binds into the same holder type as the cards in VoucherCardHolder_.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import io.galvidor.myvouchers.myvouchers.domain.Voucher;
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link BlockedVoucherCardHolder_})
 */
public interface BlockedVoucherCardHolderBuilder {
  BlockedVoucherCardHolderBuilder id(long id);

  BlockedVoucherCardHolderBuilder id(long id1, long id2);

  BlockedVoucherCardHolderBuilder id(CharSequence key);

  BlockedVoucherCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  BlockedVoucherCardHolderBuilder id(CharSequence key, long id);

  BlockedVoucherCardHolderBuilder id(Number... ids);

  BlockedVoucherCardHolderBuilder layout(int layoutRes);

  BlockedVoucherCardHolderBuilder onBind(OnModelBoundListener<BlockedVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener);

  BlockedVoucherCardHolderBuilder onUnbind(OnModelUnboundListener<BlockedVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener);

  BlockedVoucherCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockedVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener);

  BlockedVoucherCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockedVoucherCardHolder_, BaseVoucherCardHolder.Holder> listener);

  /**
   * VoucherCardHolder_ also offers the voucher and history setters, but not this one. The unlock
   * handler takes no argument and returns nothing.
   */
  BlockedVoucherCardHolderBuilder onUnlockClickListener(Function0<Unit> onUnlockClickListener);

  BlockedVoucherCardHolderBuilder voucher(Voucher voucher);

  /**
   * The handler receives a list of VoucherHistory entries; the wildcard also admits handlers typed
   * on a supertype of that list.
   */
  BlockedVoucherCardHolderBuilder onSeeHistoryClickListener(Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener);

  BlockedVoucherCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
