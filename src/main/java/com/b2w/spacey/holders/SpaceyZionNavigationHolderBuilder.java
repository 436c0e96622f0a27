/*
 * Defines the chainable setter contract for a SpaceyZionNavigationHolder_ model, and every method
 * returns the builder so calls can be chained. It covers the layout, the SpaceyZionNavigation
 * data, the margins, the background color settings, a click callback, the id overloads and four
 * lifecycle listeners.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyZionNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SpaceyZionNavigationHolderBuilder {

  /**
   * @param layoutRes R.layout for this model
   */
  SpaceyZionNavigationHolderBuilder layout(int layoutRes);

  SpaceyZionNavigationHolderBuilder spaceyComponent(SpaceyZionNavigation spaceyComponent);

  SpaceyZionNavigationHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyZionNavigationHolderBuilder verticalMargin(int verticalMargin);

  /**
   * startMargin, endMargin, topMargin, bottomMargin, backgroundColor and backgroundColorId take a
   * boxed Integer, so callers can pass null instead of a number.
   */
  SpaceyZionNavigationHolderBuilder startMargin(Integer startMargin);

  SpaceyZionNavigationHolderBuilder endMargin(Integer endMargin);

  SpaceyZionNavigationHolderBuilder topMargin(Integer topMargin);

  SpaceyZionNavigationHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyZionNavigationHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SpaceyZionNavigationHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyZionNavigationHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyZionNavigationHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Takes a Kotlin function that receives a String and returns Unit. The parameter is named
   * onTitleClick, while the method is named onClickListener.
   */
  SpaceyZionNavigationHolderBuilder onClickListener(Function1<? super String, Unit> onTitleClick);

  /**
   * The id overloads build a model id from a long, two longs, a CharSequence, several
   * CharSequences, a CharSequence with a long, or a list of Numbers.
   */
  SpaceyZionNavigationHolderBuilder id(long id);

  SpaceyZionNavigationHolderBuilder id(long id1, long id2);

  SpaceyZionNavigationHolderBuilder id(CharSequence key);

  SpaceyZionNavigationHolderBuilder id(CharSequence key1, long id1);

  SpaceyZionNavigationHolderBuilder id(CharSequence key1, CharSequence... keys);

  SpaceyZionNavigationHolderBuilder id(Number... ids);

  SpaceyZionNavigationHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are bound to SpaceyZionNavigationHolder_ and its Holder, so callbacks receive
   * the concrete model and holder types rather than the base ones.
   */
  SpaceyZionNavigationHolderBuilder onBind(
      OnModelBoundListener<SpaceyZionNavigationHolder_, SpaceyZionNavigationHolder.Holder> listener);

  SpaceyZionNavigationHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyZionNavigationHolder_, SpaceyZionNavigationHolder.Holder> listener);

  SpaceyZionNavigationHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyZionNavigationHolder_, SpaceyZionNavigationHolder.Holder> listener);

  SpaceyZionNavigationHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyZionNavigationHolder_, SpaceyZionNavigationHolder.Holder> listener);

}
