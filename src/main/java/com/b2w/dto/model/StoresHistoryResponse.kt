/*
 * Maps a JSON body whose "lastViews" array becomes a list of stores, ignoring other fields.
 */
package com.b2w.dto.model

import com.b2w.dto.model.npl.Store
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresHistoryResponse(
        @JsonProperty("lastViews")
        val lastViews: List<Store>
)
