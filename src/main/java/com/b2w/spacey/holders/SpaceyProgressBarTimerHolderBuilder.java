package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyProgressBarTimer;

/**
 * A builder interface to set all properties that have been marked via {@link com.airbnb.epoxy.EpoxyAttribute}
 */
public interface SpaceyProgressBarTimerHolderBuilder {
  /**
   * Each setter returns the builder so calls can be chained. The id overloads are alternative ways
   * to form the model's identity, which should stay stable and unique among the models added
   * together.
   */
  SpaceyProgressBarTimerHolderBuilder id(long id);

  SpaceyProgressBarTimerHolderBuilder id(long id1, long id2);

  SpaceyProgressBarTimerHolderBuilder id(CharSequence key);

  /**
   * The first key is combined with any number of further keys into one id.
   */
  SpaceyProgressBarTimerHolderBuilder id(CharSequence key1, CharSequence... key2);

  SpaceyProgressBarTimerHolderBuilder id(CharSequence key, long id);

  /**
   * Accepts any count of numbers, each part of the resulting id.
   */
  SpaceyProgressBarTimerHolderBuilder id(Number... id);
  /**
   * @param layoutRes The layout to use for this model
   */

  SpaceyProgressBarTimerHolderBuilder layout(int layoutRes);
  /**
   * The component whose progress and timer data the holder displays.
   */
  SpaceyProgressBarTimerHolderBuilder spaceyComponent(SpaceyProgressBarTimer spaceyComponent);

  /**
   * Listeners are typed with the concrete SpaceyProgressBarTimerHolder_ model, so callbacks
   * receive it without casting.
   */
  SpaceyProgressBarTimerHolderBuilder onBind(OnModelBoundListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> onModelBoundListener);

  SpaceyProgressBarTimerHolderBuilder onUnbind(OnModelUnboundListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> onModelUnboundListener);

  /**
   * Reports visibility state changes as an int state value.
   */
  SpaceyProgressBarTimerHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> onModelVisibilityStateChangedListener);

  /**
   * Reports visible percentages and total view size on each visibility change.
   */
  SpaceyProgressBarTimerHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyProgressBarTimerHolder_, SpaceyProgressBarTimerHolder.Holder> onModelVisibilityChangedListener);
  /**
   * @param horizontalMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder horizontalMargin(int horizontalMargin);
  /**
   * @param verticalMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder verticalMargin(int verticalMargin);
  /**
   * @param startMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder startMargin(Integer startMargin);
  /**
   * @param endMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder endMargin(Integer endMargin);
  /**
   * @param topMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder topMargin(Integer topMargin);
  /**
   * @param bottomMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder bottomMargin(Integer bottomMargin);
  /**
   * @param overrideHorizontalMargin Attribute that can override view outer margins
   */

  SpaceyProgressBarTimerHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);
  /**
   * @param backgroundColor Attribute that can override views background color by id or by color
   * value
   */

  SpaceyProgressBarTimerHolderBuilder backgroundColor(Integer backgroundColor);
  /**
   * @param backgroundColorId Attribute that can override views background color by id or by color
   * value
   */

  SpaceyProgressBarTimerHolderBuilder backgroundColorId(Integer backgroundColorId);
  /**
   * @param useColorResourceId Attribute that can override views background color by id or by color
   * value
   */

  SpaceyProgressBarTimerHolderBuilder useColorResourceId(boolean useColorResourceId);
  /**
   * @param spanSizeOverride A callback to set the span size for this model.
   */

  SpaceyProgressBarTimerHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
