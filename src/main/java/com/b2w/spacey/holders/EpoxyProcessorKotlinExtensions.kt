/*
 * Gives each holder model a builder-style function on Epoxy's ModelCollector, so a model list can
 * be written as calls such as menuItemHolder { ... } inside a collector scope. Every function
 * makes a fresh instance of the underscore-suffixed model class and runs the caller's lambda on it
 * through its Builder interface to set attributes. Only after that does it pass the instance to
 * add. The functions are inline, so each lambda is inlined at its call site, and models reach the
 * collector in the order the functions are called.
 */
package com.b2w.spacey.holders

import com.airbnb.epoxy.ModelCollector

/** Generated model from [com.b2w.spacey.holders.MenuItemHolder] */
inline fun ModelCollector.menuItemHolder(modelInitializer: MenuItemHolderBuilder.() -> Unit) {
  // apply runs the initializer with the new MenuItemHolder_ as receiver and returns that same
  // instance, so add receives the configured model; attributes like menuItem and onMenuItemClick
  // belong in this lambda because bind reads them.
  add(MenuItemHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyCarouselHeaderHolder] */
inline fun ModelCollector.spaceyCarouselHeaderHolder(modelInitializer: SpaceyCarouselHeaderHolderBuilder.() -> Unit) {
  // Each call builds its own SpaceyCarouselHeaderHolder_, so two calls add two separate models.
  add(SpaceyCarouselHeaderHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyCarouselItemHolder] */
inline fun ModelCollector.spaceyCarouselItemHolder(modelInitializer: SpaceyCarouselItemHolderBuilder.() -> Unit) {
  // A SpaceyCarouselItemHolder_ is configured through SpaceyCarouselItemHolderBuilder before it is
  // added.
  add(SpaceyCarouselItemHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyCollapseHolder] */
inline fun ModelCollector.spaceyCollapseHolder(modelInitializer: SpaceyCollapseHolderBuilder.() -> Unit) {
  // An empty lambda still adds a SpaceyCollapseHolder_, just with no attributes set.
  add(SpaceyCollapseHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyCollapseItemHolder] */
inline fun ModelCollector.spaceyCollapseItemHolder(modelInitializer: SpaceyCollapseItemHolderBuilder.() -> Unit) {
  // Setting attributes happens inside apply, ahead of add, for SpaceyCollapseItemHolder_.
  add(SpaceyCollapseItemHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyContentHolder] */
inline fun ModelCollector.spaceyContentHolder(modelInitializer: SpaceyContentHolderBuilder.() -> Unit) {
  // The lambda sees only SpaceyContentHolderBuilder members, while add gets the full
  // SpaceyContentHolder_ model.
  add(SpaceyContentHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyDailyOfferHolder] */
inline fun ModelCollector.spaceyDailyOfferHolder(modelInitializer: SpaceyDailyOfferHolderBuilder.() -> Unit) {
  // Follows the same order for SpaceyDailyOfferHolder_: construct, configure, then add.
  add(SpaceyDailyOfferHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyGoogleAdsBannerHolder] */
inline fun ModelCollector.spaceyGoogleAdsBannerHolder(modelInitializer: SpaceyGoogleAdsBannerHolderBuilder.() -> Unit) {
  // A fresh SpaceyGoogleAdsBannerHolder_ goes to the collector once its builder lambda returns.
  add(SpaceyGoogleAdsBannerHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyGridHolder] */
inline fun ModelCollector.spaceyGridHolder(modelInitializer: SpaceyGridHolderBuilder.() -> Unit) {
  // SpaceyGridHolder_ is added in call order relative to its sibling models.
  add(SpaceyGridHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyIFrameURLHolder] */
inline fun ModelCollector.spaceyIFrameURLHolder(modelInitializer: SpaceyIFrameURLHolderBuilder.() -> Unit) {
  // Configures SpaceyIFrameURLHolder_ through its builder before add.
  add(SpaceyIFrameURLHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyImageHolder] */
inline fun ModelCollector.spaceyImageHolder(modelInitializer: SpaceyImageHolderBuilder.() -> Unit) {
  // A new SpaceyImageHolder_ is created for each call, so no state is shared between calls.
  add(SpaceyImageHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyLoginHolder] */
inline fun ModelCollector.spaceyLoginHolder(modelInitializer: SpaceyLoginHolderBuilder.() -> Unit) {
  // The SpaceyLoginHolder_ attributes are set by the caller's lambda before add.
  add(SpaceyLoginHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyMarketBannerHolder] */
inline fun ModelCollector.spaceyMarketBannerHolder(modelInitializer: SpaceyMarketBannerHolderBuilder.() -> Unit) {
  // SpaceyMarketBannerHolder_ follows the same construct, configure and add sequence.
  add(SpaceyMarketBannerHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyMissingReviewHolder] */
inline fun ModelCollector.spaceyMissingReviewHolder(modelInitializer: SpaceyMissingReviewHolderBuilder.() -> Unit) {
  // SpaceyMissingReviewHolder_ is configured as its builder, then handed to add.
  add(SpaceyMissingReviewHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyProgressBarTimerHolder] */
inline fun ModelCollector.spaceyProgressBarTimerHolder(modelInitializer: SpaceyProgressBarTimerHolderBuilder.() -> Unit) {
  // Adds one configured SpaceyProgressBarTimerHolder_ for each call.
  add(SpaceyProgressBarTimerHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyPublicationHolder] */
inline fun ModelCollector.spaceyPublicationHolder(modelInitializer: SpaceyPublicationHolderBuilder.() -> Unit) {
  // The apply result, the SpaceyPublicationHolder_ itself, is what add receives.
  add(SpaceyPublicationHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyRecommendationCarouselHolder] */
inline fun ModelCollector.spaceyRecommendationCarouselHolder(modelInitializer: SpaceyRecommendationCarouselHolderBuilder.() -> Unit) {
  // SpaceyRecommendationCarouselHolder_ is set up through its builder and then added.
  add(SpaceyRecommendationCarouselHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyRecommendationCarouselTabItemHolder] */
inline fun ModelCollector.spaceyRecommendationCarouselTabItemHolder(modelInitializer: SpaceyRecommendationCarouselTabItemHolderBuilder.() -> Unit) {
  // Adds each tab item as its own SpaceyRecommendationCarouselTabItemHolder_ model.
  add(SpaceyRecommendationCarouselTabItemHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyRichTextHolder] */
inline fun ModelCollector.spaceyRichTextHolder(modelInitializer: SpaceyRichTextHolderBuilder.() -> Unit) {
  // The SpaceyRichTextHolder_ attributes come from the inlined lambda.
  add(SpaceyRichTextHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyTextHolder] */
inline fun ModelCollector.spaceyTextHolder(modelInitializer: SpaceyTextHolderBuilder.() -> Unit) {
  // SpaceyTextHolder_ is constructed, configured and then added.
  add(SpaceyTextHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyTitleHolder] */
inline fun ModelCollector.spaceyTitleHolder(modelInitializer: SpaceyTitleHolderBuilder.() -> Unit) {
  // A new SpaceyTitleHolder_ is added once its builder lambda has run.
  add(SpaceyTitleHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyZionNavigationHolder] */
inline fun ModelCollector.spaceyZionNavigationHolder(modelInitializer: SpaceyZionNavigationHolderBuilder.() -> Unit) {
  // SpaceyZionNavigationHolder_ is configured through its builder before add.
  add(SpaceyZionNavigationHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyZionProductGridHolder] */
inline fun ModelCollector.spaceyZionProductGridHolder(modelInitializer: SpaceyZionProductGridHolderBuilder.() -> Unit) {
  // Adds one SpaceyZionProductGridHolder_ per call, in call order.
  add(SpaceyZionProductGridHolder_().apply { modelInitializer() })
}

/** Generated model from [com.b2w.spacey.holders.SpaceyZionVideoHolder] */
inline fun ModelCollector.spaceyZionVideoHolder(modelInitializer: SpaceyZionVideoHolderBuilder.() -> Unit) {
  // Same sequence for SpaceyZionVideoHolder_: construct, configure, then add.
  add(SpaceyZionVideoHolder_().apply { modelInitializer() })
}
