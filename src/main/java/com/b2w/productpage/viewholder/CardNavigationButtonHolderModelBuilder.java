/*
 * Declares the chainable setters for building a CardNavigationButtonHolderModel_: identity
 * overloads, the title in four forms, a click callback, lifecycle listeners and a span size
 * override, each returning the builder so calls chain.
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
 * A builder interface to generate Epoxy models from {@link CardNavigationButtonHolderModel}.
 */
public interface CardNavigationButtonHolderModelBuilder {
  /**
   * These overloads give the model an identity; the variants let a string key be combined with a
   * number or with further keys.
   */
  CardNavigationButtonHolderModelBuilder id(CharSequence key);

  CardNavigationButtonHolderModelBuilder id(CharSequence key, long id);

  CardNavigationButtonHolderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CardNavigationButtonHolderModelBuilder id(Number... ids);

  CardNavigationButtonHolderModelBuilder id(long id);

  CardNavigationButtonHolderModelBuilder id(long id1, long id2);

  CardNavigationButtonHolderModelBuilder title(int title);

  /**
   * The title can come from a string resource, a formatted string resource, a plain CharSequence,
   * or a plurals resource chosen by quantity.
   */
  CardNavigationButtonHolderModelBuilder title(int title, Object... formatArgs);

  CardNavigationButtonHolderModelBuilder title(CharSequence title);

  /**
   * For example, quantities 1 and 5 can select different plural forms of pluralsRes before
   * formatArgs are filled in.
   */
  CardNavigationButtonHolderModelBuilder titleQuantityRes(int pluralsRes, int quantity,
      Object... formatArgs);

  CardNavigationButtonHolderModelBuilder onClickListener(Function0<Unit> onClickListener);

  /**
   * Each listener receives the model and the CardNavigationButtonHolder it is bound to.
   */
  CardNavigationButtonHolderModelBuilder onBind(
      OnModelBoundListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener);

  CardNavigationButtonHolderModelBuilder onUnbind(
      OnModelUnboundListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener);

  CardNavigationButtonHolderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener);

  CardNavigationButtonHolderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener);

  CardNavigationButtonHolderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
