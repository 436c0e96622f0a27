package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for the AlertProductExtraInfoHolder_ Epoxy model.
 */
public interface AlertProductExtraInfoHolderBuilder {

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder id(long id);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder id(long id1, long id2);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder id(CharSequence key);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder id(CharSequence key, long id);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder id(CharSequence key, CharSequence... idKeys);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder id(Number... ids);

  /**
   * Set the layout resource for the model. If not set the default layout will be used.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder layout(int layoutRes);

  /**
   * Set the info text.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder infoText(int infoText);

  /**
   * Set whether the background color is given as a color resource.
   *
   * @param useColorResourceId set to true we are using colorResId else using color itself
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Set a fixed color in the View's background.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * Set a color resource for the View's background.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * Set the horizontal margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * Set the vertical margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Set the start margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder startMargin(Integer startMargin);

  /**
   * Set the end margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder endMargin(Integer endMargin);

  /**
   * Set the top margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder topMargin(Integer topMargin);

  /**
   * Set the bottom margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * Set the callback for the more-info action.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder onMoreInfoClick(
      @NotNull Function0<Unit> onClickCtaMoreInfoRegion);

  /**
   * Set whether the horizontal margin is overridden.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Set a callback to bind data with views manually.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder onBind(
      OnModelBoundListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onBind);

  /**
   * Set a callback to unbind data.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder onUnbind(
      OnModelUnboundListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onUnbind);

  /**
   * Set a callback for when this model's visibility state changes.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onVisibilityStateChanged);

  /**
   * Set a callback for when this model's visibility changes.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertProductExtraInfoHolder_, AlertProductExtraInfoHolder.Holder> onVisibilityChanged);

  /**
   * Set a callback to override what span size is used for this model when bound to a grid.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
