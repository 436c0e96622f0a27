package com.b2w.uicomponents.productcard;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.productcard.models.ProductCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} instances for {@link HorizontalProductCard}
 */
public interface HorizontalProductCardBuilder {
  /**
   * Passes a span-size callback for grid layouts through to the model.
   */
  HorizontalProductCardBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  HorizontalProductCardBuilder layout(int layoutRes);

  /**
   * Combines a string key with a number into one model ID. The other id overloads below do the
   * same for other key shapes.
   */
  HorizontalProductCardBuilder id(CharSequence key, long key2);

  /** Set an ID for this model */
  HorizontalProductCardBuilder id(long id);

  /** Set an ID for this model */
  HorizontalProductCardBuilder id(CharSequence key);

  /** Set an ID for this model */
  HorizontalProductCardBuilder id(Number... ids);

  /** Set an ID for this model */
  HorizontalProductCardBuilder id(long key1, long key2);

  /** Set an ID for this model */
  HorizontalProductCardBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add a listener that will be called when this model is bound to a view.
   */
  HorizontalProductCardBuilder onBind(
      OnModelBoundListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   */
  HorizontalProductCardBuilder onUnbind(
      OnModelUnboundListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener);

  /**
   * Add a listener that will be called when this model's visibility state changes.
   */
  HorizontalProductCardBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener);

  /**
   * Add a listener that will be called when this model's visibility changes.
   */
  HorizontalProductCardBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalProductCard_, HorizontalProductCard.Holder> listener);

  /**
   * Each setter returns the builder, so properties can be chained in any order before the model is
   * added.
   */
  HorizontalProductCardBuilder horizontalMargin(int horizontalMargin);

  HorizontalProductCardBuilder verticalMargin(int verticalMargin);

  HorizontalProductCardBuilder startMargin(Integer startMargin);

  HorizontalProductCardBuilder endMargin(Integer endMargin);

  HorizontalProductCardBuilder topMargin(Integer topMargin);

  HorizontalProductCardBuilder bottomMargin(Integer bottomMargin);

  HorizontalProductCardBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  HorizontalProductCardBuilder backgroundColor(Integer backgroundColor);

  HorizontalProductCardBuilder backgroundColorId(Integer backgroundColorId);

  HorizontalProductCardBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * product is the data the card renders. The click listener receives it together with an Integer.
   */
  HorizontalProductCardBuilder product(ProductCard product);

  HorizontalProductCardBuilder shouldShowCardRecommendationV3(
      boolean shouldShowCardRecommendationV3);

  HorizontalProductCardBuilder index(int index);

  HorizontalProductCardBuilder onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener);

  HorizontalProductCardBuilder shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp);

  HorizontalProductCardBuilder shouldShowSponsoredBadgeStamp(
      boolean shouldShowSponsoredBadgeStamp);

  HorizontalProductCardBuilder shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2);

  HorizontalProductCardBuilder shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp);

  /**
   * Takes a String argument. These three CTA members exist on this builder only, not on the daily
   * offer card's.
   */
  HorizontalProductCardBuilder onCtaClick(
      Function1<? super String, Unit> onCtaClick);

  /**
   * Text for the bottom call-to-action. It works together with bottomCtaDeeplink and onCtaClick.
   */
  HorizontalProductCardBuilder bottomCtaText(String bottomCtaText);

  HorizontalProductCardBuilder bottomCtaDeeplink(String bottomCtaDeeplink);
}
