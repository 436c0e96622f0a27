/*
 * Holds a cart response as Jackson deserializes it. Each JSON field lands in a nullable private
 * value, and the public getters decide how a missing value appears to callers. The id, total and
 * both lists fall back to empty values, so callers never get null for them; the other nested parts
 * stay nullable.
 */
package com.b2w.network.response.cart

import com.b2w.network.response.AddressDTO
import com.b2w.network.response.CartProgressDTO
import com.b2w.network.response.StoreCartDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class CartDTO(
    @JsonProperty("id") private val _id: String?,
    @JsonProperty("summary") private val _summaryPreview: SummaryPreviewDTO?,
    @JsonProperty("lines") private val _cartLine: List<CartLineDTO>?,
    @JsonProperty("progressiveDiscounts") private val _progressiveDiscounts: List<ProgressiveDiscountsDTO>?,
    @JsonProperty("address") private val _address: AddressDTO?,
    @JsonProperty("conflict") private val _conflict: ConflictDTO?,
    @JsonProperty("total") private val _total: String?,
    @JsonProperty("store") private val _store: StoreCartDTO?,
    @JsonProperty("progress") private val _progress: CartProgressDTO?,
    @JsonProperty("modalWarningMessage") private val _modalWarningMessage: String?,
    @JsonProperty("_analytics") private val _analytics: AnalyticsDTO?
) {

    /**
     * A missing or null id reads as an empty string, and total below behaves the same way.
     */
    val id: String get() = _id ?: ""

    val summaryPreview: SummaryPreviewDTO? get() = _summaryPreview

    val conflict: ConflictDTO? get() = _conflict

    val total: String get() = _total ?: ""

    val address: AddressDTO? get() = _address

    val progress: CartProgressDTO? get() = _progress

    val store: StoreCartDTO? get() = _store

    /**
     * Null lines or progressive discounts become an empty list, so callers can iterate without
     * checking for null.
     */
    val lines: List<CartLineDTO> get() = _cartLine ?: emptyList()

    val progressiveDiscounts: List<ProgressiveDiscountsDTO> get() = _progressiveDiscounts ?: emptyList()

    val modalWarningMessage: String? get() = _modalWarningMessage

    val analytics: AnalyticsDTO? get() = _analytics
}
