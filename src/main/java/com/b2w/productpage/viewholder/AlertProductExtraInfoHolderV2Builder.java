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
 * Builder for the AlertProductExtraInfoHolderV2_ Epoxy model.
 */
public interface AlertProductExtraInfoHolderV2Builder {

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder id(long id);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder id(long id1, long id2);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder id(CharSequence key);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder id(CharSequence key, long id);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder id(CharSequence key, CharSequence... idKeys);

  /**
   * Set the model's unique identifier.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder id(Number... ids);

  /**
   * Set the layout resource for the model. If not set the default layout will be used.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder layout(int layoutRes);

  /**
   * Set the info text.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder infoText(String infoText);

  /**
   * Set whether the background color is given as a color resource.
   *
   * @param useColorResourceId set to true we are using colorResId else using color itself
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder useColorResourceId(boolean useColorResourceId);

  /**
   * Set a fixed color in the View's background.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder backgroundColor(Integer backgroundColor);

  /**
   * Set a color resource for the View's background.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder backgroundColorId(Integer backgroundColorId);

  /**
   * Set the horizontal margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder horizontalMargin(int horizontalMargin);

  /**
   * Set the vertical margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder verticalMargin(int verticalMargin);

  /**
   * Set the start margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder startMargin(Integer startMargin);

  /**
   * Set the end margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder endMargin(Integer endMargin);

  /**
   * Set the top margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder topMargin(Integer topMargin);

  /**
   * Set the bottom margin.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder bottomMargin(Integer bottomMargin);

  /**
   * Set the callback for the more-info action.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder onMoreInfoClick(
      @NotNull Function0<Unit> onClickCtaMoreInfoRegion);

  /**
   * Set whether the horizontal margin is overridden.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Set whether the info text contains a link.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder hasLinkInText(boolean hasLinkInText);

  /**
   * Set a callback to bind data with views manually.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder onBind(
      OnModelBoundListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onBind);

  /**
   * Set a callback to unbind data.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder onUnbind(
      OnModelUnboundListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onUnbind);

  /**
   * Set a callback for when this model's visibility state changes.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onVisibilityStateChanged);

  /**
   * Set a callback for when this model's visibility changes.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertProductExtraInfoHolderV2_, AlertProductExtraInfoHolderV2.Holder> onVisibilityChanged);

  /**
   * Set a callback to override what span size is used for this model when bound to a grid.
   *
   * @return this builder
   */
  AlertProductExtraInfoHolderV2Builder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
