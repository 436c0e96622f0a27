/*
 * Maps a JSON object with a url string and a nested upload object.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class FileDTO(
        @JsonProperty("url")
        val url: String,
        @JsonProperty("upload")
        val upload: UploadDTO
)
