/*
 * Declares the chained setters for the base voucher card model: id, voucher, history callback,
 * listeners, layout and span size. Each returns the builder so an Epoxy list can set them in one
 * expression.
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
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on a EpoxyModelWithHolder
 */
public interface BaseVoucherCardHolderBuilder {

  /**
   * The id overloads set the model's Epoxy identity from text keys, numbers or both.
   */
  BaseVoucherCardHolderBuilder id(CharSequence key, CharSequence... keys);

  BaseVoucherCardHolderBuilder id(CharSequence key);

  BaseVoucherCardHolderBuilder id(Number... others);

  BaseVoucherCardHolderBuilder id(long id);

  BaseVoucherCardHolderBuilder id(CharSequence charSequence, long id);

  BaseVoucherCardHolderBuilder id(long id, long key);

  /**
   * The bound, unbound and visibility listeners are typed to the base model and its holder.
   */
  BaseVoucherCardHolderBuilder onBind(
      OnModelBoundListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelBoundListener
  );

  BaseVoucherCardHolderBuilder onUnbind(
      OnModelUnboundListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelUnboundListener
  );

  BaseVoucherCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityStateChangedListener
  );

  BaseVoucherCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityChangedListener
  );

  /**
   * Unlike the available-card builder, this one declares no copy callback; the voucher and history
   * callback are its only card data.
   */
  BaseVoucherCardHolderBuilder voucher(Voucher voucher);

  BaseVoucherCardHolderBuilder onSeeHistoryClickListener(
      Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener
  );

  /**
   * The layout resource and span-size callback go to Epoxy's own model settings.
   */
  BaseVoucherCardHolderBuilder layout(int layoutRes);

  BaseVoucherCardHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
