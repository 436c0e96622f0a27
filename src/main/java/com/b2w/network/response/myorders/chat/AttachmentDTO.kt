/*
 * Holds one chat attachment's metadata, where every field is optional and blank text counts as
 * absent.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class AttachmentDTO(
    @JsonProperty("href") private val _href: String?,
    @JsonProperty("name") private val _name: String?,
    @JsonProperty("size") private val _size: String?,
    @JsonProperty("contentType") private val _contentType: String?,
) {
    /**
     * takeIf turns a blank value into null, so "  " and "" both yield null, while "file.pdf" stays
     * as it is.
     */
    val href: String? = _href.takeIf { !it.isNullOrBlank() }
    val name: String? = _name.takeIf { !it.isNullOrBlank() }
    val size: String? = _size.takeIf { !it.isNullOrBlank() }
    val contentType: String? = _contentType.takeIf { !it.isNullOrBlank() }
}
