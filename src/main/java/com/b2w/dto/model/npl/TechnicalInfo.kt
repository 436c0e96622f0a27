/*
 * Holds one technical detail as a name, value and type string.
 */
package com.b2w.dto.model.npl

data class TechnicalInfo(val name: String, val value: String, val type: String)
