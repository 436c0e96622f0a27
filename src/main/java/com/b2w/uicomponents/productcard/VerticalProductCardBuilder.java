/*
 * Declares the chainable configuration for a vertical product card model: id and layout, lifecycle
 * listeners typed to VerticalProductCard_, and the card's margin, color, product and badge
 * options. Each method returns the builder, so calls can be chained in any order. The option names
 * match the setters on RecommendationProductCard_, and both use VerticalProductCard.Holder.
 */
package com.b2w.uicomponents.productcard;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.productcard.models.ProductCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface VerticalProductCardBuilder {

  /**
   * The id overloads accept a single long, a key, a key with a long, several numbers, several
   * keys, or two longs, which lets a caller build an id from whatever identifies the item.
   */
  VerticalProductCardBuilder id(long id);

  VerticalProductCardBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

  VerticalProductCardBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
      long id);

  VerticalProductCardBuilder id(java.lang.Number... ids);

  VerticalProductCardBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

  VerticalProductCardBuilder id(long id1, long id2);

  VerticalProductCardBuilder layout(@androidx.annotation.LayoutRes
      int layoutRes);

  /**
   * Each listener receives the concrete VerticalProductCard_ model and its
   * VerticalProductCard.Holder.
   */
  VerticalProductCardBuilder onBind(
      OnModelBoundListener<VerticalProductCard_, VerticalProductCard.Holder> listener);

  VerticalProductCardBuilder onUnbind(
      OnModelUnboundListener<VerticalProductCard_, VerticalProductCard.Holder> listener);

  VerticalProductCardBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerticalProductCard_, VerticalProductCard.Holder> listener);

  VerticalProductCardBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerticalProductCard_, VerticalProductCard.Holder> listener);

  VerticalProductCardBuilder spanSizeOverride(
      @androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Horizontal and vertical margins are plain ints, while the four side margins are nullable
   * Integers.
   */
  VerticalProductCardBuilder horizontalMargin(int horizontalMargin);

  VerticalProductCardBuilder verticalMargin(int verticalMargin);

  VerticalProductCardBuilder startMargin(Integer startMargin);

  VerticalProductCardBuilder endMargin(Integer endMargin);

  VerticalProductCardBuilder topMargin(Integer topMargin);

  VerticalProductCardBuilder bottomMargin(Integer bottomMargin);

  VerticalProductCardBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * The color and the color resource id are both nullable and are set independently of
   * useColorResourceId.
   */
  VerticalProductCardBuilder backgroundColor(
      @org.jetbrains.annotations.Nullable Integer backgroundColor);

  VerticalProductCardBuilder backgroundColorId(
      @org.jetbrains.annotations.Nullable Integer backgroundColorId);

  VerticalProductCardBuilder useColorResourceId(boolean useColorResourceId);

  VerticalProductCardBuilder product(ProductCard product);

  VerticalProductCardBuilder shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3);

  VerticalProductCardBuilder index(int index);

  /**
   * The click listener takes the ProductCard and an Integer and returns Unit, so it can be passed
   * directly as a Kotlin lambda.
   */
  VerticalProductCardBuilder onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> listener);

  VerticalProductCardBuilder shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp);

  VerticalProductCardBuilder shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp);

  VerticalProductCardBuilder shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2);

  VerticalProductCardBuilder shouldShowRatingBarToMarketProductStamp(boolean shouldShowRatingBarToMarketProductStamp);
}
