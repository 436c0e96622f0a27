/*
 * Holds one store entry from a freight response, with the JSON "id" key read into storeId and the
 * nested "freightOption" object read into freight.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("ANNOTATION")
data class StoreDTOV2(
    @JsonProperty("id")
    val storeId: String? = "",
    @JsonProperty("sellerStoreId")
    val sellerStoreId: String? = "",
    @JsonProperty("sellerId")
    val sellerId: String? = "",
    @JsonProperty("title")
    val title: String? = "",
    @JsonProperty("distance")
    val distance: String? = "",
    @JsonProperty("address")
    val address: String? = "",
    @JsonProperty("freightOption")
    val freight: FreightOptionDTOV2? = null
)
