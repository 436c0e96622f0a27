/*
 * Yes-or-no display decisions for UI features, each left to the implementation; two need context:
 * a feature name for the sponsored badge, and whether the caller came from the cart.
 */
package io.galvidor.core.config

interface ISharedConfigHelper {

    fun shouldShowCommercialBadgesV2(): Boolean

    fun shouldShowSponsoredBadge(featureName: String): Boolean

    fun shouldShowNativeReviewForm(): Boolean

    fun shouldShowCardRecommendationV3(): Boolean

    fun shouldShowProductServicesV2(isCartOrigin: Boolean): Boolean

    fun shouldShowStoreRepurchase(): Boolean

    fun shouldShowSignUpIncentive(): Boolean

    fun shouldShowWelcomeOnBoarding(): Boolean
}
