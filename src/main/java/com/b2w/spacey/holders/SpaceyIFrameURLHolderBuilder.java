package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface used as the companion to [SpaceyIFrameURLHolder]. It has the setters
 * for each attribute, matching the field name of the attribute in camelcase.
 */
public interface SpaceyIFrameURLHolderBuilder {
  /**
   * Listener types name the concrete SpaceyIFrameURLHolder_ so callbacks receive the model with
   * its typed setters.
   */
  SpaceyIFrameURLHolderBuilder onBind(OnModelBoundListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener);

  SpaceyIFrameURLHolderBuilder onUnbind(OnModelUnboundListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener);

  SpaceyIFrameURLHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener);

  SpaceyIFrameURLHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener);

  /**
   * Set the url
   */
  SpaceyIFrameURLHolderBuilder url(String url);

  /**
   * Set the horizontal margin for this view
   */
  SpaceyIFrameURLHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * Set the vertical margin for this view
   */
  SpaceyIFrameURLHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Set the start margin for this view
   */
  SpaceyIFrameURLHolderBuilder startMargin(Integer startMargin);

  /**
   * Set the end margin for this view
   */
  SpaceyIFrameURLHolderBuilder endMargin(Integer endMargin);

  /**
   * Set the top margin for this view
   */
  SpaceyIFrameURLHolderBuilder topMargin(Integer topMargin);

  /**
   * Set the bottom margin for this view
   */
  SpaceyIFrameURLHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * Sets if the horizontal margin is overridden
   */
  SpaceyIFrameURLHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Set the background color
   */
  SpaceyIFrameURLHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * Set the background color's resource id
   */
  SpaceyIFrameURLHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * Sets if uses the color declared in backgroundColorId to paint the background
   */
  SpaceyIFrameURLHolderBuilder useColorResourceId(boolean useColorResourceId);

  SpaceyIFrameURLHolderBuilder id(long id);

  /**
   * Two longs are combined into one id. Whatever overload is used, models added to the same
   * controller need distinct ids so the diff can tell them apart.
   */
  SpaceyIFrameURLHolderBuilder id(long id1, long id2);

  SpaceyIFrameURLHolderBuilder id(CharSequence key);

  /**
   * Any number of keys is combined into a single id.
   */
  SpaceyIFrameURLHolderBuilder id(CharSequence key1, CharSequence... keys);

  SpaceyIFrameURLHolderBuilder id(Number... keys);

  SpaceyIFrameURLHolderBuilder id(CharSequence key, long id1);

  /**
   * The layout resource that Epoxy uses for this model's view.
   */
  SpaceyIFrameURLHolderBuilder layout(int layoutRes);

  /**
   * Lets a grid layout choose this model's span size instead of the default.
   */
  SpaceyIFrameURLHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
