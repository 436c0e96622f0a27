/*
 * Gathers the configuration of a navigation button list item into one interface, so a chain of
 * calls never needs the concrete model class. It has three groups of methods: Epoxy identity and
 * layout calls, four listener setters typed to NavigationButtonHolder_ and its Holder, and the
 * item's text, click, divider, style, padding, margin and background properties.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setters for a navigation button item; each call returns the builder.
 */
public interface NavigationButtonHolderBuilder {
  /**
   * Epoxy uses the id to match this item across rebuilds of the list. The overloads below derive
   * one id from several numbers or strings instead of a single long.
   */
  NavigationButtonHolderBuilder id(long id);

  NavigationButtonHolderBuilder id(Number... ids);

  NavigationButtonHolderBuilder id(long id1, long id2);

  NavigationButtonHolderBuilder id(CharSequence key);

  NavigationButtonHolderBuilder id(CharSequence key1, CharSequence... keys);

  NavigationButtonHolderBuilder id(CharSequence key, long id);

  NavigationButtonHolderBuilder layout(int layoutRes);

  NavigationButtonHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener setters are typed to NavigationButtonHolder_ and its Holder, so callbacks receive
   * the concrete model and holder rather than this interface.
   */
  NavigationButtonHolderBuilder onBind(
      OnModelBoundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  NavigationButtonHolderBuilder onUnbind(
      OnModelUnboundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  NavigationButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  /**
   * Unlike onVisibilityStateChanged, this listener's callback receives the visible height and
   * width, both as percentages and as pixel sizes.
   */
  NavigationButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener);

  /**
   * A string resource id.
   */
  NavigationButtonHolderBuilder buttonText(int buttonText);

  /**
   * Function0<Unit> is a Kotlin lambda with no arguments and no result, so a Kotlin caller can
   * pass a plain block here.
   */
  NavigationButtonHolderBuilder onClickListener(Function0<Unit> onClickListener);

  NavigationButtonHolderBuilder showTopDividerLine(boolean showTopDividerLine);

  NavigationButtonHolderBuilder showBottomDivider(boolean showBottomDivider);

  /**
   * Integer-typed setters like this one accept null, which the int-typed padding and margin
   * setters below cannot take.
   */
  NavigationButtonHolderBuilder color(Integer color);

  NavigationButtonHolderBuilder bold(boolean bold);

  NavigationButtonHolderBuilder textSize(Integer textSize);

  NavigationButtonHolderBuilder padding(int padding);

  NavigationButtonHolderBuilder paddingTop(int paddingTop);

  NavigationButtonHolderBuilder paddingEnd(int paddingEnd);

  NavigationButtonHolderBuilder paddingBottom(int paddingBottom);

  NavigationButtonHolderBuilder paddingStart(int paddingStart);

  NavigationButtonHolderBuilder horizontalMargin(int horizontalMargin);

  NavigationButtonHolderBuilder verticalMargin(int verticalMargin);

  NavigationButtonHolderBuilder startMargin(Integer startMargin);

  NavigationButtonHolderBuilder endMargin(Integer endMargin);

  NavigationButtonHolderBuilder topMargin(Integer topMargin);

  NavigationButtonHolderBuilder bottomMargin(Integer bottomMargin);

  NavigationButtonHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  NavigationButtonHolderBuilder backgroundColor(Integer backgroundColor);

  NavigationButtonHolderBuilder backgroundColorId(Integer backgroundColorId);

  NavigationButtonHolderBuilder useColorResourceId(boolean useColorResourceId);
}
