/*
 * Domain inbox holding the request result and its messages, with Jackson keys prefixed by an
 * underscore.
 */
package io.galvidor.notification.data.models

import com.b2w.network.response.ResultDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class Inbox(
    @JsonProperty("_result")
    val result: ResultDTO,
    @JsonProperty("_messages")
    val messages: List<Message>
)
