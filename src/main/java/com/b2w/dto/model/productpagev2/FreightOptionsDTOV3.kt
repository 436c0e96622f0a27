/*
 * Holds a product page's freight quote together with the main store, the delivery address and
 * analytics data, all read from JSON.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.b2wapi.address.Address
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is a nullable var that defaults to null, so a key missing from the JSON leaves its
 * field null.
 */
data class FreightOptionsDTOV3(
        @JsonProperty("freight")
        var freight: FreightDTO? = null,
        @JsonProperty("mainStore")
        var mainStore: StoreDTOV2? = null,
        @JsonProperty("address")
        var address: Address? = null,
        @JsonProperty("_analytics")
        var analytics: AnalyticsDTO? = null)
