/*
 * Read-only catalog and search settings. The implementation fills them from a remote feature
 * config and from A/B tests, so callers depend only on these values.
 */
package io.galvidor.catalog.util

interface CatalogConfigHelper {
    val catalogPageLimit: Int
    val shouldUseMars: Boolean
    val showSponsoredBadge: Boolean
    val searchAbTest: String?
    val showNewOrderOfCommercialBadge: Boolean
    val removeUrlFromPath: Boolean
    val changeLandingPageToHotsite: Boolean
    val dailyOfferSitePage: String
    val showMarketInSearch: Boolean
    val shouldFlattenSpaceyComponents: Boolean
}
