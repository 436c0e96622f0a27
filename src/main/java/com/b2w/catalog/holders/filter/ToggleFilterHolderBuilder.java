/*
 * Declares the chainable setters a caller uses to configure a toggle filter row: ids, layout, span
 * size, the option, the clickable flag, a click callback and the four lifecycle listeners. Every
 * method returns the builder so calls can be chained, and ToggleFilterHolder_ implements each one
 * by returning itself.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public interface ToggleFilterHolderBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, one or more text keys, or a text key
   * combined with a number.
   */
  ToggleFilterHolderBuilder id(long id);

  ToggleFilterHolderBuilder id(long id1, long id2);

  ToggleFilterHolderBuilder id(CharSequence key);

  ToggleFilterHolderBuilder id(Number... ids);

  ToggleFilterHolderBuilder id(CharSequence key1, CharSequence... keys);

  ToggleFilterHolderBuilder id(CharSequence key, long id);

  ToggleFilterHolderBuilder layout(int layoutRes);

  /**
   * Listener types are tied to ToggleFilterHolder_ and its Holder, so a callback receives the
   * concrete model and the holder it is attached to.
   */
  ToggleFilterHolderBuilder onBind(OnModelBoundListener<ToggleFilterHolder_, ToggleFilterHolder.Holder> listener);

  ToggleFilterHolderBuilder onUnbind(OnModelUnboundListener<ToggleFilterHolder_, ToggleFilterHolder.Holder> listener);

  ToggleFilterHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ToggleFilterHolder_, ToggleFilterHolder.Holder> listener);

  ToggleFilterHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ToggleFilterHolder_, ToggleFilterHolder.Holder> listener);

  ToggleFilterHolderBuilder option(Option option);

  ToggleFilterHolderBuilder clickable(boolean clickable);

  ToggleFilterHolderBuilder onItemClickListener(Function0<Unit> onItemClickListener);

  ToggleFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
