/*
 * Holds six endpoint strings read by Jackson; unknown JSON properties are ignored and missing ones
 * default to empty strings.
 */
package com.b2w.droidwork.model.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Endpoints(
    val pf: String = "",
    val npf: String = "",
    val ppf: String = "",
    val staging: String = "",
    val internal: String = "",
    val external: String = ""
) : Serializable
