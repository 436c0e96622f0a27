/*
 * Cashback for an offer, as an integer rate and a decimal value.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CashbackDTO(
    val rate: Int,
    val value: Double
)
