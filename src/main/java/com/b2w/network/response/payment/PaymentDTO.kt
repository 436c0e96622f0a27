/*
 * Top-level payment response parsed by Jackson. Its getters turn a missing coupon flag into false
 * and missing section or saved-card lists into empty lists, while analytics stays nullable.
 */
package com.b2w.network.response.payment

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.network.response.savedcreditcard.SavedCreditCardDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentDTO(
    @JsonProperty("couponWithoutBenefits") private val _couponWithoutBenefits: Boolean?,
    @JsonProperty("sections") private val _sections: List<SectionDTO>?,
    @JsonProperty("_analytics") private val _analytics: AnalyticsDTO?,
    @JsonProperty("creditCards") private val _creditCards: List<SavedCreditCardDTO>?
) {
    val couponWithoutBenefits get() = _couponWithoutBenefits ?: false
    /**
     * Both list getters return an empty list when the JSON omits the key, so callers can iterate
     * without a null check.
     */
    val sections get() = _sections ?: emptyList()
    val analytics get() = _analytics
    val creditCards get() = _creditCards.orEmpty()
}
