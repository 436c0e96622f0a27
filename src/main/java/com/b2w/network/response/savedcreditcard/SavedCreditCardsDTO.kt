/*
 * Wraps a saved-card response with an optional single card, the installment list and a list of
 * cards, and ignores unknown keys.
 */
package com.b2w.network.response.savedcreditcard

import com.b2w.network.response.InstallmentDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedCreditCardsDTO(
    @JsonProperty("creditCard")
    val creditCard: SavedCreditCardDTO?,
    @JsonProperty("installments")
    val installments: List<InstallmentDTO>,
    @JsonProperty("creditCards")
    private val _creditCards: List<SavedCreditCardDTO>?
) {

    /**
     * Equality compares the raw field, so a null list and an empty list make unequal objects even
     * though this getter returns empty for both.
     */
    val creditCards: List<SavedCreditCardDTO>
        get() = _creditCards.orEmpty()
}
