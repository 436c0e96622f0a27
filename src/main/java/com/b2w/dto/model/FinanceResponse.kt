/*
 * Maps a JSON body holding one customerSegregation string, ignoring any other fields.
 */
package com.b2w.dto.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FinanceResponse(

    @JsonProperty("customerSegregation")
    val customerSegregation: String
)
