/*
 * Wraps a virtual gift for checkout, built through the create factory from a recipient's name and
 * email and an optional message.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckoutPostVirtualVoucherDTO(
        @JsonProperty("virtualGift")
        val virtualGift: VirtualGiftDTO
) {
    companion object {
        /**
         * Static on the JVM so that Java code can call create on the class itself.
         */
        @JvmStatic
        fun create(
                name: String,
                email: String,
                message: String?
        ): CheckoutPostVirtualVoucherDTO {
            // Name and email form the recipient, while a null message is passed into the gift
            // unchanged.
            val destinatary = DestinataryVirtualGiftDTO(
                    name,
                    email
            )
            return CheckoutPostVirtualVoucherDTO(
                    VirtualGiftDTO(
                            destinatary,
                            message
                    )
            )
        }
    }
}
