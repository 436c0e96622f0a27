/*
 * Maps metadata of an uploaded file: integer size, name, content type, and a date kept as an
 * unparsed string.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class UploadDTO(
        @JsonProperty("size")
        val size: Int,
        @JsonProperty("date")
        val date: String,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("contentType")
        val contentType: String
)
