/*
 * Declares the chainable configuration calls for a freight search input model: ids, layout, span
 * override, a title flag, a freight string, an input callback taking a String, and bind, unbind
 * and visibility listeners. Every method returns the builder so calls can be chained, and
 * FreightSearchInputHolder_ implements it, narrowing each return type to itself.
 */
package com.b2w.productpage.viewholder.moreoffers;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FreightSearchInputHolderBuilder {

  FreightSearchInputHolderBuilder id(long id);

  FreightSearchInputHolderBuilder id(long id1, long id2);

  FreightSearchInputHolderBuilder id(CharSequence key);

  FreightSearchInputHolderBuilder id(Number... ids);

  FreightSearchInputHolderBuilder id(CharSequence key, long id);

  FreightSearchInputHolderBuilder id(CharSequence key, CharSequence... keys);

  FreightSearchInputHolderBuilder layout(int layoutRes);

  FreightSearchInputHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FreightSearchInputHolderBuilder hasTitle(boolean hasTitle);

  FreightSearchInputHolderBuilder freight(String freight);

  /**
   * The callback is a Kotlin function from String to Unit, so a Java lambda has to return
   * Unit.INSTANCE.
   */
  FreightSearchInputHolderBuilder onInputFreight(
      Function1<? super String, Unit> onInputFreight);

  /**
   * The listener type parameters name FreightSearchInputHolder_ itself, so callbacks receive the
   * concrete model without a cast.
   */
  FreightSearchInputHolderBuilder onBind(
      OnModelBoundListener<FreightSearchInputHolder_, FreightSearchInputHolder.Holder> listener);

  FreightSearchInputHolderBuilder onUnbind(
      OnModelUnboundListener<FreightSearchInputHolder_, FreightSearchInputHolder.Holder> listener);

  FreightSearchInputHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FreightSearchInputHolder_, FreightSearchInputHolder.Holder> listener);

  FreightSearchInputHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FreightSearchInputHolder_, FreightSearchInputHolder.Holder> listener);
}
