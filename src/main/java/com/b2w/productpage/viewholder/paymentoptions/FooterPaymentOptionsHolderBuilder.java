/*
 * Lists the chained setters for the payment options footer row: id, layout, span size, the four
 * lifecycle and visibility listeners, and the footer text. Every method returns the builder type;
 * FooterPaymentOptionsHolder_ implements it with return types narrowed to itself.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface FooterPaymentOptionsHolderBuilder {
  /**
   * The id overloads all set the one model id; the last call made wins.
   */
  FooterPaymentOptionsHolderBuilder id(long id);

  FooterPaymentOptionsHolderBuilder id(Number... ids);

  FooterPaymentOptionsHolderBuilder id(long id1, long id2);

  FooterPaymentOptionsHolderBuilder id(CharSequence key);

  FooterPaymentOptionsHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  FooterPaymentOptionsHolderBuilder id(CharSequence key, long id);

  FooterPaymentOptionsHolderBuilder layout(int layoutRes);

  /**
   * Callbacks receive FooterPaymentOptionsHolder.Holder, not the bare view.
   */
  FooterPaymentOptionsHolderBuilder onBind(OnModelBoundListener<FooterPaymentOptionsHolder_, FooterPaymentOptionsHolder.Holder> listener);

  FooterPaymentOptionsHolderBuilder onUnbind(OnModelUnboundListener<FooterPaymentOptionsHolder_, FooterPaymentOptionsHolder.Holder> listener);

  FooterPaymentOptionsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FooterPaymentOptionsHolder_, FooterPaymentOptionsHolder.Holder> listener);

  FooterPaymentOptionsHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FooterPaymentOptionsHolder_, FooterPaymentOptionsHolder.Holder> listener);

  FooterPaymentOptionsHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The footer's String text, which the implementation compares by content in equals.
   */
  FooterPaymentOptionsHolderBuilder text(String text);
}
