/*
 * Declares the chainable configuration calls of a sort option row model. SortSelectorItemHolder_
 * implements each one: the id, layout and span size calls pass through to the Epoxy base model,
 * while sortBy, onClick and the four listener calls first run onMutation and then store the value.
 */
package com.b2w.uicomponents.sortbottomsheet;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setters for a sort option row; each call returns the builder.
 */
public interface SortSelectorItemHolderBuilder {
  SortSelectorItemHolderBuilder id(long id);

  SortSelectorItemHolderBuilder id(Number... ids);

  SortSelectorItemHolderBuilder id(long id1, long id2);

  SortSelectorItemHolderBuilder id(CharSequence key);

  SortSelectorItemHolderBuilder id(CharSequence key, long id);

  SortSelectorItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * sortBy counts in equals and hashCode by value, while onClick and the listeners count only by
   * whether they are set.
   */
  SortSelectorItemHolderBuilder sortBy(SortSelector sortBy);

  SortSelectorItemHolderBuilder onClick(Function0<Unit> onClick);

  SortSelectorItemHolderBuilder layout(int layoutRes);

  /**
   * The bound listener runs after each bind, before the check that the model did not change during
   * that bind.
   */
  SortSelectorItemHolderBuilder onBind(
      OnModelBoundListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener);

  SortSelectorItemHolderBuilder onUnbind(
      OnModelUnboundListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener);

  SortSelectorItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener);

  SortSelectorItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortSelectorItemHolder_, SortSelectorItemHolder.Holder> listener);

  SortSelectorItemHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
