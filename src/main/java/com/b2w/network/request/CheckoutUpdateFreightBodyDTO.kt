/*
 * Wraps a FreightBodyDTO under a single "freight" key, and a companion factory builds that nesting
 * from flat arguments.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckoutUpdateFreightBodyDTO(
    @JsonProperty("freight") val freight: FreightBodyDTO

) {
    companion object {
        /**
         * Only optionId is required. date and shift are always wrapped in a ScheduledDeliveryDTO,
         * even when both are null, and store passes through unchanged.
         */
        fun newInstance(
            date: String? = null,
            shift: String? = null,
            optionId: String,
            store: FreightStoreRequest? = null
        ): CheckoutUpdateFreightBodyDTO {
            return CheckoutUpdateFreightBodyDTO(
                FreightBodyDTO(
                    ScheduledDeliveryDTO(date, shift),
                    optionId, store
                )
            )
        }
    }
}
