/*
 * Jackson-bound response carrying a stores list; unknown JSON fields are ignored.
 */
package com.b2w.dto.model.store.dto

import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreFreightDTO(
    @JsonProperty("stores") var stores: List<Any>
) : BaseApiResponse() {

    /**
     * Builds a result with no stores whose errorResponse comes from a BaseApiResponse made from
     * the throwable.
     */
    constructor(throwable: Throwable) : this(listOf()) {
        this.errorResponse = BaseApiResponse(throwable).errorResponse
    }
}
