/*
 * Maps an error placeholder from JSON: an icon, a title, content and up to three optional buttons,
 * each button with required text and an optional deeplink.
 */
package com.b2w.dto.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorPlaceholderDTO(
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("content") val content: String?,
    @JsonProperty("buttons") val buttons: Buttons?
) {
    data class Button(
        @JsonProperty("text") val text: String,
        @JsonProperty("deeplink") val deeplink: String?
    )

    data class Buttons(
        @JsonProperty("primary") val primary: Button?,
        @JsonProperty("secondary") val secondary: Button?,
        @JsonProperty("teriary") val teriary: Button?
    )
}
