/*
 * Holds one product listed in a store conflict; its getters return an empty string when the name
 * or image is missing.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class StoreItemConflictDTO(
        @JsonProperty("name")
        private val _name: String?,
        @JsonProperty("image")
        private val _image: String?
) {
    fun getName(): String {
        return _name ?: ""
    }

    fun getImage(): String {
        return _image ?: ""
    }
}
