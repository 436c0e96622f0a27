/*
 * Lists the chained setters a caller uses to configure the cashback row: its identity and layout,
 * its span size, its lifecycle and visibility listeners, and the CashbackV2 value it shows. Every
 * method returns the builder type so calls chain. AmeCashbackHolder_ implements it and narrows
 * each return type to itself.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.CashbackV2;

/**
 * Generated file. Do not modify!
 */
public interface AmeCashbackHolderBuilder {
  /**
   * Each id overload sets the same single model id, so a later id call replaces an earlier one.
   */
  AmeCashbackHolderBuilder id(long id);

  AmeCashbackHolderBuilder id(Number... ids);

  AmeCashbackHolderBuilder id(long id1, long id2);

  AmeCashbackHolderBuilder id(CharSequence key);

  AmeCashbackHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  AmeCashbackHolderBuilder id(CharSequence key, long id);

  AmeCashbackHolderBuilder layout(int layoutRes);

  /**
   * The listener types name AmeCashbackHolder.Holder, so callbacks receive the holder rather than
   * the bare view.
   */
  AmeCashbackHolderBuilder onBind(OnModelBoundListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener);

  AmeCashbackHolderBuilder onUnbind(OnModelUnboundListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener);

  AmeCashbackHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener);

  AmeCashbackHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AmeCashbackHolder_, AmeCashbackHolder.Holder> listener);

  AmeCashbackHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The value the row displays; the implementation includes it in equals and hashCode.
   */
  AmeCashbackHolderBuilder cashback(CashbackV2 cashback);
}
