/*
 * Declares the chainable setters for a DailyOfferCard_ model, and each one returns the builder so
 * calls can be chained. Besides Epoxy's id, layout, listener and span-size options, it sets the
 * ProductCard to show, flags for stamps, badges and card variants, margins, background color
 * options and a click callback that receives the product and an Integer.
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

public interface DailyOfferCardBuilder {

  /**
   * The id overloads take numbers, strings or a mix, and Epoxy turns them into one long id used to
   * match models across diffs.
   */
  DailyOfferCardBuilder id(long id);

  DailyOfferCardBuilder id(long id1, long id2);

  DailyOfferCardBuilder id(CharSequence key);

  DailyOfferCardBuilder id(CharSequence key1, CharSequence... keys);

  DailyOfferCardBuilder id(CharSequence key, long id);

  DailyOfferCardBuilder id(Number... ids);

  DailyOfferCardBuilder layout(int layoutRes);

  DailyOfferCardBuilder onBind(
      OnModelBoundListener<DailyOfferCard_, DailyOfferCard.Holder> listener);

  DailyOfferCardBuilder onUnbind(
      OnModelUnboundListener<DailyOfferCard_, DailyOfferCard.Holder> listener);

  DailyOfferCardBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyOfferCard_, DailyOfferCard.Holder> listener);

  DailyOfferCardBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyOfferCard_, DailyOfferCard.Holder> listener);

  DailyOfferCardBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DailyOfferCardBuilder index(int index);

  DailyOfferCardBuilder product(ProductCard product);

  DailyOfferCardBuilder shouldHideFastDeliveryStamp(boolean shouldHideFastDeliveryStamp);

  DailyOfferCardBuilder shouldShowCommercialBadgesV2(boolean shouldShowCommercialBadgesV2);

  DailyOfferCardBuilder shouldShowCardRecommendationV3(boolean shouldShowCardRecommendationV3);

  /**
   * verticalMargin and horizontalMargin take plain ints, while startMargin through bottomMargin
   * below take Integer, so null can be passed for those four.
   */
  DailyOfferCardBuilder verticalMargin(int verticalMargin);

  DailyOfferCardBuilder horizontalMargin(int horizontalMargin);

  DailyOfferCardBuilder startMargin(Integer startMargin);

  DailyOfferCardBuilder endMargin(Integer endMargin);

  DailyOfferCardBuilder topMargin(Integer topMargin);

  DailyOfferCardBuilder bottomMargin(Integer bottomMargin);

  DailyOfferCardBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both nullable Integer values, and useColorResourceId
   * is a separate boolean set alongside them.
   */
  DailyOfferCardBuilder backgroundColor(Integer backgroundColor);

  DailyOfferCardBuilder backgroundColorId(Integer backgroundColorId);

  DailyOfferCardBuilder useColorResourceId(boolean useColorResourceId);

  DailyOfferCardBuilder shouldShowRatingBarToMarketProductStamp(
      boolean shouldShowRatingBarToMarketProductStamp);

  DailyOfferCardBuilder shouldShowSponsoredBadgeStamp(boolean shouldShowSponsoredBadgeStamp);

  DailyOfferCardBuilder onProductCardClickListener(
      Function2<? super ProductCard, ? super Integer, Unit> onProductCardClickListener);
}
