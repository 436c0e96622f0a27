/*
 * Maps a JSON object's linhaDigitavel field to barcode and skips every other field.
 */
package com.b2w.dto.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BarcodeRecoverDTO(@JsonProperty("linhaDigitavel") val barcode: String?)
