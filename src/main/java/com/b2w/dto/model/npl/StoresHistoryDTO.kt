/*
 * Models a user's store history as the list of recently viewed stores under the "lastViews" key.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresHistoryDTO(
    @JsonProperty("lastViews")
    val lastViews: List<StoreDTO>
)
