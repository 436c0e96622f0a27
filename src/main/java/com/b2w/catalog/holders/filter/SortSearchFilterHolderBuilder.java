/*
 * Fluent setter contract for a list row that shows one SortFilter. Each call sets one row property
 * or Epoxy option and returns the builder, so a row can be set up in one chained expression before
 * it is added to a controller. The bind, unbind and visibility callbacks are typed on
 * SortSearchFilterHolder_ and its Holder, so they receive the concrete model and view holder.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.SortFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SortSearchFilterHolderBuilder {

  SortSearchFilterHolderBuilder clickable(boolean parameter);

  SortSearchFilterHolderBuilder selected(boolean parameter);

  SortSearchFilterHolderBuilder sortFilter(SortFilter parameter);

  /**
   * The listener takes a SortFilter and returns Unit, which is the shape of a Kotlin (SortFilter)
   * -> Unit lambda, so one can be passed straight in.
   */
  SortSearchFilterHolderBuilder onSortSearchFilterClickListener(
      Function1<? super SortFilter, Unit> mListener);

  SortSearchFilterHolderBuilder id(long id);

  SortSearchFilterHolderBuilder id(long id1, long id2);

  SortSearchFilterHolderBuilder id(CharSequence key);

  SortSearchFilterHolderBuilder id(CharSequence key1, long id2);

  /**
   * The id overloads give Epoxy the row's identity from longs, numbers or text keys; rows with
   * equal ids are treated as the same item when the list is diffed.
   */
  SortSearchFilterHolderBuilder id(CharSequence key1, CharSequence... keys);

  SortSearchFilterHolderBuilder id(Number... ids);

  SortSearchFilterHolderBuilder layout(int layoutRes);

  SortSearchFilterHolderBuilder onBind(
      OnModelBoundListener<SortSearchFilterHolder_, SortSearchFilterHolder.Holder> listener);

  SortSearchFilterHolderBuilder onUnbind(
      OnModelUnboundListener<SortSearchFilterHolder_, SortSearchFilterHolder.Holder> listener);

  SortSearchFilterHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortSearchFilterHolder_, SortSearchFilterHolder.Holder> listener);

  SortSearchFilterHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortSearchFilterHolder_, SortSearchFilterHolder.Holder> listener);

  SortSearchFilterHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
