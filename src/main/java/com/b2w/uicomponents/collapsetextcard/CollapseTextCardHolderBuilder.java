/*
 * Declares the chainable setters for an Epoxy model that shows a collapsible text card through a
 * ViewBindingHolder. Each call returns the builder, so id, layout, listeners, text, colors,
 * expansion state and margins can be set in one chain.
 */
package com.b2w.uicomponents.collapsetextcard;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CollapseTextCardHolderBuilder {
  /**
   * The id overloads set the key Epoxy uses to tell this model apart from others across rebuilds.
   */
  CollapseTextCardHolderBuilder id(long id);

  CollapseTextCardHolderBuilder id(long id1, long id2);

  CollapseTextCardHolderBuilder id(CharSequence key);

  CollapseTextCardHolderBuilder id(CharSequence key, long id2);

  CollapseTextCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  CollapseTextCardHolderBuilder id(Number... ids);

  CollapseTextCardHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed on CollapseTextCardHolder_ and ViewBindingHolder, so callbacks receive the
   * concrete model and holder.
   */
  CollapseTextCardHolderBuilder onBind(
      OnModelBoundListener<CollapseTextCardHolder_, ViewBindingHolder> listener);

  CollapseTextCardHolderBuilder onUnbind(
      OnModelUnboundListener<CollapseTextCardHolder_, ViewBindingHolder> listener);

  CollapseTextCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollapseTextCardHolder_, ViewBindingHolder> listener);

  CollapseTextCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CollapseTextCardHolder_, ViewBindingHolder> listener);

  CollapseTextCardHolderBuilder title(String title);

  CollapseTextCardHolderBuilder content(String content);

  /**
   * There are two background setters. backgroundColorId is annotated as a color resource and
   * backgroundColor is not. Both take boxed Integers, so null can be passed. useColorResourceId is
   * a separate flag set alongside them.
   */
  CollapseTextCardHolderBuilder useColorResourceId(boolean useColorResourceId);

  CollapseTextCardHolderBuilder backgroundColor(Integer backgroundColor);

  CollapseTextCardHolderBuilder backgroundColorId(@ColorRes Integer backgroundColorId);

  /**
   * The expanded flag and the toggleExpanded callback, a Kotlin Function0 returning Unit, are set
   * independently of each other.
   */
  CollapseTextCardHolderBuilder expanded(boolean expanded);

  CollapseTextCardHolderBuilder toggleExpanded(Function0<Unit> toggleExpanded);

  /**
   * The per-side margins are boxed Integers that accept null. horizontalMargin and verticalMargin
   * take plain ints, and overrideHorizontalMargin is a separate boolean.
   */
  CollapseTextCardHolderBuilder startMargin(Integer startMargin);

  CollapseTextCardHolderBuilder endMargin(Integer endMargin);

  CollapseTextCardHolderBuilder topMargin(Integer topMargin);

  CollapseTextCardHolderBuilder bottomMargin(Integer bottomMargin);

  CollapseTextCardHolderBuilder horizontalMargin(int margin);

  CollapseTextCardHolderBuilder verticalMargin(int margin);

  CollapseTextCardHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  CollapseTextCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
