/*
 * Declares the fluent setter contract for the plain text list model: each method sets one
 * property, an id, a layout, a listener or a span size callback and returns the builder, so calls
 * can be chained before the model is added to a controller.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceyTextHolderBuilder {
  SpaceyTextHolderBuilder id(long id);

  SpaceyTextHolderBuilder id(Number... ids);

  SpaceyTextHolderBuilder id(long key1, long key2);

  SpaceyTextHolderBuilder id(CharSequence key);

  SpaceyTextHolderBuilder id(CharSequence key1, CharSequence... keys);

  SpaceyTextHolderBuilder id(CharSequence key1, long key2);

  SpaceyTextHolderBuilder layout(int layoutRes);

  /**
   * The text value is a plain String, while the rich-text model takes a SpaceyRichText component
   * instead.
   */
  SpaceyTextHolderBuilder text(String text);

  SpaceyTextHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyTextHolderBuilder verticalMargin(int verticalMargin);

  SpaceyTextHolderBuilder startMargin(Integer startMargin);

  SpaceyTextHolderBuilder endMargin(Integer endMargin);

  SpaceyTextHolderBuilder topMargin(Integer topMargin);

  SpaceyTextHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyTextHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SpaceyTextHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyTextHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyTextHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Listener types name the concrete SpaceyTextHolder_ model and its Holder, so callbacks receive
   * that model and holder without casting.
   */
  SpaceyTextHolderBuilder onBind(OnModelBoundListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelBoundListener);

  SpaceyTextHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelUnboundListener);

  SpaceyTextHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelVisibilityStateChangedListener);

  SpaceyTextHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelVisibilityChangedListener);

  SpaceyTextHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
