/*
 * Wraps a store conflict from a cart response; Jackson fills nullable private fields, and the
 * getters turn missing values into empty strings or an empty list.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class StoreConflictDTO(
        @JsonProperty("title")
        private val _title: String?,
        @JsonProperty("resolveConflictLink")
        private val _resolveConflictLink: String?,
        @JsonProperty("products")
        private val _options: List<StoreItemConflictDTO>?
) {
    fun getTitleHtml(): String {
        return _title ?: ""
    }

    /**
     * The id is the resolve-conflict link itself, or an empty string when it is absent.
     */
    fun getId(): String {
        return _resolveConflictLink ?: ""
    }

    fun getOptions(): List<StoreItemConflictDTO> {
        return _options ?: emptyList()
    }
}
