/*
 * Holds a recipient's name and CPF under those JSON keys.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonProperty

data class Recipient(
    @get:JsonProperty("name") val name: String,
    @get:JsonProperty("cpf") val cpf: String
)
