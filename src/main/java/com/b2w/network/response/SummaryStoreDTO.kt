/*
 * Wraps the optional recipient of a summary's store, read from JSON with unknown keys ignored and
 * exposed as-is, so it may be null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown= true)
data class SummaryStoreDTO(
    @JsonProperty("recipient") private val _recipient: RecipientDTO?,
) {
    val recipient: RecipientDTO?
        get() = _recipient
}
