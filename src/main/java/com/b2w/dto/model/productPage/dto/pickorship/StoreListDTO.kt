/*
 * Wraps a list of StoreInfoDTO entries.
 */
package com.b2w.dto.model.productPage.dto.pickorship

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key is stores, while the Kotlin property is named storesList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreListDTO (
    @JsonProperty("stores")
    val storesList : List<StoreInfoDTO>
)
