package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * A builder interface for creating {@link HorizontalDividerV3Holder}.
 */
public interface HorizontalDividerV3HolderBuilder {

  /**
   * @param id The ID to use for this model.
   */
  HorizontalDividerV3HolderBuilder id(long id);

  /**
   * @param id1 First part of the ID to use for this model.
   * @param id2 Second part of the ID to use for this model.
   */
  HorizontalDividerV3HolderBuilder id(long id1, long id2);

  /**
   * @param key A String key to use to generate a long id via its hashcode. This should be unique
   *            within the bounds of the EpoxyModels within a single EpoxyController.
   */
  HorizontalDividerV3HolderBuilder id(CharSequence key);

  /**
   * @param keys A series of strings used to generate a unique long id. The String values are used
   *             in the order they are passed in.
   */
  HorizontalDividerV3HolderBuilder id(CharSequence key, CharSequence... keys);

  /**
   * @param key A String key combined with the given id to generate a long id.
   */
  HorizontalDividerV3HolderBuilder id(CharSequence key, long id);

  /**
   * @param ids Values used to generate the ID of this model.
   */
  HorizontalDividerV3HolderBuilder id(Number... ids);

  /**
   * @param layoutRes Set a layout resource file for the model.
   */
  HorizontalDividerV3HolderBuilder layout(int layoutRes);

  /**
   * @param spanSizeCallback Controls how many span sizes the model uses. See {@link
   *                         com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}
   */
  HorizontalDividerV3HolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param listener Model bound listener which is called once the model is bound to a view.
   */
  HorizontalDividerV3HolderBuilder onBind(
      OnModelBoundListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener);

  /**
   * @param listener Model unbound listener which is called when the model is unbound from a view.
   */
  HorizontalDividerV3HolderBuilder onUnbind(
      OnModelUnboundListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener);

  /**
   * @param listener Model visibility state changed listener which is called when the model's view
   *                 visibility state changes.
   */
  HorizontalDividerV3HolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener);

  /**
   * @param listener Model visibility changed listener which receives visibility data such as
   *                 percentVisibleHeight, percentVisibleWidth, visibleHeight and visibleWidth.
   */
  HorizontalDividerV3HolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalDividerV3Holder_, ViewBindingHolder> listener);

  /**
   * Unlike backgroundColor, this takes a primitive int, so it cannot be cleared to null through
   * this call. Every setter returns the builder so calls can be chained on the generated model.
   */
  HorizontalDividerV3HolderBuilder dividerColor(int dividerColor);

  /**
   * horizontalMargin and verticalMargin are primitive ints, while the per-side margins below take
   * Integer and accept null.
   */
  HorizontalDividerV3HolderBuilder horizontalMargin(int horizontalMargin);

  HorizontalDividerV3HolderBuilder verticalMargin(int verticalMargin);

  HorizontalDividerV3HolderBuilder startMargin(Integer startMargin);

  HorizontalDividerV3HolderBuilder endMargin(Integer endMargin);

  HorizontalDividerV3HolderBuilder topMargin(Integer topMargin);

  HorizontalDividerV3HolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * This plain flag is stored alongside the margin values. This interface does not say how it
   * combines with them.
   */
  HorizontalDividerV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both nullable and set independently of the
   * useColorResourceId flag below.
   */
  HorizontalDividerV3HolderBuilder backgroundColor(Integer backgroundColor);

  HorizontalDividerV3HolderBuilder backgroundColorId(Integer backgroundColorId);

  HorizontalDividerV3HolderBuilder useColorResourceId(boolean useColorResourceId);
}
