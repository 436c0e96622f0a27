/*
 * Declares the chained setters for the payment-option header model: a no-argument click callback,
 * the ways to set an id, layout and span size, and listeners for bind, unbind and visibility
 * events. Each method returns the builder, so calls can be chained before the model is added to a
 * controller.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AmePaymentOptionHeaderHolderBuilder {

  /**
   * Click listener.
   * 
   * @param onMoreDetailsClick Click listener.
   */
  AmePaymentOptionHeaderHolderBuilder onMoreDetailsClick(
      Function0<Unit> onMoreDetailsClick);

  /**
   * The id overloads accept a long, two longs, text keys, text plus a long, or several numbers.
   * Each combination is turned into a single id for the model.
   */
  AmePaymentOptionHeaderHolderBuilder id(long id);

  AmePaymentOptionHeaderHolderBuilder id(long id1, long id2);

  AmePaymentOptionHeaderHolderBuilder id(CharSequence key);

  AmePaymentOptionHeaderHolderBuilder id(CharSequence key1, long key2);

  AmePaymentOptionHeaderHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

  AmePaymentOptionHeaderHolderBuilder id(Number... otherIds);

  AmePaymentOptionHeaderHolderBuilder layout(int layoutRes);

  AmePaymentOptionHeaderHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four listener methods are typed to the concrete AmePaymentOptionHeaderHolder_ model and
   * its Holder, so a listener gets that model and the bound holder without a cast.
   */
  AmePaymentOptionHeaderHolderBuilder onBind(
      OnModelBoundListener<AmePaymentOptionHeaderHolder_, AmePaymentOptionHeaderHolder.Holder> onModelBoundListener);

  AmePaymentOptionHeaderHolderBuilder onUnbind(
      OnModelUnboundListener<AmePaymentOptionHeaderHolder_, AmePaymentOptionHeaderHolder.Holder> onModelUnboundListener);

  AmePaymentOptionHeaderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmePaymentOptionHeaderHolder_, AmePaymentOptionHeaderHolder.Holder> onModelVisibilityStateChangedListener);

  AmePaymentOptionHeaderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AmePaymentOptionHeaderHolder_, AmePaymentOptionHeaderHolder.Holder> onModelVisibilityChangedListener);
}
