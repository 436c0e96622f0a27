/*
 * Declares the chainable builder for the SynopsisHolder_ Epoxy model, and every setter returns the
 * builder so calls can be chained. The setters cover synopsis text, a button callback, background
 * colour, margins, ids, layout, span size, and bind and visibility listeners typed on
 * ViewBindingHolder.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SynopsisHolderBuilder {
  SynopsisHolderBuilder synopsis(String synopsis);

  SynopsisHolderBuilder id(long id);

  SynopsisHolderBuilder id(long id1, long id2);

  SynopsisHolderBuilder id(CharSequence key);

  SynopsisHolderBuilder id(CharSequence key, long id1);

  SynopsisHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SynopsisHolderBuilder id(Number... ids);

  SynopsisHolderBuilder layout(int layoutRes);

  /**
   * Listener types are parameterised on SynopsisHolder_ and ViewBindingHolder, so callbacks
   * receive the concrete model and its binding holder.
   */
  SynopsisHolderBuilder onBind(
      OnModelBoundListener<SynopsisHolder_, ViewBindingHolder> listener);

  SynopsisHolderBuilder onUnbind(
      OnModelUnboundListener<SynopsisHolder_, ViewBindingHolder> listener);

  SynopsisHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SynopsisHolder_, ViewBindingHolder> listener);

  SynopsisHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SynopsisHolder_, ViewBindingHolder> listener);

  SynopsisHolderBuilder synopsisButtonListener(Function0<Unit> synopsisButtonListener);

  /**
   * The Integer parameters here and in the per-side margin setters below are boxed, so a caller
   * can pass null. What null means is left to the implementing model.
   */
  SynopsisHolderBuilder backgroundColor(Integer backgroundColor);

  SynopsisHolderBuilder backgroundColorId(Integer backgroundColor);

  SynopsisHolderBuilder useColorResourceId(boolean useColorResId);

  /**
   * overrideHorizontalMargin takes a boolean, and horizontalMargin and verticalMargin take plain
   * ints, unlike the per-side Integer setters that follow.
   */
  SynopsisHolderBuilder overrideHorizontalMargin(boolean hasHorizontalMargin);

  SynopsisHolderBuilder horizontalMargin(int horizontalMargin);

  SynopsisHolderBuilder verticalMargin(int verticalMargin);

  SynopsisHolderBuilder startMargin(Integer startMargin);

  SynopsisHolderBuilder topMargin(Integer topMargin);

  SynopsisHolderBuilder endMargin(Integer endMargin);

  SynopsisHolderBuilder bottomMargin(Integer bottomMargin);

  SynopsisHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
