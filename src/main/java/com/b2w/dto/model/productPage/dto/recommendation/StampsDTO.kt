/*
 * Holds three nullable flags that Jackson reads from hyphenated "sl-…indica" keys, plus a fourth
 * flag, soub_indica, which is set separately.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * soub_indica has no JSON key annotation and defaults to null, so it stays null unless a matching
 * key is present or code sets it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StampsDTO(
    @JsonProperty("sl-shoptimeindica") val shop_indica: Boolean?,
    @JsonProperty("sl-submarinoindica") val suba_indica: Boolean?,
    @JsonProperty("sl-americanasindica") val acom_indica: Boolean?,
    val soub_indica: Boolean? = null
)
