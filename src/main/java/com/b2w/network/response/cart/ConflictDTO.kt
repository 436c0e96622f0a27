/*
 * Holds a conflict prompt: title, subtitle and store options, with null or missing fields read as
 * empty strings or an empty list.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class ConflictDTO(
    @param:JsonProperty("title") private val _title: String?,
    @param:JsonProperty("subtitle") private val _subtitle: String?,
    @param:JsonProperty("options") private val _options: List<StoreConflictDTO>?
) {
    val title: String
        get() = _title ?: ""

    val subtitle: String
        get() = _subtitle ?: ""

    val options: List<StoreConflictDTO>
        get() = _options ?: emptyList()
}
