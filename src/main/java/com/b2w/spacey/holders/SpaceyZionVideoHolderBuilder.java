/*
 * Declares the chainable configuration surface for the video holder model: id and layout
 * overloads, span size, bind, unbind and visibility listeners, the video component, and margin and
 * background settings. Each method returns the builder so calls can be chained in one expression,
 * and the listener types name SpaceyZionVideoHolder_ as the model they receive.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyZionVideo;

public interface SpaceyZionVideoHolderBuilder {
  SpaceyZionVideoHolderBuilder id(long id);

  SpaceyZionVideoHolderBuilder id(long id1, long id2);

  SpaceyZionVideoHolderBuilder id(CharSequence id);

  SpaceyZionVideoHolderBuilder id(CharSequence id1, long id2);

  SpaceyZionVideoHolderBuilder id(CharSequence id1, CharSequence... idN);

  SpaceyZionVideoHolderBuilder id(Number... arg);

  SpaceyZionVideoHolderBuilder layout(int arg);

  SpaceyZionVideoHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg);

  SpaceyZionVideoHolderBuilder onBind(
      OnModelBoundListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener);

  SpaceyZionVideoHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener);

  SpaceyZionVideoHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener);

  SpaceyZionVideoHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyZionVideoHolder_, SpaceyZionVideoHolder.Holder> listener);

  /**
   * Sets the video component that the model carries.
   */
  SpaceyZionVideoHolderBuilder component(SpaceyZionVideo component);

  /**
   * Horizontal and vertical margins are primitive ints, while the four side margins below take
   * Integer and so accept null.
   */
  SpaceyZionVideoHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyZionVideoHolderBuilder verticalMargin(int verticalMargin);

  SpaceyZionVideoHolderBuilder startMargin(Integer startMargin);

  SpaceyZionVideoHolderBuilder endMargin(Integer endMargin);

  SpaceyZionVideoHolderBuilder topMargin(Integer topMargin);

  SpaceyZionVideoHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyZionVideoHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Both a colour value and a colour resource id can be set, alongside the useColorResourceId
   * flag.
   */
  SpaceyZionVideoHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyZionVideoHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyZionVideoHolderBuilder useColorResourceId(boolean useColorResourceId);
}
