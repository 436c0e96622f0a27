/*
 * Holds title, content and deeplink text from JSON, and each getter returns an empty string when
 * its field is absent or null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonProperty

class LoyaltyProgramDTO(
    @JsonProperty("title") private val _title: String?,
    @JsonProperty("content") private val _content: String?,
    @JsonProperty("deeplink") private val _deeplink: String?
) {
    val title: String
        get() = _title.orEmpty()

    val content: String
        get() = _content.orEmpty()

    val deeplink: String
        get() = _deeplink.orEmpty()
}
