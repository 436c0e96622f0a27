/*
 * Chaining setter contract for a quantity selector item model, where each method returns the
 * builder so calls can follow one another. It covers the model's identity through the id
 * overloads, layout and span size, the displayed text, the quantity, the selected flag, a click
 * action, and optional bind, unbind and visibility listeners typed to QuantitySelectorItemHolder_
 * and its Holder.
 */
package com.b2w.productpage.viewholder.quantityselector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface QuantitySelectorItemHolderBuilder {

  /**
   * The id overloads are alternative ways to form the model's identity from numbers, text or a mix
   * of both.
   */
  QuantitySelectorItemHolderBuilder id(long id);

  QuantitySelectorItemHolderBuilder id(long id1, long id2);

  QuantitySelectorItemHolderBuilder id(CharSequence key);

  QuantitySelectorItemHolderBuilder id(CharSequence key1, long id2);

  QuantitySelectorItemHolderBuilder id(CharSequence key1, CharSequence... keys2);

  QuantitySelectorItemHolderBuilder id(Number... id);

  QuantitySelectorItemHolderBuilder layout(int layoutRes);

  QuantitySelectorItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  QuantitySelectorItemHolderBuilder text(String text);

  /**
   * A primitive int, so it cannot be null, unlike a boxed Integer setter.
   */
  QuantitySelectorItemHolderBuilder quantity(int quantity);

  QuantitySelectorItemHolderBuilder selected(boolean selected);

  /**
   * Takes a Kotlin function with no arguments that returns Unit.
   */
  QuantitySelectorItemHolderBuilder onClick(Function0<Unit> quantitySelectedItemClickAction);

  /**
   * The listener types name the concrete model class, so callbacks receive
   * QuantitySelectorItemHolder_ rather than this interface.
   */
  QuantitySelectorItemHolderBuilder onBind(
      OnModelBoundListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener);

  QuantitySelectorItemHolderBuilder onUnbind(
      OnModelUnboundListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener);

  QuantitySelectorItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener);

  QuantitySelectorItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantitySelectorItemHolder_, QuantitySelectorItemHolder.Holder> listener);
}
