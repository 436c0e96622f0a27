/*
 * Declares the chaining setters for configuring a shimmer model. Every method returns the builder,
 * so calls can be strung together, and they cover ids, layout, span size, four listener callbacks,
 * and the margin and colour properties. The listener types are parameterised on ShimmerHolder_ and
 * ShimmerHolder.Holder, so callbacks receive the concrete model and its holder.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ShimmerHolderBuilder {
  /**
   * The id overloads let callers form an id from a text key, from numbers, or from a key combined
   * with extra parts or a number.
   */
  ShimmerHolderBuilder id(CharSequence key);

  ShimmerHolderBuilder id(CharSequence key, long id);

  ShimmerHolderBuilder id(CharSequence key1, CharSequence... keyN);

  ShimmerHolderBuilder id(Number... ids);

  ShimmerHolderBuilder id(long id);

  ShimmerHolderBuilder id(long id1, long id2);

  ShimmerHolderBuilder layout(int layoutRes);

  ShimmerHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener setter takes one callback, and that callback replaces whatever was set before.
   */
  ShimmerHolderBuilder onBind(
      OnModelBoundListener<ShimmerHolder_, ShimmerHolder.Holder> listener);

  ShimmerHolderBuilder onUnbind(
      OnModelUnboundListener<ShimmerHolder_, ShimmerHolder.Holder> listener);

  ShimmerHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShimmerHolder_, ShimmerHolder.Holder> listener);

  ShimmerHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShimmerHolder_, ShimmerHolder.Holder> listener);

  ShimmerHolderBuilder horizontalMargin(int horizontalMargin);

  ShimmerHolderBuilder verticalMargin(int verticalMargin);

  /**
   * These four margins take boxed Integer, so null can be passed, unlike the int horizontalMargin
   * and verticalMargin.
   */
  ShimmerHolderBuilder startMargin(Integer startMargin);

  ShimmerHolderBuilder endMargin(Integer endMargin);

  ShimmerHolderBuilder topMargin(Integer topMargin);

  ShimmerHolderBuilder bottomMargin(Integer bottomMargin);

  ShimmerHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ShimmerHolderBuilder backgroundColor(Integer backgroundColor);

  ShimmerHolderBuilder backgroundColorId(Integer backgroundColorId);

  ShimmerHolderBuilder useColorResourceId(boolean useColorResourceId);
}
