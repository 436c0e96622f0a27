/*
 * Declares the chaining setters for the PriceReaderHolder_ Epoxy model: each method takes one
 * setting and returns the builder, so calls can be chained. The settings cover a click callback,
 * background colour, margins, the Epoxy id, layout and span size. It also takes listeners that
 * receive the model and its PriceReaderHolder.Holder on bind, unbind and visibility changes.
 */
package com.b2w.searchautocomplete.holder;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the PriceReaderHolder Epoxy model.
 */
public interface PriceReaderHolderBuilder {
  /**
   * Function0<Unit> is a Kotlin no-argument callback, so a Java caller implements invoke and
   * returns Unit.INSTANCE.
   */
  public PriceReaderHolderBuilder onPriceReaderClick(Function0<Unit> onPriceReaderClick);

  public PriceReaderHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Takes a boxed Integer, unlike the int taken by verticalMargin and horizontalMargin, so null
   * can be passed here and to the other colour and per-side margin setters.
   */
  public PriceReaderHolderBuilder backgroundColor(Integer backgroundColor);

  public PriceReaderHolderBuilder backgroundColorId(Integer backgroundColorId);

  public PriceReaderHolderBuilder startMargin(Integer startMargin);

  public PriceReaderHolderBuilder endMargin(Integer endMargin);

  public PriceReaderHolderBuilder topMargin(Integer topMargin);

  public PriceReaderHolderBuilder bottomMargin(Integer bottomMargin);

  public PriceReaderHolderBuilder verticalMargin(int verticalMargin);

  public PriceReaderHolderBuilder horizontalMargin(int horizontalMargin);

  public PriceReaderHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Epoxy uses the model id to tell models apart when diffing, so each model in one list needs a
   * distinct, stable id; these overloads let that id be built from numbers or strings.
   */
  public PriceReaderHolderBuilder id(long id);

  public PriceReaderHolderBuilder id(long id1, long id2);

  public PriceReaderHolderBuilder id(CharSequence key);

  public PriceReaderHolderBuilder id(CharSequence key1, long id1);

  public PriceReaderHolderBuilder id(CharSequence key1, CharSequence... keys);

  public PriceReaderHolderBuilder id(Number... ids);

  public PriceReaderHolderBuilder layout(@LayoutRes int layoutRes);

  public PriceReaderHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  public PriceReaderHolderBuilder onBind(
      OnModelBoundListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener);

  public PriceReaderHolderBuilder onUnbind(
      OnModelUnboundListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener);

  public PriceReaderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener);

  public PriceReaderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PriceReaderHolder_, PriceReaderHolder.Holder> listener);
}
