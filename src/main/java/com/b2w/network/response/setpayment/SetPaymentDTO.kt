/*
 * Maps a set-payment response; unknown keys are ignored. summary and summaryPreview are declared
 * non-null, while pix, deeplink, paymentWalletId and wallet may be null. Each JSON key is stored
 * in a private field and returned as is by a public getter.
 */
package com.b2w.network.response.setpayment

import com.b2w.network.response.SummaryDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SetPaymentDTO(
    @JsonProperty("summary")
    private val _summary: SummaryDTO,

    @JsonProperty("summaryPreview")
    private val _summaryPreview: SummaryPreviewDTO,

    @JsonProperty("pix")
    private val _pix: PixDTO?,

    @JsonProperty("deeplink")
    private val _deeplink: String?,

    @JsonProperty("paymentWalletId")
    private val _paymentWalletId: String?,

    @JsonProperty("wallet")
    private val _wallet: WalletDTO?
) {
    val summary get() = _summary
    val summaryPreview get() = _summaryPreview
    /**
     * Unlike the PixDTO and WalletDTO getters, these add no default, so callers must handle null
     * for pix, deeplink, paymentWalletId and wallet.
     */
    val pix get() = _pix
    val deeplink get() = _deeplink
    val paymentWalletId get() = _paymentWalletId
    val wallet get() = _wallet
}
