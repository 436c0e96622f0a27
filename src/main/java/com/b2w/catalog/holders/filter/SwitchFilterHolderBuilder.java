/*
 * Fluent setter contract for a list row built around one filter Option. clickable, option and a
 * click callback each set one property and return the builder, and the usual Epoxy id, layout,
 * lifecycle and span options work the same way. The listener types name SwitchFilterHolder_ and
 * its Holder, so callbacks receive the concrete model and view holder.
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

public interface SwitchFilterHolderBuilder {

  SwitchFilterHolderBuilder clickable(boolean parameter);

  SwitchFilterHolderBuilder option(Option option);

  /**
   * Function0<Unit> takes no arguments, so the callback receives nothing from the row; a Kotlin ()
   * -> Unit lambda fits directly.
   */
  SwitchFilterHolderBuilder onItemClickListener(Function0<Unit> mListener);

  SwitchFilterHolderBuilder id(long id);

  SwitchFilterHolderBuilder id(long id1, long id2);

  SwitchFilterHolderBuilder id(CharSequence key);

  SwitchFilterHolderBuilder id(CharSequence key1, long id2);

  SwitchFilterHolderBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * As with the other overloads, these ids decide which rows Epoxy treats as the same item when it
   * diffs the list.
   */
  SwitchFilterHolderBuilder id(Number... ids);

  SwitchFilterHolderBuilder layout(int layoutRes);

  SwitchFilterHolderBuilder onBind(
      OnModelBoundListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener);

  SwitchFilterHolderBuilder onUnbind(
      OnModelUnboundListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener);

  SwitchFilterHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener);

  SwitchFilterHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SwitchFilterHolder_, SwitchFilterHolder.Holder> listener);

  SwitchFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
