/*
 * Pairs an action type with the deep link it opens.
 */
package io.galvidor.reviews.model

import java.net.URI

data class Button(
    val type: Type,
    val deepLink: URI
) {
    enum class Type {
        CHAT_OF, EXCHANGE_OR_RETURN, UNKNOWN;

        companion object {
            /**
             * Matching is exact and case-sensitive, so for example "return" or an empty id yields
             * UNKNOWN.
             */
            fun fromString(value: String): Type =
                when (value) {
                    "CHAT_OFF" -> CHAT_OF
                    "RETURN" -> EXCHANGE_OR_RETURN
                    else -> UNKNOWN
                }
        }
    }
}
