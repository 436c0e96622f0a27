/*
 * Declares the chainable setup calls for the LoginHolder_ list model, and every method returns the
 * builder so calls can be strung together. The calls cover a login click callback, margin and
 * background settings, Epoxy id and span options, and bind, unbind and visibility listeners.
 */
package com.b2w.wishlist.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for the generated {@link LoginHolder_} model.
 */
public interface LoginHolderBuilder {

  /**
   * @param layoutRes The layout resource ID of the model.
   */
  LoginHolderBuilder layout(int layoutRes);

  LoginHolderBuilder onLoginClickListener(Function0<Unit> onLoginClickListener);

  LoginHolderBuilder horizontalMargin(int horizontalMargin);

  LoginHolderBuilder verticalMargin(int verticalMargin);

  /**
   * The four side margins take a boxed Integer, so they accept null, while horizontalMargin and
   * verticalMargin take a plain int and always hold a number.
   */
  LoginHolderBuilder startMargin(Integer startMargin);

  LoginHolderBuilder endMargin(Integer endMargin);

  LoginHolderBuilder topMargin(Integer topMargin);

  LoginHolderBuilder bottomMargin(Integer bottomMargin);

  LoginHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  LoginHolderBuilder backgroundColor(Integer backgroundColor);

  LoginHolderBuilder backgroundColorId(Integer backgroundColorId);

  LoginHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Six id overloads accept one number, a key, a key with a secondary number, several keys,
   * several numbers, or two numbers.
   */
  LoginHolderBuilder id(long id);

  LoginHolderBuilder id(CharSequence key);

  LoginHolderBuilder id(CharSequence key, long secondaryId);

  LoginHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginHolderBuilder id(Number... keys);

  LoginHolderBuilder id(long id1, long id2);

  /**
   * Override the logic to decide how many spans this model should take up.
   */
  LoginHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name LoginHolder_ rather than LoginHolder, so each callback receives the
   * concrete model with its setters and getters.
   */
  LoginHolderBuilder onBind(OnModelBoundListener<LoginHolder_, LoginHolder.Holder> listener);

  LoginHolderBuilder onUnbind(OnModelUnboundListener<LoginHolder_, LoginHolder.Holder> listener);

  LoginHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginHolder_, LoginHolder.Holder> listener);

  LoginHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginHolder_, LoginHolder.Holder> listener);
}
