/*
 * Carries a store id and its freight options from JSON; the getters turn a null id into an empty
 * string and a null option list into an empty list.
 */
package com.b2w.network.response.store

import com.b2w.network.response.FreightDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class FreightStoreDTO(

    @JsonProperty("id")
    private val _id: String?,

    @JsonProperty("options")
    private val _freightOptions: List<FreightDTO>?

) {
    val id: String get() = _id.orEmpty()

    val freightOptions: List<FreightDTO> get() = _freightOptions.orEmpty()
}
