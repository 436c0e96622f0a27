/*
 * Holds the wallet's balance and creditCard as Long values from the set-payment response; a null
 * in either reads as 0 through its getter.
 */
package com.b2w.network.response.setpayment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletDTO(
    @JsonProperty("balance")
    private val _balance: Long?,

    @JsonProperty("creditCard")
    private val _creditCard: Long?
) {
    val balance get() = _balance ?: 0L
    val creditCard get() = _creditCard ?: 0L
}
