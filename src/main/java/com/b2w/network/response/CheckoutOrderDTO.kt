/*
 * Maps a checkout order JSON response onto private nullable constructor properties, each bound to
 * a JSON key, and exposes them through public getters. Jackson fills the underscore-prefixed
 * fields, and callers read only the getters, so the JSON names stay confined to the constructor.
 */
package com.b2w.network.response

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.spaceyV2.SpaceyImageDTO
import com.b2w.network.response.setpayment.PixDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON fields that match no constructor property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckoutOrderDTO(
    @JsonProperty("id") private val _id: String?,
    @JsonProperty("header") private val _header: List<String>?,
    @JsonProperty("summary") private val _summary: SummaryDTO,
    @JsonProperty("summaryPreview") private val _summaryPreview: SummaryPreviewDTO?,
    @JsonProperty("components") private val _components: List<SpaceyImageDTO>?,
    @JsonProperty("bankslip") private val _bankslip: BankSlipDTO?,
    @JsonProperty("pix") private val _pix: PixDTO?,
    @JsonProperty("ameMessage") private val _ameMessage: String?,
    @JsonProperty("ame") private val _ame: AmeDTO?,
    @JsonProperty("loyaltyProgram") private val _loyaltyProgram: LoyaltyProgramDTO?,
    @JsonProperty("eBitDeeplink") private val _eBitDeeplink: String?,
    @JsonProperty("_analytics") private val _analytics: AnalyticsDTO?
) {
    /**
     * id and header turn a missing or null value into an empty string or empty list, so callers
     * need no null check; the other getters pass values through unchanged, so components stays
     * nullable.
     */
    val id: String get() = _id.orEmpty()
    val header: List<String> get() = _header.orEmpty()
    val summary: SummaryDTO get() = _summary
    val summaryPreview: SummaryPreviewDTO? get() = _summaryPreview
    val components: List<SpaceyImageDTO>? get() = _components
    val bankSlip: BankSlipDTO? get() = _bankslip
    val pix: PixDTO? get() = _pix
    val ameMessage: String? get() = _ameMessage
    val ame: AmeDTO? get() = _ame
    val loyaltyProgram: LoyaltyProgramDTO? get() = _loyaltyProgram
    val eBitDeeplink: String? get() = _eBitDeeplink
    val analytics: AnalyticsDTO? get() = _analytics
}
