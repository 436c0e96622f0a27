/*
 * Declares the chainable setters for an Epoxy model built from one filter Option: identity, layout
 * and span, the option and a selection-type string, a click flag and callback, and bind, unbind
 * and visibility listeners typed to OptionFilterHolder_ and its Holder. Every setter returns the
 * builder, so calls can be chained in any order.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to ensure that all of the setters in the outer class return
 * the Builder type so that setters can be chained. Subclasses will get a concrete
 * implementation of this class.
 */
public interface OptionFilterHolderBuilder {

  public OptionFilterHolderBuilder id(CharSequence key);

  /**
   * The Number varargs overload builds the key from several numeric parts instead of one long. Ids
   * must stay distinct among models shown together.
   */
  public OptionFilterHolderBuilder id(Number... keys);

  public OptionFilterHolderBuilder id(long id1, long id2);

  public OptionFilterHolderBuilder id(long id);

  public OptionFilterHolderBuilder id(CharSequence key, long id);

  public OptionFilterHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  public OptionFilterHolderBuilder layout(int group);

  public OptionFilterHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback cb);

  public OptionFilterHolderBuilder option(Option group);

  public OptionFilterHolderBuilder selectionType(String group);

  public OptionFilterHolderBuilder clickable(boolean group);

  /**
   * The callback is a Kotlin Function2 that takes an Option and a String and returns Unit, so a
   * Java lambda passed here must end with return Unit.INSTANCE.
   */
  public OptionFilterHolderBuilder onClickListener(
      Function2<? super Option, ? super String, Unit> onClickListener);

  public OptionFilterHolderBuilder onBind(
      OnModelBoundListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener);

  public OptionFilterHolderBuilder onUnbind(
      OnModelUnboundListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener);

  public OptionFilterHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener);

  public OptionFilterHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener);
}
