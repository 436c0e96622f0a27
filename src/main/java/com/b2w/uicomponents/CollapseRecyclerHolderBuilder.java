/*
 * Declares the chainable setter contract for a collapsible section model shown in an Epoxy list.
 * Every method returns the builder, so a caller can set identity, the nested model list, expanded
 * state, title, toggle callback, layout, listeners and span size in one expression.
 * CollapseRecyclerHolder_ implements it and narrows each return type to itself.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CollapseRecyclerHolderBuilder {
  CollapseRecyclerHolderBuilder id(long id);

  /**
   * The id overloads offer alternative ways to build the one Epoxy model id from numbers, string
   * keys or a mix of both.
   */
  CollapseRecyclerHolderBuilder id(Number... ids);

  CollapseRecyclerHolderBuilder id(long id1, long id2);

  CollapseRecyclerHolderBuilder id(CharSequence key);

  CollapseRecyclerHolderBuilder id(CharSequence key, long id);

  CollapseRecyclerHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  CollapseRecyclerHolderBuilder model(List<? extends EpoxyModel<?>> model);

  CollapseRecyclerHolderBuilder expanded(boolean expanded);

  CollapseRecyclerHolderBuilder title(int title);

  /**
   * Takes a Kotlin no-argument callback returning Unit, so a Kotlin lambda can be passed directly.
   */
  CollapseRecyclerHolderBuilder toggleExpanded(Function0<Unit> toggleExpanded);

  CollapseRecyclerHolderBuilder layout(int layoutRes);

  CollapseRecyclerHolderBuilder onBind(
      OnModelBoundListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener);

  CollapseRecyclerHolderBuilder onUnbind(
      OnModelUnboundListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener);

  CollapseRecyclerHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener);

  CollapseRecyclerHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener);

  CollapseRecyclerHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
