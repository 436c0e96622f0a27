/*
 * Declares the chainable setters for an Epoxy model built from one Aggregation: identity, layout
 * and span, the aggregation itself, a click flag and callback, and bind, unbind and visibility
 * listeners typed to MoreItemsFilterHolder_ and its Holder. Every setter returns the builder, so
 * callers can set these in any order within one chain.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.Aggregation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ensure that all of the setters in the outer class return
 * the Builder type so that setters can be chained. Subclasses will get a concrete
 * implementation of this class.
 */
public interface MoreItemsFilterHolderBuilder {

  /**
   * The id overloads offer several ways to form the model's key: from a string, from numbers, or
   * from a string plus more parts. Epoxy uses that id to tell models apart, so each model in a
   * list needs a distinct one.
   */
  public MoreItemsFilterHolderBuilder id(CharSequence key);

  public MoreItemsFilterHolderBuilder id(Number... keys);

  public MoreItemsFilterHolderBuilder id(long id1, long id2);

  public MoreItemsFilterHolderBuilder id(long id);

  public MoreItemsFilterHolderBuilder id(CharSequence key, long id);

  public MoreItemsFilterHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  public MoreItemsFilterHolderBuilder layout(int group);

  public MoreItemsFilterHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback cb);

  public MoreItemsFilterHolderBuilder aggregation(Aggregation group);

  public MoreItemsFilterHolderBuilder clickable(boolean group);

  /**
   * The callback is a Kotlin Function1 that receives an Aggregation and returns Unit, so a Java
   * lambda passed here must end with return Unit.INSTANCE.
   */
  public MoreItemsFilterHolderBuilder onClickListener(
      Function1<? super Aggregation, Unit> onClickListener);

  public MoreItemsFilterHolderBuilder onBind(
      OnModelBoundListener<MoreItemsFilterHolder_, MoreItemsFilterHolder.Holder> listener);

  public MoreItemsFilterHolderBuilder onUnbind(
      OnModelUnboundListener<MoreItemsFilterHolder_, MoreItemsFilterHolder.Holder> listener);

  public MoreItemsFilterHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreItemsFilterHolder_, MoreItemsFilterHolder.Holder> listener);

  public MoreItemsFilterHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreItemsFilterHolder_, MoreItemsFilterHolder.Holder> listener);
}
