/*
 * A fluent builder interface for setting the navigation button model's click callback, divider
 * flag, button text, ids, layout, span size and lifecycle listeners.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on the model.
 */
public interface InternationalNavigationButtonHolderBuilder {
  /**
   * The click callback takes no arguments and returns Unit.
   */
  InternationalNavigationButtonHolderBuilder onClickListener(Function0<Unit> v);

  InternationalNavigationButtonHolderBuilder showBottomDivider(boolean v);

  /**
   * Takes an int and not a string, so the text is supplied as a number.
   */
  InternationalNavigationButtonHolderBuilder buttonText(int v);

  /**
   * The id overloads give different ways to build the model's id from numbers, text or a mix of
   * the two.
   */
  InternationalNavigationButtonHolderBuilder id(long id);

  InternationalNavigationButtonHolderBuilder id(long id1, long id2);

  InternationalNavigationButtonHolderBuilder id(CharSequence id);

  InternationalNavigationButtonHolderBuilder id(CharSequence id1, long id2);

  InternationalNavigationButtonHolderBuilder id(CharSequence id1, CharSequence... otherIds);

  InternationalNavigationButtonHolderBuilder id(Number... ids);

  InternationalNavigationButtonHolderBuilder layout(int layoutRes);

  /**
   * Each of the four listener setters receives the concrete model and its Holder.
   */
  InternationalNavigationButtonHolderBuilder onBind(
      OnModelBoundListener<InternationalNavigationButtonHolder_, InternationalNavigationButtonHolder.Holder> listener);

  InternationalNavigationButtonHolderBuilder onUnbind(
      OnModelUnboundListener<InternationalNavigationButtonHolder_, InternationalNavigationButtonHolder.Holder> listener);

  InternationalNavigationButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InternationalNavigationButtonHolder_, InternationalNavigationButtonHolder.Holder> listener);

  InternationalNavigationButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InternationalNavigationButtonHolder_, InternationalNavigationButtonHolder.Holder> listener);

  /**
   * Lets the model give a callback that overrides its span size.
   */
  InternationalNavigationButtonHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
