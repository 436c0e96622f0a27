/*
 * Chainable configuration contract for a recommendation product card model. Every method returns
 * the builder, so calls can be strung together to set Epoxy identity and layout, the product and
 * its index, a click callback, display flags, margins, background color and lifecycle listeners.
 * The listener methods are typed to RecommendationProductCard_ and VerticalProductCard.Holder, so
 * each callback receives that model and that holder.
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

public interface RecommendationProductCardBuilder {
  /**
   * The id overloads follow EpoxyModel's id forms: single numbers, pairs of numbers, string keys,
   * or a key combined with a number.
   */
  RecommendationProductCardBuilder id(long id);

  RecommendationProductCardBuilder id(long id1, long id2);

  RecommendationProductCardBuilder id(CharSequence key);

  RecommendationProductCardBuilder id(CharSequence key1, CharSequence... key2);

  RecommendationProductCardBuilder id(Number... ids);

  RecommendationProductCardBuilder id(CharSequence key, long id);

  RecommendationProductCardBuilder layout(int layoutRes);

  RecommendationProductCardBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * product is the same ProductCard type that the click callback receives as its first argument.
   */
  RecommendationProductCardBuilder product(ProductCard product);

  RecommendationProductCardBuilder index(int index);

  /**
   * The callback takes a ProductCard and an Integer and returns Unit; the wildcards also accept
   * Kotlin lambdas written against supertypes of those.
   */
  RecommendationProductCardBuilder onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener);

  RecommendationProductCardBuilder shouldShowCommercialBadgesV2(
      boolean shouldShowCommercialBadgesV2);

  RecommendationProductCardBuilder shouldShowCardRecommendationV3(
      boolean shouldShowCardRecommendationV3);

  RecommendationProductCardBuilder shouldShowSponsoredBadgeStamp(
      boolean shouldShowSponsoredBadgeStamp);

  RecommendationProductCardBuilder shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp);

  RecommendationProductCardBuilder shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp);

  RecommendationProductCardBuilder horizontalMargin(int horizontalMargin);

  RecommendationProductCardBuilder verticalMargin(int verticalMargin);

  /**
   * The side margins are nullable Integers, so null can stay apart from 0, while horizontalMargin
   * and verticalMargin are plain ints.
   */
  RecommendationProductCardBuilder startMargin(Integer startMargin);

  RecommendationProductCardBuilder endMargin(Integer endMargin);

  RecommendationProductCardBuilder topMargin(Integer topMargin);

  RecommendationProductCardBuilder bottomMargin(Integer bottomMargin);

  RecommendationProductCardBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both nullable, and useColorResourceId is a separate
   * boolean beside them.
   */
  RecommendationProductCardBuilder backgroundColor(Integer backgroundColor);

  RecommendationProductCardBuilder backgroundColorId(Integer backgroundColorId);

  RecommendationProductCardBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Listener types name the concrete RecommendationProductCard_ model, so callbacks get it without
   * a cast.
   */
  RecommendationProductCardBuilder onBind(
      OnModelBoundListener<RecommendationProductCard_, VerticalProductCard.Holder> listener);

  RecommendationProductCardBuilder onUnbind(
      OnModelUnboundListener<RecommendationProductCard_, VerticalProductCard.Holder> listener);

  RecommendationProductCardBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendationProductCard_, VerticalProductCard.Holder> listener);

  RecommendationProductCardBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationProductCard_, VerticalProductCard.Holder> listener);
}
