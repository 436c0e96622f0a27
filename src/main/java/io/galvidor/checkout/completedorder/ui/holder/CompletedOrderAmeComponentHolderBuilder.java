/*
 * Declares the chainable setters for the CompletedOrderAmeComponentHolder model. They cover an Ame
 * and a LoyaltyProgram as data, two callbacks, the id overloads, layout, span size and four
 * lifecycle listeners. Every method returns the builder, so several values can be set in one
 * expression. CompletedOrderAmeComponentHolder_ implements it and narrows each return type to
 * itself.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Ame;
import io.galvidor.checkout.checkout.shared.domain.model.LoyaltyProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link CompletedOrderAmeComponentHolder} using a fluent, builder style
 */
public interface CompletedOrderAmeComponentHolderBuilder {
  CompletedOrderAmeComponentHolderBuilder ame(Ame ame);

  CompletedOrderAmeComponentHolderBuilder loyaltyProgram(LoyaltyProgram loyaltyProgram);

  /**
   * A no-argument callback, written in Kotlin as () -> Unit.
   */
  CompletedOrderAmeComponentHolderBuilder onAmeLinkToPlaystoreClick(Function0<Unit> onAmeLinkToPlaystoreClick);

  /**
   * The callback receives one String, so it fits a Kotlin (String) -> Unit lambda.
   */
  CompletedOrderAmeComponentHolderBuilder onFidelityProgramClick(Function1<? super String, Unit> onFidelityProgramClick);

  CompletedOrderAmeComponentHolderBuilder id(long id);

  CompletedOrderAmeComponentHolderBuilder id(Number... ids);

  CompletedOrderAmeComponentHolderBuilder id(long id1, long id2);

  /**
   * This form and the other key forms let a text key stand in for a numeric id.
   */
  CompletedOrderAmeComponentHolderBuilder id(CharSequence key);

  CompletedOrderAmeComponentHolderBuilder id(CharSequence key1, CharSequence... keys);

  CompletedOrderAmeComponentHolderBuilder id(CharSequence key, long id);

  CompletedOrderAmeComponentHolderBuilder layout(int layoutRes);

  CompletedOrderAmeComponentHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CompletedOrderAmeComponentHolderBuilder onBind(OnModelBoundListener<CompletedOrderAmeComponentHolder_, View> listener);

  CompletedOrderAmeComponentHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderAmeComponentHolder_, View> listener);

  CompletedOrderAmeComponentHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderAmeComponentHolder_, View> listener);

  CompletedOrderAmeComponentHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderAmeComponentHolder_, View> listener);
}
