/*
 * Declares the chained setters for the available-voucher card model. Each call returns the
 * builder, so an Epoxy list can set the model's id, voucher, callbacks, layout and span size in
 * one expression.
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
public interface AvailableVoucherCardHolderBuilder {

  /**
   * The id overloads give the model its Epoxy identity from text keys, numbers or a mix of both.
   * Each returns the builder so further setters can follow.
   */
  AvailableVoucherCardHolderBuilder id(CharSequence key, CharSequence... keys);

  AvailableVoucherCardHolderBuilder id(CharSequence key);

  AvailableVoucherCardHolderBuilder id(Number... others);

  AvailableVoucherCardHolderBuilder id(long id);

  AvailableVoucherCardHolderBuilder id(CharSequence charSequence, long id);

  AvailableVoucherCardHolderBuilder id(long id, long key);

  /**
   * The bound, unbound and visibility listeners are typed to the concrete model and the shared
   * holder class. Callers therefore receive both without casts.
   */
  AvailableVoucherCardHolderBuilder onBind(
      OnModelBoundListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelBoundListener
  );

  AvailableVoucherCardHolderBuilder onUnbind(
      OnModelUnboundListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelUnboundListener
  );

  AvailableVoucherCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityStateChangedListener
  );

  AvailableVoucherCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableVoucherCardHolder_, BaseVoucherCardHolder.Holder> onModelVisibilityChangedListener
  );

  /**
   * The copy callback takes a String. Only this builder declares it; the base builder has no copy
   * setter.
   */
  AvailableVoucherCardHolderBuilder onCopyClickListener(
      Function1<? super String, Unit> onCopyClickListener
  );

  AvailableVoucherCardHolderBuilder voucher(Voucher voucher);

  /**
   * The history callback receives a list of VoucherHistory entries.
   */
  AvailableVoucherCardHolderBuilder onSeeHistoryClickListener(
      Function1<? super List<VoucherHistory>, Unit> onSeeHistoryClickListener
  );

  /**
   * The layout resource and span-size callback are passed straight to Epoxy's own model settings.
   */
  AvailableVoucherCardHolderBuilder layout(int layoutRes);

  AvailableVoucherCardHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback
  );
}
