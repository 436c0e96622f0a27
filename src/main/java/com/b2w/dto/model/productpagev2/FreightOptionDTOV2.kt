/*
 * DTO for one delivery option, with its display texts, flags and tooltip; isMain() turns a missing
 * flag into true.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * selected has no default, so every constructor call must pass it, even as null; the other
 * nullable fields default to null or true.
 */
data class FreightOptionDTOV2(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("icon")
    val icon: String,
    @JsonProperty("htmlText")
    val htmlText: String,
    @JsonProperty("htmlTextWithTimer")
    val htmlTextWithTimer: String? = null,
    @JsonProperty("shipstoreSalesClosingTime")
    val shipStoreSalesClosingTime: String? = null,
    @JsonProperty("freightIncentiveMessage")
    val freightIncentiveMessage: String? = null,
    @JsonProperty("isMain")
    val _isMain: Boolean? = true,
    @JsonProperty("isStore")
    val isStore: Boolean? = true,
    @JsonProperty("selected")
    val selected: Boolean?,
    @JsonProperty("tooltip")
    val tooltip: TooltipDTOV2? = null
)

/**
 * An option counts as the main one unless the response explicitly says otherwise.
 */
fun FreightOptionDTOV2.isMain(): Boolean = _isMain ?: true
